/*
 * History screen that inflates its layout, applies the shared screen adjustment to the root view,
 * and shows a coming-soon alert as soon as the view exists. Instances are made through
 * createFragment, which attaches an empty arguments bundle.
 */
package com.alrino.sirirajconnect.features.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.FragmentHistoryBinding
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils

class HistoryFragment : BaseFragment() {

    /**
     * The binding is created once per fragment instance, so every call to onCreateView returns the
     * same root view.
     */
    private val binding: FragmentHistoryBinding by lazy {
        FragmentHistoryBinding.inflate(layoutInflater)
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

        val rootView = binding.main
        ViewUtils.applyScreenFragment(rootView)
        val scbAlert = ScbAlert(
            requireContext()
        )
        // This runs on each view creation, so the alert appears again whenever the view is
        // rebuilt, such as when the fragment returns from the back stack.
        scbAlert.alertWithMessageDialog(getString(R.string.coming_soon))
    }

    companion object {
        fun createFragment(): HistoryFragment {
            val fragment = HistoryFragment()
            val arg = Bundle()

            fragment.arguments = arg

            return fragment
        }
    }

}
