/*
 * Loads the signed-in user's online appointments and drug-delivery address for the stored HN
 * number and shows them in a list with a delivery-address panel. onCreate sets labels for the
 * user's language, wires the register and edit-address buttons to web pages, and starts the first
 * load. onResume reloads every time the screen returns to the front. Each load swaps in a new
 * adapter and item-touch listener, so only one listener is attached at a time. Tapping a row opens
 * TelemedDetailActivity for that appointment, and every failure path ends in a connection-loss
 * alert.
 */
package com.alrino.sirirajconnect.features.telemed.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.Logger
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.listener.RecyclerItemClickListener
import com.alrino.sirirajconnect.common.service.TelemedConnectionManager
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityTelemedListBinding
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.telemed.adapter.TelemedListAdapter
import com.alrino.sirirajconnect.features.telemed.body.BodyTelemedList
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemed
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemedInner
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import okhttp3.ResponseBody
import retrofit2.Call

class TelemedListActivity : AuthorizedActivity() {
    private val binding by lazy {
        ActivityTelemedListBinding.inflate(layoutInflater)
    }
    var telemedModelList: List<AppointmentTelemedInner>? = null

    /**
     * Replaced by a new TelemedListAdapter on each successful load that returns at least one
     * appointment.
     */
    var telemedListAdapter: RecyclerView.Adapter<*>? = null
    var telemedListLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Only "th" and "en" set the label texts; any other value leaves the layout's own text and
     * keeps the fields below null.
     */
    var language: String? = null
    var downloadingText: String? = null
    var emptyDataText: String? = null
    var registerText: String? = null
    var editInfoText: String? = null
    /**
     * Holds the touch listener added by the latest load so the next load can remove it before
     * adding its own. Without this, repeated onResume loads would stack listeners, and one tap
     * would start several detail activities.
     */
    private var telemedItemClickListener: RecyclerItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)

        telemedModelList = ArrayList()

        binding.imgBack.setOnClickListener { finish() }
        // Lets a long delivery address scroll inside the TextView's own bounds.
        binding.tvTelemedLocationBody.movementMethod = ScrollingMovementMethod()
        // Row content never changes the RecyclerView's size, so adapter updates skip a full
        // relayout.
        binding.rvTelemed.setHasFixedSize(true)
        // use a linear layout manager
        telemedListLayoutManager = LinearLayoutManager(this)
        binding.rvTelemed.layoutManager = telemedListLayoutManager
        var itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.divider_telemed_item))

        binding.rvTelemed.addItemDecoration(itemDecoration)

        language = StoreData.getUserLanguage(this)

        // Defaults to the English title, so a language such as "fr" still gets a title while the
        // empty-list text falls back to the Thai literal below.
        var title = resources.getString(R.string.text_telemed_en)
        if (language == "th") {
            title = resources.getString(R.string.text_telemed_th)
            binding.tvTelemedLocationTitle.text =
                resources.getString(R.string.text_telemed_location_title_th)
            binding.tvTelemed.text = resources.getString(R.string.text_telemed_register_th)
            binding.tvTelemedLocationRegister.text =
                resources.getString(R.string.text_telemed_location_register_th)
            downloadingText = resources.getString(R.string.text_telemed_loading_th)
            emptyDataText = resources.getString(R.string.text_telemed_list_empty_th)
            registerText = this.getString(R.string.text_telemed_register_th)
            editInfoText = this.getString(R.string.text_telemed_information_edit_th)

        } else if (language == "en") {
            title = resources.getString(R.string.text_telemed_en)
            binding.tvTelemedLocationTitle.text =
                resources.getString(R.string.text_telemed_location_title_en)
            binding.tvTelemed.text = resources.getString(R.string.text_telemed_register_en)
            binding.tvTelemedLocationRegister.text =
                resources.getString(R.string.text_telemed_location_register_en)
            downloadingText = resources.getString(R.string.text_telemed_loading_en)
            emptyDataText = resources.getString(R.string.text_telemed_list_empty_en)
            registerText = this.getString(R.string.text_telemed_register_en)
            editInfoText = this.getString(R.string.text_telemed_information_edit_en)
        }

        binding.textTelemedListTitle.text = title

        binding.tvTelemed.setOnClickListener {
            // The stored template is filled with the user's HN by case-sensitive replacement. For
            // example, template "a/{hn}/b" with HN "123" becomes "a/123/b", while "{HN}" would be
            // left unchanged.
            var registerUrl = StoreData.getRegisterTelemedAppointmentURL(this)
            registerUrl =
                registerUrl.replace("{hn}", StoreData.getHnNo(this), ignoreCase = false)
            PageNavigation.openWebSitePage(this, false, this.registerText, registerUrl, false);

        }

        binding.tvTelemedLocationRegister.setOnClickListener {
            // Uses the same "{hn}" substitution as the register link, applied to the
            // delivery-address edit template.
            var urlEdit = StoreData.getEditDrugDeliveryAddressUrl(this)
            urlEdit = urlEdit.replace("{hn}", StoreData.getHnNo(this), ignoreCase = false)
            PageNavigation.openWebSitePage(this, false, this.editInfoText, urlEdit, false);

        }
        loadTelemedList()

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the list and address whenever the activity comes back to the front, such as
        // after the detail page or a web page closes.
        loadTelemedList()

    }

    /**
     * Shows the progress HUD, posts the user's HN to the telemed list call, and updates the list,
     * empty message and address panel from the reply. Every callback branch dismisses the HUD, so
     * it never stays on screen after a reply or error.
     */
    private fun loadTelemedList() {
        hud?.show()
        val hnNo = StoreData.getHnNo(this)
        val body = BodyTelemedList(hnNo)
        Logger.i(Gson().toJson(hnNo))

        val manager = TelemedConnectionManager(this, true)
        manager.callGetTelemedList(body, object : OnCallbackListener<Any?, Any?> {
            override fun onResponse(call: Call<Any?>, response: Any?) {
                // A null response is handled as a connection problem, not as an empty list.
                if (response != null) {
                    // Assumes the manager delivers an AppointmentTelemed here; any other type
                    // would fail this cast.
                    val telemed = response as AppointmentTelemed
                    Logger.i(Gson().toJson(telemed))
                    // Any code other than 200, including a missing code, shows the empty message.
                    // For example, code 500 hides the list, and the address panel keeps whatever
                    // the previous load set.
                    if (telemed.code == null || telemed.code != 200) {
                        binding.textViewTelemedList.text = emptyDataText ?: "ท่านไม่มีรายการนัดหมาย\nพบแพทย์ออนไลน์"
                        binding.textViewTelemedList.visibility = View.VISIBLE
                        binding.rvTelemed.visibility = View.GONE
                    } else {
                        if (telemed.appointmentTelemedInnerList.size == 0) {
                            binding.textViewTelemedList.text =
                                emptyDataText ?: "ท่านไม่มีรายการนัดหมาย\nพบแพทย์ออนไลน์"
                            binding.textViewTelemedList.visibility = View.VISIBLE
                            binding.rvTelemed.visibility = View.GONE
                        } else {
                            binding.textViewTelemedList.text = ""
                            binding.textViewTelemedList.visibility = View.GONE
                            binding.rvTelemed.visibility = View.VISIBLE
                            // Each load builds a fresh adapter from this reply's list rather than
                            // updating the old one.
                            telemedListAdapter = TelemedListAdapter(
                                telemed.appointmentTelemedInnerList,
                                this@TelemedListActivity
                            )
                            binding.rvTelemed.adapter = telemedListAdapter
                            // drop the listener of an earlier load so one tap opens one detail page
                            telemedItemClickListener?.let {
                                binding.rvTelemed.removeOnItemTouchListener(it)
                            }
                            val itemClickListener = RecyclerItemClickListener(
                                this@TelemedListActivity,
                                binding.rvTelemed,
                                object : RecyclerItemClickListener.OnItemClickListener {
                                    override fun onItemClick(view: View, position: Int) {
                                        // position indexes the list captured by this load, which
                                        // is the same list the adapter is showing.
                                        val telemedSelected =
                                            telemed.appointmentTelemedInnerList[position]

                                        val detailIntent = Intent(
                                            this@TelemedListActivity,
                                            TelemedDetailActivity::class.java
                                        )
                                        // The detail page gets only the appointment ID, under the
                                        // key "APPOINTMENT_ID".
                                        detailIntent.putExtra(
                                            "APPOINTMENT_ID",
                                            telemedSelected.appointmentId
                                        )
                                        startActivity(detailIntent)
                                    }

                                    // Long presses are ignored.
                                    override fun onLongItemClick(view: View?, position: Int) {

                                    }
                                })
                            telemedItemClickListener = itemClickListener
                            binding.rvTelemed.addOnItemTouchListener(itemClickListener)
                        }
                        // The address panel is refreshed only for code 200, whether or not the
                        // appointment list is empty.
                        val location = telemed.drugDeliveryAddress
                        // A null or empty address hides both the title and the body, so no bare
                        // heading is shown.
                        if (location != null && location.isNotEmpty()) {
                            binding.tvTelemedLocationBody.text = location
                            binding.tvTelemedLocationBody.visibility = View.VISIBLE
                            binding.tvTelemedLocationTitle.visibility = View.VISIBLE
                        } else {
                            binding.tvTelemedLocationBody.text = ""
                            binding.tvTelemedLocationBody.visibility = View.GONE
                            binding.tvTelemedLocationTitle.visibility = View.GONE
                        }
                    }
                } else {
                    lossConnection()
                }
                // On the null-response path, lossConnection has already dismissed the HUD, so this
                // second dismiss is a repeat call.
                hud?.dismiss()
            }

            // Error bodies, missing bodies, request errors and network failures all get the same
            // connection-loss alert.
            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
                hud?.dismiss()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
                hud?.dismiss()
            }

            override fun onRequestError(msgError: String) {
                lossConnection()
                hud?.dismiss()
            }

            override fun onFailure(t: Throwable) {
                lossConnection()
                hud?.dismiss()
            }

            // An expired token shows the duplicate-login dialog with the server's message instead
            // of the connection alert.
            override fun onTokenExpire(msg: String) {
                Utility(this@TelemedListActivity).showDuplicateLoginDialog(msg)
                hud?.dismiss()
            }
        })
    }

    /**
     * Shows a fixed Thai message whatever the user's language setting is.
     */
    private fun lossConnection() {
        val message = "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง"
        showDialogAlertMessage(message)
    }

    /**
     * Dismisses the HUD first so the spinner does not stay over the alert dialog.
     */
    private fun showDialogAlertMessage(message: String) {
        hud?.dismiss()
        val siriAlert = ScbAlert(this)
        siriAlert.alertWithMessageDialog(message)
    }

    private fun showAlertMessage(message: String) {
    }
}
