/*
 * Shows the signed-in patient's pending appointment requests, both new requests and postponements,
 * as a vertical list. When the view is created, the fragment sets up the adapter and a spacing
 * decoration. It then asks AppointmentConnectionManager for the patient's appointment list, keyed
 * by the stored HN number. The response is filtered down to pending Request or Postpone items and
 * passed to the adapter's setData, which switches between the list and the empty container. Each
 * error callback dismisses the progress HUD, shows the empty container and opens a dialog, and
 * tapping a row opens one of two detail activities.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kaopiz.kprogresshud.KProgressHUD
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.AppointmentStatus
import com.alrino.sirirajconnect.common.constant.AppointmentSubStatus
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.MakeAppointmentListModel
import com.alrino.sirirajconnect.data.model.RequestAppointmentModel
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.FragmentRequestAppointmentBinding
import com.alrino.sirirajconnect.databinding.ItemAppointmentListBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import okhttp3.ResponseBody
import retrofit2.Call

class RequestAppointmentFragment : BaseFragment() {

    /**
     * Created in onViewCreated and used by the network callback; being nullable, the setData call
     * is simply skipped if it has not been created yet.
     */
    private var requestAppointmentAdapter: RequestAppointmentAdapter? = null

    /**
     * Inflated on first access, from onCreateView, and then kept for the fragment's lifetime, so a
     * recreated view reuses the same root and the callbacks always write to that same binding.
     */
    private val binding: FragmentRequestAppointmentBinding by lazy {
        FragmentRequestAppointmentBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; nothing in this class reads arguments back.
         */
        fun createFragment(): RequestAppointmentFragment {
            val f = RequestAppointmentFragment()
            val b = Bundle()
            f.arguments = b

            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Returns the lazily inflated root instead of inflating into the container passed in.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsUtils.trackScreenName(
            requireActivity(),
            AnalyticsScreenNames.APPOINTMENT_REQUEST_LIST
        )

        // The adapter has to exist before loadMakeAppointmentList runs, because the success path
        // hands the filtered list to it.
        requestAppointmentAdapter = RequestAppointmentAdapter()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The binding survives view recreation, so the same RecyclerView can pass through here
            // twice; the count check stops a second decoration from doubling the spacing.
            if (itemDecorationCount == 0) addItemDecoration(getItemDecoration())
            adapter = requestAppointmentAdapter
        }

        loadMakeAppointmentList()

    }

    private fun loadMakeAppointmentList() {
        // Shows the HUD only if it is not already showing; if getHud returns null, no HUD is shown
        // and every later dismiss call is skipped as well.
        if (getHud()?.isShowing == false) getHud()?.show()

        val req = MakeAppointmentListModel.Req()
        // The request is keyed only by the HN number kept in StoreData.
        req.hnNo = StoreData.getHnNo(requireContext())

        val makeAppointmentListConnectionManager =
            AppointmentConnectionManager(requireContext(), true)

        makeAppointmentListConnectionManager.makeAppointmentList(
            req,
            object : OnCallbackListener<MakeAppointmentListModel.Res, MakeAppointmentListModel.Res> {
                override fun onResponse(
                    call: Call<MakeAppointmentListModel.Res>,
                    response: MakeAppointmentListModel.Res?,
                ) {
                    // Dismissing first means the HUD is cleared on every branch of the response
                    // handling below.
                    getHud()?.dismiss()
                    response?.let { res ->
                        if (res.status) {
                            // Keeps an item only if its status is Postpone or Request and its
                            // sub-status is Pending. For example, a Postpone/Pending item stays, a
                            // Request item with any other sub-status is dropped, and an Active
                            // item is always dropped. If makeAppointmentList is null, the adapter
                            // and the visibilities stay as they were.
                            res.makeAppointmentList?.let { data ->
                                val list = data
                                    .filter {
                                        (it.appointmentStatus == AppointmentStatus.Postpone
                                                || it.appointmentStatus == AppointmentStatus.Request)
                                                && it.appointmentSubStatus == AppointmentSubStatus.Pending
                                    }
                                    .toList()

                                // An empty result after filtering reaches setData, which then
                                // shows the empty container.
                                requestAppointmentAdapter?.setData(list)
                            }

                        } else {
                            // A response with a false status shows the empty state without any
                            // dialog.
                            binding.emptyContainer.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    } ?: run {
                        // A null body is handled like a network failure: a generic error dialog
                        // plus the empty state.
                        context?.let { ScbAlert(it).networkErrorDialog() }
                        binding.emptyContainer.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                } // end onResponse

                // Every error callback follows the same pattern: dismiss the HUD, show the empty
                // container and hide the list. The context?.let skips the dialog when the fragment
                // is no longer attached.
                override fun onBodyError(responseBodyError: ResponseBody) {
                    getHud()?.dismiss()
                    binding.emptyContainer.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    context?.let { ScbAlert(it).networkErrorDialog() }
                }

                override fun onBodyErrorIsNull() {
                    getHud()?.dismiss()
                    binding.emptyContainer.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    context?.let { ScbAlert(it).networkErrorDialog() }
                }

                override fun onRequestError(msgError: String?) {
                    getHud()?.dismiss()
                    binding.emptyContainer.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    // Unlike the other error paths, this one shows the message text supplied by
                    // the request layer.
                    context?.let { ScbAlert(it).alertWithMessageDialog(msgError) }
                }

                override fun onFailure(t: Throwable) {
                    getHud()?.dismiss()
                    binding.emptyContainer.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    context?.let { ScbAlert(it).networkErrorDialog() }
                }

                override fun onTokenExpire(msg: String?) {
                    getHud()?.dismiss()
                    binding.emptyContainer.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    // An expired token opens the duplicate-login dialog through Utility instead of
                    // the generic error dialog.
                    context?.let { Utility(it).showDuplicateLoginDialog(msg) }
                }
            })
    }

    private fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Builds a new decoration on each call; the count check in onViewCreated keeps only one
        // attached.
        return RequestAppointmentItemDecoration(requireContext())
    }

    private inner class RequestAppointmentAdapter
        : RecyclerView.Adapter<ViewHolder>() {

        // Starts empty, so getItemCount is 0 and nothing is bound until setData is called.
        private var data: List<RequestAppointmentModel> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflates item_appointment_list without attaching it to the parent; the ViewHolder
            // then binds it with ItemAppointmentListBinding.
            return ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_appointment_list, parent,
                            false))
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(data[position])

            // The click listener is set again on every bind, so a recycled row opens the item it
            // currently shows.
            holder.itemView.setOnClickListener {

                // Rows whose request type is exactly "makeAppointment" open the make-appointment
                // detail using requestId and typeOfAppointment. Any other value, including null,
                // opens the postpone detail using appointmentId and requestId. A null image
                // becomes an empty string in both cases.
                if (data[position].requestAppointmentType == "makeAppointment") {
                    startActivity(
                        MakeAppointmentDetailActivity.createIntent(
                            requireContext(),
                            data[position].requestId,
                            data[position].typeOfAppointment,
                            data[position].appointmentImage ?: ""
                        )
                    )
                } else {

                    startActivity(
                        PostponeAppointmentDetailActivity.createIntent(
                            requireContext(),
                            data[position].appointmentId,
                            data[position].requestId,
                            data[position].appointmentImage ?: ""
                        )
                    )
                }

            }
        }

        fun setData(data: List<RequestAppointmentModel>) {
            // The visibility is switched before the data is replaced, so an empty list hides the
            // RecyclerView and shows the empty container.
            if (data.isEmpty()) {
                binding.emptyContainer.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyContainer.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            this.data = data
            // Replaces the whole list reference and rebinds every row; no item-level diffing is
            // done.
            notifyDataSetChanged()
        }
    }

    /**
     * Adds space_half pixels above and below each item and space pixels to its left and right.
     * Because each item gets both a top and a bottom offset, the gap between two neighbouring rows
     * is twice space_half; for example, a space_half of 8px gives a 16px gap.
     */
    inner class RequestAppointmentItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val paddingVertical: Int
        private val paddingHorizontal: Int

        init {
            // Dimensions are resolved once, when the decoration is constructed, as pixel sizes.
            paddingVertical = context.resources.getDimensionPixelSize(R.dimen.space_half)
            paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.space)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // The base call clears the rect, and all four sides are then overwritten.
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = paddingHorizontal
            outRect.right = paddingHorizontal
            outRect.top = paddingVertical
            outRect.bottom = paddingVertical
        }
    }

    private inner class ViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {

        /**
         * Each holder binds its own view once; bind reuses this binding for every item shown in
         * the row.
         */
        private val binding: ItemAppointmentListBinding = ItemAppointmentListBinding.bind(itemsView)

        fun bind(item: RequestAppointmentModel) {
            // A null title sets an empty string so that a recycled row does not keep the previous
            // item's title.
            item.appointmentTitle?.let {
                binding.appointmentName.text = item.appointmentTitle
            } ?: run { binding.appointmentName.text = "" }

            // Each branch sets the visibility of every view it touches, so a recycled row does not
            // keep the layout of a different status. Request shows the date range and the doctor
            // and hides location and time; every other status does the reverse.
            when (item.appointmentStatus) {
                AppointmentStatus.Request -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text =
                        getString(R.string.appointment_type_request_th)

                    binding.appointmentDateTextView.visibility = View.VISIBLE
                    binding.doctorNameTextView.visibility = View.VISIBLE
                    binding.locationBlackImageView.visibility = View.GONE
                    binding.appointmentLocation.visibility = View.GONE
                    binding.appointmentTime.visibility = View.GONE

                    // Picks the date text from the two bounds. Both empty gives message 1130026;
                    // only To present gives To alone; only From present gives From alone; both
                    // present formats "from" and "to" into appointment_date_from_to. The else
                    // branch exists because a subject-less when used as an expression must be
                    // exhaustive.
                    binding.appointmentDateTextView.text = when {
                        item.appointmentDateFrom.isNullOrEmpty() && item.appointmentDateTo.isNullOrEmpty() -> {
                            MessageUiManager.with(requireContext())
                                .getMessageUi(1130026)
                        }
                        item.appointmentDateFrom.isNullOrEmpty() && item.appointmentDateTo.isNullOrEmpty().not() -> {
                            ConvertDateManager.with(requireContext())
                                .convertDateSimple(item.appointmentDateTo)
                        }
                        item.appointmentDateFrom.isNullOrEmpty().not() && item.appointmentDateTo.isNullOrEmpty() -> {
                            ConvertDateManager.with(requireContext())
                                .convertDateSimple(item.appointmentDateFrom)
                        }
                        item.appointmentDateFrom.isNullOrEmpty().not() && item.appointmentDateTo.isNullOrEmpty().not() -> {
                            getString(
                                R.string.appointment_date_from_to,
                                ConvertDateManager.with(requireContext())
                                    .convertDateSimple(item.appointmentDateFrom),
                                ConvertDateManager.with(requireContext())
                                    .convertDateSimple(item.appointmentDateTo)
                            )
                        } else -> {
                            MessageUiManager.with(requireContext())
                                .getMessageUi(1130026)
                        }
                    }

                    binding.doctorNameTextView.text = when {
                        // Falls back to message 1130026 when the doctor name is null or empty.
                        item.doctorName.isNullOrEmpty().not() -> item.doctorName
                        else -> MessageUiManager.with(requireContext()).getMessageUi(1130026)
                    }

                }

                AppointmentStatus.Postpone -> {
                    // Postpone and the later named statuses share one layout and differ only in
                    // the status label text.
                    binding.appointmentDateTextView.visibility = View.GONE
                    binding.doctorNameTextView.visibility = View.GONE
                    binding.locationBlackImageView.visibility = View.VISIBLE
                    binding.appointmentLocation.visibility = View.VISIBLE
                    binding.appointmentTime.visibility = View.VISIBLE

                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text =
                        getString(R.string.appointment_type_postpone_th)
                }

                AppointmentStatus.Active -> {
                    binding.appointmentDateTextView.visibility = View.GONE
                    binding.doctorNameTextView.visibility = View.GONE
                    binding.locationBlackImageView.visibility = View.VISIBLE
                    binding.appointmentLocation.visibility = View.VISIBLE
                    binding.appointmentTime.visibility = View.VISIBLE

                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text =
                        getString(R.string.appointment_type_active_th)
                }

                AppointmentStatus.CheckIn -> {
                    binding.appointmentDateTextView.visibility = View.GONE
                    binding.doctorNameTextView.visibility = View.GONE
                    binding.locationBlackImageView.visibility = View.VISIBLE
                    binding.appointmentLocation.visibility = View.VISIBLE
                    binding.appointmentTime.visibility = View.VISIBLE

                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text =
                        getString(R.string.appointment_type_check_in_th)
                }

                AppointmentStatus.Confirm -> {
                    binding.appointmentDateTextView.visibility = View.GONE
                    binding.doctorNameTextView.visibility = View.GONE
                    binding.locationBlackImageView.visibility = View.VISIBLE
                    binding.appointmentLocation.visibility = View.VISIBLE
                    binding.appointmentTime.visibility = View.VISIBLE

                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text =
                        getString(R.string.appointment_type_confirm_th)
                }

                AppointmentStatus.Cancel -> {
                    binding.appointmentDateTextView.visibility = View.GONE
                    binding.doctorNameTextView.visibility = View.GONE
                    binding.locationBlackImageView.visibility = View.VISIBLE
                    binding.appointmentLocation.visibility = View.VISIBLE
                    binding.appointmentTime.visibility = View.VISIBLE

                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text =
                        getString(R.string.appointment_type_cancel_th)
                }
                else -> {
                    binding.appointmentDateTextView.visibility = View.GONE
                    binding.doctorNameTextView.visibility = View.GONE
                    binding.locationBlackImageView.visibility = View.VISIBLE
                    binding.appointmentLocation.visibility = View.VISIBLE
                    binding.appointmentTime.visibility = View.VISIBLE

                    binding.appointmentStatusTextTextView.visibility = View.GONE
                }
            }

            // Time and location text are set for every status, even when the Request branch has
            // hidden those views.
            if (item.appointmentTime.isNullOrEmpty().not()) {
                binding.appointmentTime.text = item.appointmentTime
            } else {
                binding.appointmentTime.text = MessageUiManager.with(requireContext())
                    .getMessageUi(1130026)
            }

            if (item.locationName.isNullOrEmpty().not()) {
                binding.appointmentLocation.text = item.locationName
            } else {
                binding.appointmentLocation.text = MessageUiManager.with(requireContext())
                    .getMessageUi(1130026)
            }

            // A non-empty appointmentDate is split into three pieces through ConvertDateManager:
            // weekday name, day number and full month name.
            if (item.appointmentDate.isNullOrEmpty().not()) {
                binding.appointmentDate.visibility = View.VISIBLE
                binding.appointmentDay.visibility = View.VISIBLE
                binding.appointmentMonth.visibility = View.VISIBLE
                binding.appointmentDivider.visibility = View.VISIBLE

                binding.appointmentDate.text = ConvertDateManager.with(requireContext())
                    .convertOnlyDayOfWeekTH(item.appointmentDate)
                binding.appointmentDay.text = ConvertDateManager.with(requireContext())
                    .convertOnlyDateNumber(item.appointmentDate)
                binding.appointmentMonth.text = ConvertDateManager.with(requireContext())
                    .convertFullMonthTH(item.appointmentDate)
            } else {
                binding.appointmentDate.visibility = View.GONE
                binding.appointmentDay.visibility = View.GONE
                binding.appointmentMonth.visibility = View.GONE
                // The divider is made visible in both branches; only the three date views are
                // hidden when there is no date.
                binding.appointmentDivider.visibility = View.VISIBLE
            }

            // Only an exact "OPD" gets the OPD label with a green tint; any other value, including
            // null, gets the IPD label with a blue tint.
            if (item.typeOfAppointment == "OPD") {
                binding.appointmentTypeTextView.text =
                    getString(R.string.appointment_detail_opd_status)
                // getColorStateList is called with a null theme, so the color is resolved without
                // theme attributes.
                binding.appointmentTypeTextView.backgroundTintList = resources
                        .getColorStateList(R.color.green_14, null)
            } else {
                binding.appointmentTypeTextView.text =
                    getString(R.string.appointment_detail_ipd_status)
                binding.appointmentTypeTextView.backgroundTintList = resources
                        .getColorStateList(R.color.blue_f5, null)
            }

        }
    }

}
