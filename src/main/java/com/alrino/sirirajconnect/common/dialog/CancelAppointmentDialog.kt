/*
 * Shows a dialog where the user types a cancellation remark before confirming. onCreate renders
 * the title as HTML and keeps a counter showing the remark length. After each edit, the confirm
 * button is enabled only if the remark is non-empty. Confirm and cancel clicks pass this dialog to
 * the matching lambdas; a confirm click then hands the remark to the optional
 * CancelAppointmentCallbackListener. Builder collects these options, and its show() constructs a
 * new dialog and shows it.
 */
package com.alrino.sirirajconnect.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.view.TextInputView

class CancelAppointmentDialog(
    context: Context,
    private val mTitle: String?,
    private var confirmListener: ((CancelAppointmentDialog?) -> Unit)?,
    private var cancelListener: ((CancelAppointmentDialog?) -> Unit)?,
    private var canTouchOutside: Boolean? = null,
    private var cancelAppointmentCallbackListener: CancelAppointmentCallbackListener? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_appointment)

        val titleTextView = findViewById<TextView>(R.id.cancelTitleTextView)
        val cancelButton = findViewById<AppCompatButton>(R.id.cancelButton)
        val confirmButton = findViewById<Button>(R.id.cancelConfirmButton)
        val cancelSelector = findViewById<TextInputView>(R.id.cancelSelector)
        val countTextTextView = findViewById<TextView>(R.id.countTextTextView)

        // FROM_HTML_MODE_COMPACT needs API 24, so older versions use the one-argument fromHtml; a
        // null title falls back to the default string resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titleTextView.text = Html.fromHtml(
                mTitle ?: context.getString(R.string.cancel_appointment_dialog_title),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            titleTextView.text =
                Html.fromHtml(mTitle ?: context.getString(R.string.cancel_appointment_dialog_title))
        }

        // Sets the starting counter from the current remark length, e.g. 0 for an empty field.
        countTextTextView.text =
            context.getString(R.string.appointment_cancel_limit_text, "${cancelSelector.text.length}")

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // After every edit, this enables confirm only for a non-empty remark, greys the
            // counter when the remark is empty and blacks it otherwise, then rewrites the count,
            // e.g. typing "abc" shows 3.
            override fun afterTextChanged(s: Editable?) {
                confirmButton.isEnabled = cancelSelector.text.isNotEmpty()

                if (cancelSelector.text.isEmpty()) {
                    countTextTextView.setTextColor(
                        context.resources.getColor(
                            R.color.grey_99,
                            null
                        )
                    )
                } else {
                    countTextTextView.setTextColor(
                        context.resources.getColor(
                            R.color.black,
                            null
                        )
                    )
                }

                countTextTextView.text =
                    context.getString(R.string.appointment_cancel_limit_text, "${cancelSelector.text.length}")
            }
        }

        // Attaching the watcher to the inner edit text makes each keystroke run it.
        with(cancelSelector.getEditText()) {
            addTextChangedListener(textWatcher)
        }

        with(confirmButton) {
            addTextChangedListener(textWatcher)
        }

        // The click handler is set only when a confirm lambda was given, so the callback listener
        // is reached only through it; the lambda runs before the remark is passed to the callback.
        if (confirmListener != null) {
            confirmButton.setOnClickListener {
                confirmListener?.let { it(this) }
                cancelAppointmentCallbackListener?.onClick(cancelSelector.text)
            }
        }

        // Neither click handler dismisses the dialog itself; each lambda receives the dialog
        // instead.
        if (cancelListener != null) {
            cancelButton.setOnClickListener {
                cancelListener?.let { it(this) }
            }
        }
        // Stretches the dialog to the parent width and clears the window background so the
        // layout's own shape shows.
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Order matters: setCanceledOnTouchOutside(true) also makes the dialog cancelable again,
        // so canTouchOutside true re-enables back-press cancelling too; null or false keeps both
        // off.
        setCancelable(false)
        setCanceledOnTouchOutside(canTouchOutside ?: false)
    }

    /**
     * Collects options through chained setters, with canTouchOutside defaulting to false; each
     * show() builds a fresh dialog from the current values, so one builder can show several
     * dialogs.
     */
    class Builder(context: Context) {
        private val context: Context
        private var title: String? = null
        private var confirmListener: ((CancelAppointmentDialog?) -> Unit)? = null
        private var cancelListener: ((CancelAppointmentDialog?) -> Unit)? = null
        private var canTouchOutside = false
        private var cancelCallbackListener: CancelAppointmentCallbackListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setConfirmListener(listener: (CancelAppointmentDialog?) -> Unit): Builder {
            this.confirmListener = listener
            return this
        }

        fun setCancelListener(listener: (CancelAppointmentDialog?) -> Unit): Builder {
            this.cancelListener = listener
            return this
        }

        fun canTouchOutside(canTouch: Boolean): Builder {
            this.canTouchOutside = canTouch
            return this
        }

        fun setCancelCallbackListener(listener: CancelAppointmentCallbackListener): Builder {
            this.cancelCallbackListener = listener
            return this
        }

        fun show() {
            CancelAppointmentDialog(
                context,
                title,
                confirmListener,
                cancelListener,
                canTouchOutside,
                cancelCallbackListener
            ).show()
        }

        init {
            this.context = context
        }
    }
}
