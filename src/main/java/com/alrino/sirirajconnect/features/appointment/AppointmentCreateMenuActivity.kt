/*
 * Lists the appointment-creation menu in a three-column grid and, when the server asks for it,
 * shows the patient's current address with an optional edit button. onCreate sets up the grid and
 * calls getAppointmentCreateMenu. Its response fills SubMenuAdapter, saves functionCode and the
 * address flag, and calls getPatientAddress when that flag is true. onResume repeats the address
 * fetch on later returns, such as coming back from the address edit screen. Tapping a grid cell
 * goes through onSubMenuItemClick to PageNavigation.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.AppointmentCreateMenuResponse
import com.alrino.sirirajconnect.data.model.MenuModel
import com.alrino.sirirajconnect.data.model.PatientAddressRequest
import com.alrino.sirirajconnect.data.model.PatientAddressResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityAppointmentCreateMenuBinding
import com.alrino.sirirajconnect.databinding.ItemSubMenuBinding
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.SubMenuListener
import com.alrino.sirirajconnect.features.UpdatePatientAddressActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import okhttp3.ResponseBody
import retrofit2.Call

class AppointmentCreateMenuActivity : AuthorizedActivity(), SubMenuListener {

    private var subMenuAdapter : SubMenuAdapter? = null
    /**
     * Set from the menu response. While it is null, both the edit intent and the address request
     * use "editCurrentAddress".
     */
    private var functionCode:String? = null
    /**
     * Mirrors isShowEditAddress from the menu response, where null counts as false. onResume
     * checks it before fetching the address again.
     */
    private var isShowAddress = false
    /**
     * Stays false through the first onResume, so that call doesn't duplicate the address fetch
     * that the menu response starts.
     */
    private var isResumeActivity = false
    private val binding by lazy { ActivityAppointmentCreateMenuBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        subMenuAdapter  = SubMenuAdapter(this)
        binding.recyclerViewMenu.apply {
            layoutManager = GridLayoutManager(this@AppointmentCreateMenuActivity, 3)
            isNestedScrollingEnabled = false
            adapter = subMenuAdapter
            // Clearing the fling listener leaves flings to the default scrolling, with no
            // snapping.
            onFlingListener = null
        }

        binding.back.setOnClickListener {
            finish()
        }
        binding.editAddress.setOnClickListener {
            startActivity(UpdatePatientAddressActivity.createIntent(this, functionCode ?: "editCurrentAddress"))
        }
        getAppointmentCreateMenu()
    }

    override fun onResume() {
        super.onResume()
        // Example: on first launch isResumeActivity is still false, so nothing runs and it becomes
        // true. After returning from UpdatePatientAddressActivity with isShowAddress true, both
        // checks pass and the address is fetched again.
        if(isShowAddress && isResumeActivity){
            getPatientAddress()
        }
        isResumeActivity = true
    }

    private fun getAppointmentCreateMenu(){
        // Shows the loading indicator only when it exists and is hidden, so a second request
        // doesn't show it twice. Each callback below dismisses it.
        if(hud?.isShowing == false){
            hud?.show()
        }
        val api = AppointmentConnectionManager(this, false)
        api.getAppointmentCreateMenu(object : OnCallbackListener<Any, Any> {
            override fun onResponse(
                call: Call<Any>?,
                response: Any?
            ) {
                if (response != null) {
                    // A body of another type gives null here, which falls to the alert branch with
                    // an empty message.
                    val result = response as? AppointmentCreateMenuResponse
                    if (result != null && result.status) {

                        // A null menu becomes an empty list, so the grid clears instead of keeping
                        // old items.
                        subMenuAdapter?.setData(result.menu ?: arrayListOf())

                        isShowAddress =  result.isShowEditAddress ?: false
                        functionCode = result.functionCode
                        if(result.isShowEditAddress == true){
                            binding.addressContainer.visibility = View.VISIBLE
                            // Runs after functionCode is assigned, so the address request carries
                            // the code from this response.
                            getPatientAddress()
                        }else{
                            binding.addressContainer.visibility = View.GONE
                        }
                    } else {
                        showAlertWithMsg(
                            result?.message ?: ""
                        )
                    }
                } else {
                    showNetworkError()
                }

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
                // An expired token shows the duplicate-login dialog instead of an error alert.
                Utility(this@AppointmentCreateMenuActivity).showDuplicateLoginDialog(msg)
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                showAlertMessage(msgError)
            }
        })
    }

    /**
     * Fetches the address for the stored HN using functionCode, caches the full response in
     * StoreData, shows the first address line and shows or hides the edit button.
     */
    private fun getPatientAddress(){
        if (hud?.isShowing == false) {
            hud?.show()
        }
        val service = SystemConnectionManager(this@AppointmentCreateMenuActivity,true)
        val request = PatientAddressRequest()
        request.hn = StoreData.getHnNo(this)
        request.functionCode = functionCode ?: "editCurrentAddress"

        service.getPatientAddress(request, object :
            OnCallbackListener<Any, Any> {
            override fun onResponse(
                call: Call<Any>?,
                response: Any?
            ) {
                if (response != null) {
                    val result = response as? PatientAddressResponse
                    if (result != null && result.status) {

                        // The whole response is saved, so other screens can read the address
                        // without another request.
                        StoreData.setPatientAddressResponse(
                            this@AppointmentCreateMenuActivity,
                            result
                        )
                        // Only the first entry is shown. A null or empty list leaves the text that
                        // was already there.
                        result.address?.getOrNull(0)?.let {
                            binding.address.text = it
                        }

                        // A null editable hides the button, the same as false.
                        if(result.editable == true){
                            binding.editAddress.visibility = View.VISIBLE
                        }else{
                            binding.editAddress.visibility = View.GONE
                        }
                    } else {
                        showAlertWithMsg(
                            result?.message ?: ""
                        )
                    }
                } else {
                    showNetworkError()
                }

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
                Utility(this@AppointmentCreateMenuActivity).showDuplicateLoginDialog(msg)
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                showAlertMessage(msgError)
            }

        })
    }

    private fun showAlertWithMsg(msg : String) {
        ScbAlert(this)
            .alertWithMessageDialog(msg)
    }

    private fun showNetworkError() {
        ScbAlert(this)
            .networkErrorDialog()
    }

    private fun showAlertMessage(msg : String) {
        ScbAlert(this)
            .alertWithMessageDialog(msg)
    }

    companion object{
        @JvmStatic
        fun createIntent(context : Context): Intent {
            return Intent(context, AppointmentCreateMenuActivity::class.java)
        }
    }

    /**
     * Navigation for a tapped cell is left entirely to PageNavigation, based on the MenuModel.
     */
    override fun onSubMenuItemClick(data: MenuModel) {
        PageNavigation.navigateMenu(this, data)
    }

    private inner class SubMenuAdapter(private val listener: SubMenuListener) :
        RecyclerView.Adapter<SubMenuViewHolder>() {

        private var data: List<MenuModel> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubMenuViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sub_menu, parent, false)
            return SubMenuViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: SubMenuViewHolder, position: Int) {
            holder.bind(data[position])
            holder.itemView.setOnClickListener {
                // Reads the item at the position bound here. setData redraws every cell, so after
                // a new list the positions match again.
                listener.onSubMenuItemClick(data[position])
            }
        }

        /**
         * Replaces the whole list and redraws every cell, with no item-level change animations.
         */
        fun setData(data: ArrayList<MenuModel>) {
            this.data = data
            notifyDataSetChanged()
        }

    }

    private inner class SubMenuViewHolder(itemsView: View) :
        RecyclerView.ViewHolder(itemsView) {

        private val binding = ItemSubMenuBinding.bind(itemsView)

        fun bind(data: MenuModel) {
            val context = itemView.context

           if( data.isShowName ){
                binding.name.visibility = View.VISIBLE
            }else{
                // INVISIBLE keeps the label's space, so cells without a name stay the same height
                // as the others in the grid.
                binding.name.visibility = View.INVISIBLE
            }
            binding.name.text = data.name

            // The icon is loaded from imageUrl by Glide and center-cropped to fill the view.
            Glide.with(context)
                .load(data.imageUrl)
                .centerCrop()
                .into(binding.icon)

        }
    }

}
