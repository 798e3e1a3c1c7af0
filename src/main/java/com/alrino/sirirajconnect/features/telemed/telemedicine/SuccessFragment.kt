/*
 * Shows a success screen whose back button asks the host activity to go to page 1, the list screen
 * in TelemedActivity. onAttach throws unless the host implements TelemedInterface. In that
 * activity, page 1 replaces this fragment without adding a back-stack entry.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrino.sirirajconnect.databinding.FragmentSuccessBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment

class SuccessFragment : BaseFragment() {

    private val binding by lazy { FragmentSuccessBinding.inflate(layoutInflater) }

    private lateinit var telemedInterface: TelemedInterface

    override fun onAttach(context: Context) {
        super.onAttach(context)
        telemedInterface = if (context is TelemedInterface) context else throw RuntimeException(context.toString())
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
        event()
    }

    fun event() {
        binding.apply {
            btnBack.setOnClickListener {
                telemedInterface.nextPage(1)
            }
        }
    }


}
