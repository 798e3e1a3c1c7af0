/*
 * Shows the telemedicine registration guideline with a save button, then a confirmation dialog
 * that hands control back to the host activity. The host must implement TelemedInterface, which
 * onAttach checks. The dialog's OK button calls nextPage(1); in TelemedActivity that swaps in the
 * list screen. Before display, the guideline text gets its leading characters tinted with the
 * primary color.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.FragmentRegisterTelemedBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment

class RegisterTelemedFragment : BaseFragment() {

    /**
     * Inflated lazily on first access, so onCreateView hands back the same root view for this
     * fragment instance.
     */
    private val binding by lazy { FragmentRegisterTelemedBinding.inflate(layoutInflater) }

    private lateinit var telemedInterface: TelemedInterface

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement TelemedInterface fails at once with a RuntimeException
        // carrying the context's string form.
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
        setTextUi()
    }

    private fun setTextUi() {
        val text = activity?.getString(R.string.guideline_for_register_telemed)
        // The span end index 38 is exclusive, so characters 0 to 37 are colored, and with
        // SPAN_EXCLUSIVE_EXCLUSIVE text inserted at either edge would not take the color.
        val spannable = SpannableString(text)

        // กำหนดสีสำหรับส่วนที่ต้องการ (ตำแหน่ง 0-37)
        spannable.setSpan(
            ForegroundColorSpan(activity?.getColor(R.color.colorPrimary)!!),
            0, 38, // ตำแหน่งที่ต้องการเปลี่ยนสี (0 ถึง 37)
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // ตั้งค่า Text ให้กับ TextView
        binding.tvGuidelineRegister.text = spannable
    }

    fun event() {
        binding.apply {
            btnSaveData.setOnClickListener {
                alertRegisterSuccess()
            }
        }
    }

    /**
     * Builds a custom dialog from dialog_alert_register_telemed. The transparent window background
     * lets the layout's own shape show through, and disabling both back-press and outside-touch
     * cancelling leaves OK as the only way out.
     */
    private fun alertRegisterSuccess() {
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_alert_register_telemed, null)

        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        val btnOk=dialogView.findViewById<Button>(R.id.btnOK)
        btnOk.setOnClickListener {
            alertDialog.dismiss()
            // Dismissing before navigating keeps the dialog from outliving the fragment that the
            // page change replaces.
            telemedInterface.nextPage(1)
        }
    }



}
