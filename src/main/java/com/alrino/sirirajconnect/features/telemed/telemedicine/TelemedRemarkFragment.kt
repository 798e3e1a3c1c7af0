/*
 * Shows the remark screen and, when its save button is tapped, asks the host activity through
 * TelemedInterface to move to page 3.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrino.sirirajconnect.databinding.FragmentTelemedRemarkBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment

class TelemedRemarkFragment : BaseFragment() {

    private lateinit var telemedInterface: TelemedInterface
    /**
     * Inflated from the fragment's own layoutInflater on first access in onCreateView; the
     * inflater passed to onCreateView is not used.
     */
    private val binding by lazy { FragmentTelemedRemarkBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement TelemedInterface; otherwise attaching throws a
        // RuntimeException carrying the host's toString.
        if (context is TelemedInterface) {
            telemedInterface = context
        }else{
            throw RuntimeException(context.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        event()
    }

    /**
     * Must run after onAttach, since the click listener uses the lateinit telemedInterface set
     * there.
     */
    fun event() {
        binding.btnSave.setOnClickListener {
            telemedInterface.nextPage(3)
        }
    }

}
