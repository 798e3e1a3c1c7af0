/*
 * Shows the register screen and sends analytics for it. Opening the view logs an OpenPage event.
 * Each of the two buttons logs its own coded event before navigating, one to the sign-up page and
 * one to new-patient registration. The new-patient event also records the target URL that
 * StoreData holds for the current context.
 */
package com.alrino.sirirajconnect.features.auth.register

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.FragmentRegisterBinding
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.menu.BaseFragment

class RegisterFragment : BaseFragment() {
    /**
     * Screen name sent as the first argument of every analytics event from this fragment.
     */
    private val VIEW_NAME = "Login"

    /**
     * Inflated on first access, which happens in onCreateView, and then kept for the fragment's
     * lifetime.
     */
    private val binding: FragmentRegisterBinding by lazy {
        FragmentRegisterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

        // Safe calls skip logging whenever gAnalytic is null, here and in both click handlers.
        gAnalytic?.sendAnalytic(VIEW_NAME, "OpenPage")

        /**
         * 008 - register click, opens the sign-up page
         */
        binding.btnRegister.setOnClickListener {
            gAnalytic?.sendAnalyticNonUserId(VIEW_NAME, "008", "")
            // The "register" argument is passed to the sign-up page along with the hosting
            // activity.
            PageNavigation.startSignUpPage(this.requireActivity() as Activity, "register")
        }

        binding.btnRegisterNewPatient.setOnClickListener {
            // The payload is "URL|" followed by the stored registration URL, so the logged event
            // records where the user is sent.
            gAnalytic?.sendAnalyticNonUserId(VIEW_NAME, "009", "URL|"+ StoreData.getRegisterNewPatientUrl(requireContext()))
            PageNavigation.startRegisterNewPatientPage(requireContext())
        }
    }

}
