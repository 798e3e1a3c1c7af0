/*
 * Shows a fixed list of three relative-entry rows and checks them when the user taps save. Each
 * row needs a non-empty full name, phone and relationship. If any field fails, the rows are
 * flagged and handed back to the adapter to redraw. If all pass, the host is asked to go to page
 * 5. The host activity must implement TelemedInterface, because onAttach stores it before any
 * click can use it.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alrino.sirirajconnect.databinding.FragmentRelativeTelemedBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.features.telemed.telemedicine.TelemedInterface
import com.alrino.sirirajconnect.features.telemed.telemedicine.model.TelemedRelativeModel

class RelativeTelemedFragment : BaseFragment() {
    private lateinit var telemedInterface: TelemedInterface
    /**
     * Inflated on first access, which is in onCreateView, and then kept for the fragment's
     * lifetime, so a recreated view returns the same root.
     */
    private val binding: FragmentRelativeTelemedBinding by lazy {
        FragmentRelativeTelemedBinding.inflate(
            layoutInflater
        )
    }

    private var id: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TelemedInterface) {
            telemedInterface = context
        } else {
            // Attaching to a host without TelemedInterface fails at once, with only the context's
            // string as the message.
            throw RuntimeException(context.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        event()
    }

    /**
     * Builds rows with ids 1 to 3 and fixed label strings, then wires the list and the save
     * handler; it runs each time a view is created.
     */
    fun event() {
        val listRelative = ArrayList<TelemedRelativeModel>()
        listRelative.add(TelemedRelativeModel(1, "กรอกข้อมูลญาติคนที่ 1"))
        listRelative.add(TelemedRelativeModel(2, "กรอกข้อมูลญาติคนที่ 2"))
        listRelative.add(TelemedRelativeModel(3, "กรอกข้อมูลญาติคนที่ 3"))

        val relativeTelemedAdapter = RelativeTelemedAdapter(requireActivity(), listRelative)
        binding.recyclerView.apply {
            // A span count of 1 in vertical orientation makes the grid behave as a plain
            // single-column list.
            layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
            adapter = relativeTelemedAdapter
            onFlingListener = null
            relativeTelemedAdapter.notifyDataSetChanged()
        }
        binding.btnSave.setOnClickListener {
            // Checks run on the adapter's current rows and set their error flags directly on those
            // model objects.
            val check = relativeTelemedAdapter.value
            var errorCheck = false

            // Flag every relative whose name, phone or relationship is missing or empty
            check.forEach {
                // Null and empty are both flagged, but a value of only spaces is not empty and
                // passes.
                if (it.fullName != null) {
                    if (it.fullName?.isEmpty()!!) {
                        it.errorFullName = true
                        errorCheck = true
                    }
                } else {
                    it.errorFullName = true
                    errorCheck = true
                }

                if (it.tel != null) {
                    if (it.tel?.isEmpty()!!) {
                        it.errorTel = true
                        errorCheck = true
                    }
                } else {
                    it.errorTel = true
                    errorCheck = true
                }

                if (it.relative != null) {
                    if (it.relative?.isEmpty()!!) {
                        it.errorRelative = true
                        errorCheck = true
                    }
                } else {
                    it.errorRelative = true
                    errorCheck = true
                }
            }

            // One failing field in any row blocks the save; the flagged list is passed back so the
            // adapter can show the errors.
            if (errorCheck) {
                relativeTelemedAdapter.update(check)
                return@setOnClickListener
            }
            saveRelative(check)
        }
    }


    /**
     * Reached only when every row passed all three checks.
     */
    private fun saveRelative(data: ArrayList<TelemedRelativeModel>) {
        telemedInterface.nextPage(5)
    }
}
