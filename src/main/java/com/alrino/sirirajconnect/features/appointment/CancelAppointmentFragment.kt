/*
 * Lists the patient's appointments whose cancellation went through, and opens an appointment's
 * detail screen when its row is tapped. onViewCreated logs the screen and builds the adapter
 * before it starts loading the list. That order matters because the response callback reaches the
 * adapter through a safe call, so a missing adapter would drop the data silently. The loaded list
 * is filtered and handed to setData, which swaps between the empty container and the RecyclerView.
 * Every failure path dismisses the progress HUD, shows the empty state and opens a dialog.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.AppointmentStatus
import com.alrino.sirirajconnect.common.constant.AppointmentSubStatus
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.AppointmentListResponse
import com.alrino.sirirajconnect.data.model.AppointmentModel
import com.alrino.sirirajconnect.data.model.body.AppointmentListBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.FragmentCancelAppointmentBinding
import com.alrino.sirirajconnect.databinding.ItemAppointmentListBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import okhttp3.ResponseBody
import retrofit2.Call

class CancelAppointmentFragment:BaseFragment() {

    companion object {
        /**
         * Takes no parameters, so the fragment gets an empty argument bundle and needs nothing
         * from its caller.
         */
        fun createFragment(
        ):CancelAppointmentFragment{
            val args = Bundle()
            val fragment = CancelAppointmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The first access in onCreateView inflates this binding, and the network callbacks later
     * reuse the same view objects.
     */
    private val binding by lazy { FragmentCancelAppointmentBinding.inflate(layoutInflater) }
    /**
     * Stays null until initRecyclerView runs, which is why callers reach it through a safe call.
     */
    private var cancelAppointmentAdapter: CancelAppointmentAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.trackScreenName(requireActivity(), AnalyticsScreenNames.APPOINTMENT_CANCEL_LIST)
        // Must come before loadAppointmentList, or a fast response would find no adapter to fill.
        initRecyclerView()
        loadAppointmentList()
    }

    private fun loadAppointmentList(){
        // Shows the HUD only when one exists and is not already visible, so a repeated load does
        // not call show twice.
        if(getHud() != null && getHud()?.isShowing == false){
            getHud()?.show()
        }
        // The request carries only the getHnNo value stored for the current user.
        val body = AppointmentListBody(StoreData.getHnNo(requireContext()))
        AppointmentConnectionManager(requireContext(),true).callGetAppointmentList(body,object: OnCallbackListener<AppointmentListResponse,AppointmentListResponse>{
            override fun onResponse(call: Call<AppointmentListResponse>?, response: AppointmentListResponse?) {
                getHud()?.dismiss()
                // Every callback first dismisses the HUD and then stops here once the fragment is
                // detached, because requireContext throws an IllegalStateException when the
                // fragment has no context.
                if (!isAdded) return
                if(response != null) {
                    if (response.isStatus) {
                        // For example, items (Cancel, Success), (Cancel, any other sub-status) and
                        // (Active, Success) reduce to the first one alone. If nothing matches,
                        // setData receives an empty list and shows the empty container.
                        if (response.appointmentModelList != null) {
                            // Only appointments whose cancellation went through
                            val listFilter = response.appointmentModelList.filter { li ->
                                li.appointmentStatus == AppointmentStatus.Cancel && li.appointmentSubStatus == AppointmentSubStatus.Success
                            }
                            cancelAppointmentAdapter?.setData(listFilter)

                        } else {
                            // A successful status with a null list is shown as the server message
                            // plus the empty state.
                            ScbAlert(requireContext()).alertWithMessageDialog(response.message)
                            binding.emptyContainer.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    } else {
                        // A false status is reported with the server's own message.
                        ScbAlert(requireContext()).alertWithMessageDialog(response.message)
                        binding.emptyContainer.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                } else{
                    // A null response body is treated as a network error.
                    ScbAlert(requireContext()).networkErrorDialog()
                    binding.emptyContainer.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }

            // The error body is not read, and the user gets the generic network dialog.
            override fun onBodyError(responseBodyError: ResponseBody?) {
                getHud()?.dismiss()
                if (!isAdded) return
                binding.emptyContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                ScbAlert(requireContext()).networkErrorDialog()
            }

            override fun onBodyErrorIsNull() {
                getHud()?.dismiss()
                if (!isAdded) return
                binding.emptyContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                ScbAlert(requireContext()).networkErrorDialog()
            }

            // Unlike the other failures, this path shows the error text passed in.
            override fun onRequestError(msgError: String?) {
                getHud()?.dismiss()
                if (!isAdded) return
                binding.emptyContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                ScbAlert(requireContext()).alertWithMessageDialog(msgError)
            }

            override fun onFailure(t: Throwable?) {
                getHud()?.dismiss()
                if (!isAdded) return
                binding.emptyContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                ScbAlert(requireContext()).networkErrorDialog()
            }

            // An expired token leads to the duplicate-login dialog carrying the given message
            // rather than a plain error.
            override fun onTokenExpire(msg: String?) {
                getHud()?.dismiss()
                if (!isAdded) return
                binding.emptyContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                Utility(requireContext()).showDuplicateLoginDialog(msg)
            }

        })
    }

    private fun initRecyclerView() {
        cancelAppointmentAdapter = CancelAppointmentAdapter()
        binding.recyclerView.apply {
            adapter = cancelAppointmentAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Adds the spacing decoration only once, since each extra decoration would add its
            // offsets again and double the gaps.
            if (itemDecorationCount == 0) addItemDecoration(getItemDecoration())

        }
    }

    private fun getItemDecoration(): RecyclerView.ItemDecoration {
        return CancelAppointmentItemDecoration(requireContext())
    }


    /**
     * Holds the filtered list. setData replaces the list as a whole and redraws every row.
     */
    private inner class CancelAppointmentAdapter : RecyclerView.Adapter<ViewHolder>() {
        private var data: List<AppointmentModel> = emptyList()


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_appointment_list, parent, false)
            )
        }


        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(data[position])
            // A type of "OPD" opens the OPD detail screen, and any other type, including null,
            // opens the IPD one. A null id, title or image is passed on as an empty string.
            holder.itemView.setOnClickListener {
                if (data[position].type == "OPD"){
                    startActivity(AppointmentDetailOPDActivity.createIntent(requireContext(),data[position].appointmentId?:"",data[position].title?:"",data[position].appointmentImage?:""))
                } else {
                    startActivity(AppointmentDetailIPDActivity.createIntent(requireContext(),data[position].appointmentId?:"",data[position].title?:"",data[position].appointmentImage?:""))
                }
            }
        }

        /**
         * Sets visibility before storing the data, so an empty list hides the RecyclerView and
         * shows the empty container.
         */
        fun setData(data: List<AppointmentModel>) {
            if(data.isEmpty()){
                binding.emptyContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyContainer.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            this.data = data
            notifyDataSetChanged()
        }

    }

    /**
     * Supplies per-item spacing read once from dimension resources at construction.
     */
    inner class CancelAppointmentItemDecoration(context: Context) :
        RecyclerView.ItemDecoration() {

        private val paddingVertical: Int =
            context.resources.getDimensionPixelSize(R.dimen.space_half)
        private val paddingHorizontal: Int = context.resources.getDimensionPixelSize(R.dimen.space)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Each item gets the full space on both sides and half a space above and below, so two
            // neighbouring rows end up one full space apart.
            outRect.left = paddingHorizontal
            outRect.right = paddingHorizontal
            outRect.top = paddingVertical
            outRect.bottom = paddingVertical


        }
    }

    /**
     * Binds the item layout once in init, and bind then only updates the existing views.
     */
    private inner class ViewHolder(
        itemsView: View
    ) :
        RecyclerView.ViewHolder((itemsView)) {
        private val binding: ItemAppointmentListBinding
        init {
            binding = ItemAppointmentListBinding.bind(itemsView)
        }
        fun bind(data: AppointmentModel) {
            // Recycled rows keep their old text, so a null title has to clear it explicitly.
            if(data.title != null) {
                binding.appointmentName.text = data.title
            } else {
                binding.appointmentName.text = ""
            }
            // Null and empty locations both hide the label and its icon together.
            if(!data.location.isNullOrEmpty()){
                binding.appointmentLocation.visibility = View.VISIBLE
                binding.locationBlackImageView.visibility = View.VISIBLE
                binding.appointmentLocation.text = data.location
            } else {
                binding.locationBlackImageView.visibility = View.GONE
                binding.appointmentLocation.visibility = View.GONE
            }
            // Maps each known status to its label, and any other status hides the label. The list
            // here is filtered to Cancel, so in practice only that branch is hit.
            when(data.appointmentStatus){
                AppointmentStatus.Request -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_request_th)
                }
                AppointmentStatus.Postpone -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_postpone_th)

                }
                AppointmentStatus.Active -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_active_th)
                }
                AppointmentStatus.CheckIn -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_check_in_th)

                }
                AppointmentStatus.Confirm -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_confirm_th)

                }
                AppointmentStatus.Cancel -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_cancel_th)
                }
                else -> {
                    binding.appointmentStatusTextTextView.visibility = View.GONE
                }
            }

            // Splits one date string into day of week, day number and month name through
            // ConvertDateManager. The divider stays visible in both branches.
            if(!data.date.isNullOrEmpty()) {
                binding.appointmentDate.visibility = View.VISIBLE
                binding.appointmentDay.visibility = View.VISIBLE
                binding.appointmentMonth.visibility = View.VISIBLE
                binding.appointmentDivider.visibility = View.VISIBLE
                binding.appointmentDate.text = ConvertDateManager.with(requireContext()).convertOnlyDayOfWeekTH(data.date)
                binding.appointmentDay.text = ConvertDateManager.with(requireContext()).convertOnlyDateNumber(data.date)
                binding.appointmentMonth.text = ConvertDateManager.with(requireContext()).convertFullMonthTH(data.date)
            } else {
                binding.appointmentDate.visibility = View.GONE
                binding.appointmentDay.visibility = View.GONE
                binding.appointmentMonth.visibility = View.GONE
                binding.appointmentDivider.visibility = View.VISIBLE
            }
            // Only OPD rows show a time, formatted through the time_format string.
            if (data.type == "OPD") {
                binding.appointmentTime.text = getString(R.string.time_format,data.time)
                binding.appointmentTime.visibility = View.VISIBLE
            } else {
                binding.appointmentTime.visibility = View.GONE
            }

            // The type badge is green with OPD text for "OPD", and blue with IPD text for
            // everything else.
            if(data.type == "OPD"){
                binding.appointmentTypeTextView.text = getString(R.string.appointment_detail_opd_status)
                binding.appointmentTypeTextView.backgroundTintList = resources.getColorStateList(R.color.green_14,null)
            } else {
                binding.appointmentTypeTextView.text = getString(R.string.appointment_detail_ipd_status)
                binding.appointmentTypeTextView.backgroundTintList = resources.getColorStateList(R.color.blue_f5,null)
            }


        }
    }

}
