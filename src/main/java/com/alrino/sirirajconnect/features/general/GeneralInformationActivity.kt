/*
 * Shows a two-column grid of general-information entries fetched for one general id, and lets the
 * user drill further into each entry. onCreate reads the id and title from the launching intent,
 * sets up the adapter and starts loadGeneralInformation. Its callback either fills the adapter,
 * closes the screen on an empty list, or dismisses the progress hud and shows an error dialog.
 * Tapping a cell routes back through onGeneralInformationItemClick. An entry with a link opens a
 * web page; otherwise a new instance of this activity starts for that entry's id, so categories
 * can nest to any depth.
 */
package com.alrino.sirirajconnect.features.general

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.GeneralInformationModel
import com.alrino.sirirajconnect.data.model.GeneralInformationResponse
import com.alrino.sirirajconnect.databinding.ActivityGeneralInformationBinding
import com.alrino.sirirajconnect.databinding.ItemGeneralInformationBinding
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import okhttp3.ResponseBody
import retrofit2.Call

class GeneralInformationActivity : AuthorizedActivity(), GeneralInformationListener {
    private val binding: ActivityGeneralInformationBinding by lazy {
        ActivityGeneralInformationBinding.inflate(layoutInflater)
    }

    /**
     * Stays -1 when the intent carries no id, because open only puts the extra when generalId is
     * non-null; the request is then sent with -1.
     */
    private var generalId: Long = -1
    private var generalInformationAdapter: GeneralInformationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        val title = intent.getStringExtra(EXTRA_GENERAL_TITLE)
        // Without the extra, the title text set in the layout stays.
        if (title != null) binding.title.text = title

        generalId = intent.getLongExtra(EXTRA_GENERAL_ID, -1)

        binding.back.setOnClickListener { finish() }

        generalInformationAdapter = GeneralInformationAdapter(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = generalInformationAdapter
        binding.recyclerView.onFlingListener = null
        loadGeneralInformation()
    }

    private fun loadGeneralInformation() {
        // Once shown, the hud stays up until a callback branch dismisses it; every branch below
        // dismisses it, either directly or through lossConnection or showAlertMessage.
        if (hud == null || hud?.isShowing == false) {
            hud?.show()
        }
        val connectionManager = SystemConnectionManager(this, false)
        connectionManager.callGetSystemGeneralInformation(generalId, object : OnCallbackListener<Any?, Any?> {
            override fun onResponse(call: Call<Any?>, response: Any?) {
                if (response == null) {
                    lossConnection()
                } else {
                    // A response of any other type leaves model null, so it ends in
                    // showAlertMessage like a non-200 reply.
                    val model = (response as? GeneralInformationResponse)
                    if (model != null && model.code == 200) {
                        val list = model.generalInformationModelList
                        // For a null or empty list, the user can only acknowledge the alert, and
                        // the screen then closes instead of showing an empty grid.
                        if (list.isNullOrEmpty()) {
                            hud?.dismiss()
                            ScbAlert(this@GeneralInformationActivity).apply {
                                setOnOkClickListener {
                                    finish()
                                }
                            }.alertOKDialog("ไม่พบข้อมูล", "ตกลง")
                        } else {
                            hud?.dismiss()
                            generalInformationAdapter?.setData(list)
                        }
                    } else {
                        // Reached for a non-200 code or a response of another type; a missing
                        // message gives an alert with empty text.
                        showAlertMessage(model?.message ?: "")
                    }
                }
            }

            // Transport-level failures all end in the generic network error dialog, while
            // onRequestError shows the text it receives.
            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onBodyError(responseBodyError: ResponseBody) {
                lossConnection()
            }

            override fun onFailure(t: Throwable) {
                lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            // Token expiry shows the duplicate-login dialog with the given message instead of a
            // plain alert.
            override fun onTokenExpire(msg: String) {
                hud?.dismiss()
                Utility(this@GeneralInformationActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    private fun lossConnection() {
        hud?.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    override fun onGeneralInformationItemClick(data: GeneralInformationModel) {
        // A link counts only when it is non-null and non-empty; for example, link "" falls to the
        // else branch.
        if ((data.link?.length ?: 0) > 0) {
            startActivity(WebSiteActivity.createIntent(this, data.name ?: "", data.link ?: ""))
        } else {
            // Opens a nested instance of this screen, titled with the entry's name; if generalId
            // is null, the child gets no id extra and loads with -1.
            open(this, data.generalId, data.name)
        }
    }

    /**
     * setData replaces the whole list, and notifyDataSetChanged redraws every cell because no
     * diffing is done.
     */
    private inner class GeneralInformationAdapter(private val listener: GeneralInformationListener) :
        RecyclerView.Adapter<GeneralInformationViewHolder>() {
        private var data: List<GeneralInformationModel> = listOf()

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralInformationViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_general_information, parent, false)
            return GeneralInformationViewHolder(view)
        }

        override fun onBindViewHolder(holder: GeneralInformationViewHolder, position: Int) {
            holder.bind(data[position])
            // The listener is reattached on each bind, so a recycled holder reports the entry it
            // now shows.
            holder.itemView.setOnClickListener { _: View? ->
                listener.onGeneralInformationItemClick(data[position])
            }
        }

        fun setData(data: List<GeneralInformationModel>) {
            this.data = data
            notifyDataSetChanged()
        }
    }

    private inner class GeneralInformationViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        /**
         * Binds to the item_general_information view that onCreateViewHolder inflates.
         */
        private val binding: ItemGeneralInformationBinding = ItemGeneralInformationBinding.bind(itemsView)

        fun bind(data: GeneralInformationModel) {
            binding.name.text = data.name
            // Glide loads imageUrl asynchronously and center-crops it into the cell's image view.
            Glide.with(itemView.context).load(data.imageUrl).centerCrop().into(binding.image)
        }
    }

    companion object {
        private const val EXTRA_GENERAL_ID = "generalId"
        private const val EXTRA_GENERAL_TITLE = "generalTitle"

        @JvmStatic
        fun open(context: Context, generalId: Long? = null, title: String? = null) {
            val intent = Intent(context, GeneralInformationActivity::class.java)
            generalId?.let {
                intent.putExtra(EXTRA_GENERAL_ID, generalId)
            }
            title?.let {
                intent.putExtra(EXTRA_GENERAL_TITLE, title)
            }
            context.startActivity(intent)
        }
    }
}
