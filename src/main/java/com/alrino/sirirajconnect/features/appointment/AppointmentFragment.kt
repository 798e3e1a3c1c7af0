/*
 * Hosts the appointment screen, which has an optional toolbar, three tab labels and a container
 * that shows one child list fragment at a time. createFragment packs the header flag and the
 * starting tab into the arguments. onViewCreated reads them back, shows or hides the toolbar and
 * the create button, then selects the starting tab. Every tab change, whether from startup or from
 * a label tap, goes through updateAppointmentTab. It greys out all labels, then highlights the
 * chosen one and swaps its fragment into contentContainer.
 */
package com.alrino.sirirajconnect.features.appointment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welnozo.hosplatform.extension.getEnum
import com.welnozo.hosplatform.extension.putEnum
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.FragmentAppointmentBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.util.ViewUtils

class AppointmentFragment : BaseFragment() {
    private var currentTab: AppointmentListTab? = null

    /**
     * Inflated lazily on first access, so onCreateView returns the same root that every later
     * binding call styles.
     */
    private val binding by lazy {
        FragmentAppointmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores true for the calendar-appointment permission flag each time the view is created,
        // before any argument is read.
        StoreData.setIsShowPermissionCalendarAppointment(requireActivity(), true)

        // With no arguments, as when the fragment is built without createFragment, neither block
        // below runs. The toolbar then keeps its layout visibility, and no tab or child fragment
        // is selected.
        arguments?.let {
            // A missing key falls back to true, so the header shows unless it was turned off
            // explicitly.
            val isShowHeader = it.getBoolean(EXTRA_APPOINTMENT_IS_SHOW_HEADER, true)
            if (isShowHeader) {
                // Only the header case applies the screen adjustment to binding.main; with the
                // toolbar hidden, the root stays as inflated.
                ViewUtils.applyScreenFragment(binding.main)
                binding.toolbarContainer.visibility = View.VISIBLE
            } else {
                binding.toolbarContainer.visibility = View.GONE
            }
        }

        arguments?.let {
            // UpcomingAppointment is the fallback, and a null result skips tab setup entirely.
            it.getEnum<AppointmentListTab>(
                EXTRA_APPOINTMENT_LIST_TAB,
                AppointmentListTab.values(),
                AppointmentListTab.UpcomingAppointment
            )?.run {
                updateAppointmentTab(this)
            }
        }

        // The create button follows the stored make-appointment setting, which is read once per
        // view creation.
        if (StoreData.getMakeAppointmentEnable(requireContext())) {
            binding.createAppointment.visibility = View.VISIBLE
        } else {
            binding.createAppointment.visibility = View.GONE
        }

        // Each label tap reruns the full restyle, including a tap on the tab that is already
        // active.
        binding.upComingContainer.setOnClickListener { updateAppointmentTab(AppointmentListTab.UpcomingAppointment) }
        binding.cancelContainer.setOnClickListener { updateAppointmentTab(AppointmentListTab.CancelAppointment) }
        binding.requestContainer.setOnClickListener { updateAppointmentTab(AppointmentListTab.RequestAppointment) }
        binding.createAppointment.setOnClickListener {
            startActivity(AppointmentCreateMenuActivity.createIntent(requireContext()))
        }
    }

    /**
     * Resets every label and divider to the unselected look first, so each branch only styles its
     * own tab. For example, switching from Upcoming to Cancel greys Upcoming and hides its
     * divider. The Cancel branch then makes cancel bold and primary-coloured and shows
     * cancelDivider.
     */
    fun updateAppointmentTab(appointmentListTab: AppointmentListTab) {
        binding.upComingDivider.visibility = View.INVISIBLE
        binding.cancelDivider.visibility = View.INVISIBLE
        binding.requestDivider.visibility = View.INVISIBLE
        binding.upComing.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_b1))
        binding.cancel.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_b1))
        binding.request.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_b1))

        // The font is loaded on every call, and bold and normal variants are derived from it; each
        // branch gives one label the bold variant and the other two the normal one.
        val typeFace = ResourcesCompat.getFont(requireContext(), R.font.db_helvethaica_xv)
        val typeFaceNormal = Typeface.create(typeFace, Typeface.NORMAL)
        val typeFaceBold = Typeface.create(typeFace, Typeface.BOLD)

        when (appointmentListTab) {
            AppointmentListTab.UpcomingAppointment -> {
                // The replace is skipped only while this tab's fragment is still registered under
                // its tag, such as when the active tab is picked again or a restored child already
                // sits there. Because replace removes whatever occupies contentContainer,
                // returning to an earlier tab finds nothing under its tag and builds a fresh
                // instance.
                if (childFragmentManager.findFragmentByTag(TAG_UP_COMING_APPOINTMENT) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.contentContainer,
                            UpComingAppointmentFragment.createFragment(),
                            TAG_UP_COMING_APPOINTMENT
                        )
                        .commit()
                }

                binding.upComing.typeface = typeFaceBold
                binding.cancel.typeface = typeFaceNormal
                binding.request.typeface = typeFaceNormal

                binding.upComingDivider.visibility = View.VISIBLE
                binding.upComing.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            }
            AppointmentListTab.CancelAppointment -> {
                if (childFragmentManager.findFragmentByTag(TAG_CANCEL_APPOINTMENT) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.contentContainer,
                            CancelAppointmentFragment.createFragment(),
                            TAG_CANCEL_APPOINTMENT
                        )
                        .commit()
                }

                binding.upComing.typeface = typeFaceNormal
                binding.cancel.typeface = typeFaceBold
                binding.request.typeface = typeFaceNormal

                binding.cancelDivider.visibility = View.VISIBLE
                binding.cancel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            }
            AppointmentListTab.RequestAppointment -> {
                if (childFragmentManager.findFragmentByTag(TAG_REQUEST_APPOINTMENT) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.contentContainer,
                            RequestAppointmentFragment.createFragment(),
                            TAG_REQUEST_APPOINTMENT
                        )
                        .commit()
                }

                binding.upComing.typeface = typeFaceNormal
                binding.cancel.typeface = typeFaceNormal
                binding.request.typeface = typeFaceBold

                binding.requestDivider.visibility = View.VISIBLE
                binding.request.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            }
        }

        currentTab = appointmentListTab
    }

    companion object {
        private const val TAG_UP_COMING_APPOINTMENT = "upComingAppointment"
        private const val TAG_CANCEL_APPOINTMENT = "cancelAppointment"
        private const val TAG_REQUEST_APPOINTMENT = "requestAppointment"

        private const val EXTRA_APPOINTMENT_LIST_TAB = "appointmentListTab"
        private const val EXTRA_APPOINTMENT_IS_SHOW_HEADER = "appointmentShowIsHeader"

        /**
         * The defaults give a screen with a header that opens on the upcoming tab; both values go
         * into the bundle that onViewCreated reads.
         */
        fun createFragment(
            isShowHeader: Boolean = true,
            appointmentListTab: AppointmentListTab = AppointmentListTab.UpcomingAppointment
        ): AppointmentFragment {
            val args = Bundle()
            args.putEnum(EXTRA_APPOINTMENT_LIST_TAB, appointmentListTab)
            args.putBoolean(EXTRA_APPOINTMENT_IS_SHOW_HEADER, isShowHeader)
            val fragment = AppointmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each value has its own tag constant, label, divider and child fragment in the when of
     * updateAppointmentTab, which has no else branch, so a new value needs its own branch there.
     */
    enum class AppointmentListTab {
        UpcomingAppointment, CancelAppointment, RequestAppointment
    }

}
