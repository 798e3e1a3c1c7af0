/*
 * Shows a grid of sub-menu items for the menu passed in the launching intent, fetched from the
 * server, and can also show the patient's address card. onCreate reads the MenuModel extra and
 * requests the sub-menu config. When that response enables address editing, it chains into
 * getPatientAddress, which keeps the loading hud open until the address call finishes. The flags
 * isShowAddress and isResumeActivity are shared with onResume, so the address reloads each time
 * the screen resumes after its first start. Taps on grid items come back through SubMenuListener:
 * video-call items send a telemed request, and the others go to PageNavigation.
 */
package com.alrino.sirirajconnect.features

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.extension.formatPhoneNumber
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.BaseResponse
import com.alrino.sirirajconnect.data.model.MenuModel
import com.alrino.sirirajconnect.data.model.PatientAddressRequest
import com.alrino.sirirajconnect.data.model.PatientAddressResponse
import com.alrino.sirirajconnect.data.model.SubMenuResponse
import com.alrino.sirirajconnect.data.model.TelemedVideoCallRequest
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivitySubMenuBinding
import com.alrino.sirirajconnect.databinding.ItemSubMenuBinding
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import okhttp3.ResponseBody
import retrofit2.Call

class SubMenuActivity : AuthorizedActivity(), SubMenuListener {

    private val binding: ActivitySubMenuBinding by lazy {
        ActivitySubMenuBinding.inflate(layoutInflater)
    }

    private var subMenuAdapter: SubMenuAdapter? = null

    /**
     * Stays false through the first onResume, so launch does not fetch the address twice; after
     * that it is always true.
     */
    private var isResumeActivity = false

    /**
     * Copies the server's isShowEditAddress. It gates address reloads in onResume and decides
     * whether getSubMenu's response closes the hud.
     */
    private var isShowAddress = false

    companion object {
        private const val EXTRA_MENU = "menu"

        @JvmStatic
        fun createIntent(context: Context, menuModel: MenuModel): Intent {
            return Intent(context, SubMenuActivity::class.java).apply {
                putExtra(EXTRA_MENU, menuModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)

        subMenuAdapter = SubMenuAdapter(this)

        binding.recyclerViewMenu.apply {
            // Three columns that scroll vertically.
            layoutManager = GridLayoutManager(this@SubMenuActivity, 3, GridLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = subMenuAdapter
            onFlingListener = null
        }

        val menu = intent.getParcelableExtra<MenuModel>(EXTRA_MENU)
        // If the extra is missing, no sub-menu is fetched and the title views keep their layout
        // defaults.
        menu?.let { data ->
            getSubMenu(data)

            if (data.order == 2 || data.order == 9) {
                binding.menuTitleTextView.isVisible = true
            } else {
                binding.menuTitleTextView.isGone = true
            }

            binding.title.text = data.name

            // The title is shown only for REFERRALS and VIDEO_CALL links, each with its own
            // string; any other link hides it.
            when(data.links) {
                "REFERRALS" -> {
                    binding.menuTitleTextView.isVisible = true
                    binding.menuTitleTextView.text = getString(R.string.sub_menu_title)
                }
                "VIDEO_CALL" -> {
                    binding.menuTitleTextView.isVisible = true
                    binding.menuTitleTextView.text = getString(R.string.contact_title)
                }
                else -> {
                    binding.menuTitleTextView.isGone = true
                }
            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.editAddress.setOnClickListener {
            val menu = intent.getParcelableExtra<MenuModel>(EXTRA_MENU)
            // Falls back to "editCurrentAddress" when the menu extra or its function code is null.
            val function = menu?.functionCode ?: "editCurrentAddress"

            startActivity(
                UpdatePatientAddressActivity.createIntent(
                    this,
                    function
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload the address when coming back, e.g. from the edit screen
        if (isShowAddress && isResumeActivity) {
            getPatientAddress()
        }
        // Set after the check, so the first resume right after onCreate skips a reload that
        // getSubMenu already starts.
        isResumeActivity = true
    }

    private fun getSubMenu(menu: MenuModel) {
        // Shows the hud only if it is not already visible, so the chained address call reuses the
        // same dialog.
        if (hud?.isShowing == false) hud?.show()
        val systemConnectionManager = SystemConnectionManager(this@SubMenuActivity, true)
        // A null menu id is sent as 0.
        systemConnectionManager.callGetSystemSubMenuConfig(menu.id ?: 0L, object :
            OnCallbackListener<Any, Any?> {
            override fun onResponse(call: Call<Any>, response: Any?) {
                if (response != null) {
                    // A response of another type fails this cast and takes the else branch, which
                    // shows an alert with an empty message.
                    val subMenuResponse = response as? SubMenuResponse
                    if (subMenuResponse != null && subMenuResponse.status) {

                        // A null menu list clears the grid.
                        subMenuAdapter?.setData(subMenuResponse.menu ?: arrayListOf())

                        isShowAddress = subMenuResponse.isShowEditAddress ?: false
                        if (subMenuResponse.isShowEditAddress == true) {
                            binding.addressContainer.isVisible = true
                            getPatientAddress()
                        } else {
                            binding.addressContainer.isGone = true
                        }

                    } else {
                        showAlertWithMsg(subMenuResponse?.message ?: "")
                    }
                } else {
                    showNetworkError()
                }
                // When the address is shown, the hud stays open for getPatientAddress to dismiss;
                // otherwise it closes here.
                if (!isShowAddress) hud?.dismiss()
            }

            override fun onBodyError(responseBodyError: ResponseBody) {
                hud?.dismiss()
                showNetworkError()
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                showNetworkError()
            }

            override fun onFailure(t: Throwable) {
                hud?.dismiss()
                showNetworkError()
            }

            override fun onTokenExpire(msg: String) {
                hud?.dismiss()
                Utility(this@SubMenuActivity).showDuplicateLoginDialog(msg)
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                showAlertMessage(msgError)
            }
        })
    }

    private fun getPatientAddress() {
        if (hud?.isShowing == false) hud?.show()
        val systemConnectionManager = SystemConnectionManager(this@SubMenuActivity, true)

        val menu = intent.getParcelableExtra<MenuModel>(EXTRA_MENU)
        Log.d("lsadasdasdasd", Gson().toJson(menu))

        // Uses the stored HN and the menu's function code, which is null if the extra is missing.
        val request = PatientAddressRequest().apply {
            hn = StoreData.getHnNo(this@SubMenuActivity)
            functionCode = menu?.functionCode
        }

        Log.d("lsadasdasdasd-req", Gson().toJson(request))

        systemConnectionManager.getPatientAddress(request, object :
            OnCallbackListener<Any, Any?> {
            override fun onResponse(call: Call<Any>, response: Any?) {
                if (response != null) {
                    val addressResponse = response as? PatientAddressResponse
                    if (addressResponse != null && addressResponse.status) {
                        // Caches the whole response in StoreData before updating the views.
                        StoreData.setPatientAddressResponse(this@SubMenuActivity, addressResponse)

                        // Only the first address entry is shown; a null or empty list leaves the
                        // previous text in place.
                        addressResponse.address?.firstOrNull()?.let {
                            binding.address.text = it
                        }

                        addressResponse.addressLists?.firstOrNull()?.let {
                            binding.phone.text = it.mobile.formatPhoneNumber()
                            // A name that is null, empty or only spaces shows as "-". For example,
                            // "  " becomes "" after the replace, so "-" is shown.
                            binding.userName.text = if (it.fullName?.replace(" ", "")
                                    .isNullOrEmpty()
                            ) "-" else it.fullName
                        }

                        // The edit button shows only when editable is exactly true; null hides it.
                        if (addressResponse.editable == true) {
                            binding.editAddress.isVisible = true
                        } else {
                            binding.editAddress.isGone = true
                        }

                    } else {
                        showAlertWithMsg(addressResponse?.message ?: "")
                    }
                } else {
                    showNetworkError()
                }
                // Dismissed on every onResponse path, which also closes the hud that getSubMenu
                // left open for this call.
                hud?.dismiss()

            }

            override fun onBodyError(responseBodyError: ResponseBody) {
                hud?.dismiss()
                showNetworkError()
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                showNetworkError()
            }

            override fun onFailure(t: Throwable) {
                hud?.dismiss()
                showNetworkError()
            }

            override fun onTokenExpire(msg: String) {
                hud?.dismiss()
                Utility(this@SubMenuActivity).showDuplicateLoginDialog(msg)
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                showAlertMessage(msgError)
            }
        })
    }

    private fun requestTelemedVideoCall(data: MenuModel) {
        if (hud?.isShowing == false) hud?.show()
        val request = TelemedVideoCallRequest().apply {
            hnNo = StoreData.getHnNo(this@SubMenuActivity)
            functionCode = data.functionCode
            language = StoreData.getUserLanguage(this@SubMenuActivity)
        }
        val systemConnectionManager = SystemConnectionManager(this, true)
        systemConnectionManager.requestTelemedVideoCall(
            request,
            object : OnCallbackListener<BaseResponse, BaseResponse?> {
                override fun onResponse(call: Call<BaseResponse>, response: BaseResponse?) {
                    // Shows the response's message without checking any status, including when the
                    // response itself is null.
                    ScbAlert(this@SubMenuActivity).alertWithMessageDialog(response?.message)
                    hud?.dismiss()
                }

                override fun onBodyError(responseBodyError: ResponseBody?) {
                    hud?.dismiss()
                    ScbAlert(this@SubMenuActivity).networkErrorDialog()
                }

                override fun onBodyErrorIsNull() {
                    hud?.dismiss()
                    ScbAlert(this@SubMenuActivity).networkErrorDialog()
                }

                override fun onRequestError(msgError: String?) {
                    hud?.dismiss()
                    ScbAlert(this@SubMenuActivity).alertWithMessageDialog(msgError)
                }

                override fun onFailure(t: Throwable?) {
                    hud?.dismiss()
                    ScbAlert(this@SubMenuActivity).networkErrorDialog()
                }

                override fun onTokenExpire(msg: String?) {
                    hud?.dismiss()
                    Utility(this@SubMenuActivity).showDuplicateLoginDialog(msg)
                }
            }
        )
    }

    private fun showAlertWithMsg(msg: String) {
        ScbAlert(this@SubMenuActivity).alertWithMessageDialog(msg)
    }

    private fun showNetworkError() {
        ScbAlert(this@SubMenuActivity).networkErrorDialog()
    }

    private fun showAlertMessage(msg: String) {
        ScbAlert(this@SubMenuActivity).alertWithMessageDialog(msg)
    }

    override fun onSubMenuItemClick(data: MenuModel) {
        // VIDEO_CALL items stay on this screen and send a request instead of navigating.
        if (data.links == "VIDEO_CALL") {
            requestTelemedVideoCall(data)
        } else {
            PageNavigation.navigateMenu(this, data)
        }
    }

    private inner class SubMenuAdapter(private val listener: SubMenuListener) : RecyclerView.Adapter<SubMenuViewHolder>() {

        /**
         * Starts empty, so the grid is blank until getSubMenu responds; setData replaces the whole
         * list.
         */
        private var data: List<MenuModel> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubMenuViewHolder {

            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sub_menu, parent, false)
            return SubMenuViewHolder(view)

        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: SubMenuViewHolder, position: Int) {
            holder.bind(data[position])

            // Each click hands the item at the bound position back to the activity through
            // SubMenuListener.
            holder.itemView.setOnClickListener {
                listener.onSubMenuItemClick(data[position])
            }
        }

        fun setData(data: ArrayList<MenuModel>) {
            this.data = data
            // Redraws every cell, since the list is replaced rather than diffed.
            notifyDataSetChanged()
        }
    }

    private inner class SubMenuViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {

        private val binding = ItemSubMenuBinding.bind(itemsView)

        fun bind(data: MenuModel) {
            // INVISIBLE keeps the label's space, so cells keep the same height whether or not the
            // name is shown.
            if (data.isShowName) {
                binding.name.visibility = View.VISIBLE
            } else {
                binding.name.visibility = View.INVISIBLE
            }

            binding.name.text = data.name

            // Glide loads the item's image URL and center-crops it into the icon.
            Glide.with(itemView.context)
                .load(data.imageUrl)
                .centerCrop()
                .into(binding.icon)
        }
    }
}
