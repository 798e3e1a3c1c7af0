/*
 * Fragment that only displays the condition-appointment layout. It inflates its binding once per
 * instance and returns that root from onCreateView, and onViewCreated adds no setup beyond the
 * base class. createFragment returns a new instance with no arguments bundle.
 */
package com.alrino.sirirajconnect.features.newAppointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrino.sirirajconnect.databinding.FragmentConditionAppointmentBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment

class ConditionAppointmentFragment : BaseFragment() {
    /**
     * Being lazy, the binding is created on first access in onCreateView and kept for the
     * fragment's lifetime.
     */
    private val binding: FragmentConditionAppointmentBinding by lazy {
        FragmentConditionAppointmentBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun createFragment(): ConditionAppointmentFragment {
            return ConditionAppointmentFragment()
        }
    }
}
