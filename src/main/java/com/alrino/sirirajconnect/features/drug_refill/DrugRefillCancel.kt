/*
 * Dialog that asks for a cancellation remark. The cancel button closes it without telling the
 * listener. OK runs validate and, only when the remark is non-empty, passes the text to onCanceled
 * and then closes. Any edit to the remark field hides an error that validate has shown.
 */
package com.alrino.sirirajconnect.features.drug_refill

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.DialogAlertDrugRefillCancelBinding
import com.alrino.sirirajconnect.util.Utility

class DrugRefillCancel(context: Context,
                       private val listener: OnCancelListener,
) : AlertDialog(context) {
    /**
     * Lazy, so inflation waits until onCreate first reads binding, when layoutInflater is
     * available.
     */
    private val binding by lazy { DialogAlertDrugRefillCancelBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A transparent window background leaves the layout's own background as the visible dialog
        // shape.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Appends "*" to the remark label to mark the field as required.
        Utility.setSpanColor(context, binding.tvTitleCancel, context.getString(R.string.drug_refill_cancel_remark)+"*")
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnOK.setOnClickListener {
            if (validate()){
                if (listener!=null){
                    listener!!.onCanceled(binding.edtRemark.text.toString())
                    dismiss()
                }
            }
        }

        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This runs before every change, including deletions, so the error clears as soon
                // as the user edits.
                binding.inputLayoutRemark.isErrorEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {

            }
        })



    }

    /**
     * Only emptiness is checked, so a remark of spaces alone passes.
     */
    private fun validate(): Boolean{
        if (binding.edtRemark.text.isNotEmpty()!!){
            return true
        }
        else{
            // On failure the error is shown on the input layout and the dialog stays open.
            Utility.setErrorTextInputNoneText(binding.inputLayoutRemark)
            return false
        }
    }

    interface OnCancelListener {
        fun onCanceled(text: String)
    }
}
