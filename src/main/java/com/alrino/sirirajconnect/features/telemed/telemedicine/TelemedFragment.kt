/*
 * A plain fragment that lazily inflates FragmentTelemedBinding and returns its root.
 * TelemedActivity shows it for any page number outside 0 to 7.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrino.sirirajconnect.databinding.FragmentTelemedBinding

class TelemedFragment : Fragment() {

    private val binding by lazy { FragmentTelemedBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }




}
