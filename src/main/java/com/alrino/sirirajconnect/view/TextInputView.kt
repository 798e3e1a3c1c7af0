/*
 * Wraps an EditText with a label, a description, an error message and a character counter, plus a
 * read-only TextView that replaces the EditText when the field is disabled. The isEnable flag,
 * switched by setEnable, decides which of the two views setHint, setText and getText use. The
 * stored hint lets a disabled field show a grey placeholder when its text is empty. XML attributes
 * are applied in order in init while isEnable is still true, so an XML hint always lands on the
 * EditText.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.WidgetTextInputViewBinding

class TextInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var label: TextView
    private var input: EditText
    private var inputDisable: TextView
    private var description: TextView
    private var errorMessage: TextView
    private var counter: TextView
    private var isEnable: Boolean = true
    private var hint: String? = null
    /**
     * Only init sets this, from inputMaxLength, and the counter shows it as the denominator;
     * setMaxLength doesn't update it. Without the attribute it stays 1024, yet no length filter is
     * installed.
     */
    private var maxLength: Int = 1024

    init {
        val binding = WidgetTextInputViewBinding.inflate(LayoutInflater.from(context), this, true)
        label = binding.label
        input = binding.input
        inputDisable = binding.inputDisable
        description = binding.description
        errorMessage = binding.errorMessage
        counter = binding.counter

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.TextInputView, defStyleAttr, 0)
            if (typedArray.hasValue(R.styleable.TextInputView_inputLabel)) setLabel(typedArray.getString(R.styleable.TextInputView_inputLabel))
            if (typedArray.hasValue(R.styleable.TextInputView_inputHint)) setHint(typedArray.getString(R.styleable.TextInputView_inputHint))
            // Only an explicit false takes this path. Input type 0 and no focus keep the EditText
            // visible but uneditable, and isEnable stays true, so reads and writes still go to the
            // EditText.
            if (typedArray.hasValue(R.styleable.TextInputView_inputEnable) && typedArray.getBoolean(R.styleable.TextInputView_inputEnable, true) == false) {
                setInputType(0)
                input.isFocusable = false
            }
            // A positive inputLines makes the box multi-line, while zero or below leaves it as
            // inflated. Without the attribute, the box is forced to a single line.
            if (typedArray.hasValue(R.styleable.TextInputView_inputLines)) setLines(typedArray.getInt(R.styleable.TextInputView_inputLines, 1))
            else input.setSingleLine()
            if (typedArray.hasValue(R.styleable.TextInputView_inputMaxLength)) {
                maxLength = typedArray.getInt(R.styleable.TextInputView_inputMaxLength, 30)
                setMaxLength(maxLength)
            }
            if (typedArray.hasValue(R.styleable.TextInputView_inputDescription)) setDescription(typedArray.getString(R.styleable.TextInputView_inputDescription))
            // This runs after maxLength is read, so the counter's first "0/N" uses the attribute's
            // N.
            if (typedArray.hasValue(R.styleable.TextInputView_inputDisplayCounter)) isDisplayCounter(typedArray.getBoolean(R.styleable.TextInputView_inputDisplayCounter, false))
            typedArray.recycle()
        }
    }

    fun setLabel(data: String?) {
        // Null or empty sets the label to GONE, so the layout closes the gap it would take.
        if (data?.isNotEmpty() == true) {
            label.text = data; label.visibility = View.VISIBLE
        } else label.visibility = View.GONE
    }

    fun setLabel(data: Spanned?) {
        if (data?.isNotEmpty() == true) {
            label.text = data; label.visibility = View.VISIBLE
        } else label.visibility = View.GONE
    }

    fun setHint(data: String?) {
        hint = data
        // While enabled, the hint goes into the EditText's own hint. While disabled, it is written
        // as grey text into the read-only view, which setText later replaces.
        if (isEnable) input.hint = data else {
            inputDisable.text = data
            inputDisable.setTextColor(resources.getColor(R.color.grey_99, null))
        }
    }

    fun setLines(numLine: Int) {
        if (numLine > 0) {
            // setLines fixes the height at numLine rows, and maxLines stops growth beyond that;
            // text sits at the top-left.
            input.setLines(numLine); input.isSingleLine = false; input.maxLines = numLine
            input.gravity = Gravity.START or Gravity.TOP
            val padding = resources.getDimensionPixelSize(R.dimen.edit_text_padding)
            input.setPadding(padding, padding, padding, padding)
        }
    }

    /**
     * Unlike setLines, this only caps the line count, so the box can stay shorter until text fills
     * it. The optional watcher enforces the cap: onTextChanged records where text went in and how
     * much, and afterTextChanged removes exactly that insert when it pushed the text one line past
     * numLine.
     */
    fun setMaxLines(numLine: Int, enableWatcher: Boolean = false) {
        if (numLine > 0) {
            input.isSingleLine = false; input.maxLines = numLine
            input.length()
            val padding = resources.getDimensionPixelSize(R.dimen.edit_text_padding)
            input.setPadding(padding, padding, padding, padding)
            if (enableWatcher) {
                input.addTextChangedListener(object : TextWatcher {
                    private var insertStart = 0
                    private var insertCount = 0
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        if (input.lineCount - 1 == numLine) Log.d("onkey-TextWatcher", "beforeTextChanged")
                    }
                    override fun afterTextChanged(s: Editable) {
                        // Drop the inserted text that opened an extra line and cap the length there
                        if (input.lineCount - 1 == numLine && insertCount > 0) {
                            // Example: numLine 3 and a 5-character paste at index 10 that opens a
                            // fourth line give start 10 and count 5, so 10..15 is deleted.
                            // insertCount is cleared first because the delete fires the watcher
                            // again, and that nested pass must see count 0.
                            val end = insertStart + insertCount
                            insertCount = 0
                            s.delete(insertStart, end)
                            // Capping at the current length blocks further inserts at the limit;
                            // this replaces every filter on the EditText.
                            setMaxLength(s.length)
                        }
                    }
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        insertStart = start
                        insertCount = count
                    }
                })
            }
        }
    }

    /**
     * Reads whichever view is current; a disabled field showing its grey hint returns the hint
     * text.
     */
    fun getText(): String = if (isEnable) input.text.toString() else inputDisable.text.toString()

    fun getEditText(): EditText = input

    fun setInputType(inputType: Int) { input.inputType = inputType }

    fun setText(data: String?) {
        if (isEnable) input.setText(data) else {
            // A disabled field with no text falls back to the stored hint in grey. For example,
            // hint "Name" with data "" shows grey "Name", while data "Ann" shows black "Ann".
            if (data.isNullOrEmpty() && !hint.isNullOrEmpty()) {
                inputDisable.text = hint
                inputDisable.setTextColor(resources.getColor(R.color.grey_99, null))
            } else {
                inputDisable.text = data
                inputDisable.setTextColor(resources.getColor(android.R.color.black, null))
            }
        }
    }

    fun setDescription(data: String?) {
        if (data?.isNotEmpty() == true) {
            description.visibility = View.VISIBLE; description.text = data
        } else description.visibility = View.GONE
    }

    fun setEnable(data: Boolean) {
        // Only visibility changes here; text isn't copied between the two views, so each keeps
        // what was last written to it.
        isEnable = data
        if (isEnable) { input.visibility = View.VISIBLE; inputDisable.visibility = View.GONE }
        else { input.visibility = View.GONE; inputDisable.visibility = View.VISIBLE }
    }

    fun getTextView(): TextView = inputDisable

    // Property forms of getText/setText, getEditText and getTextView, for callers that use them.
    var text: String
        /**
         * JvmName keeps these accessors from clashing on the JVM with the explicit getText and
         * setText functions of the same signature.
         */
        @JvmName("textProperty") get() = getText()
        @JvmName("setTextProperty") set(value) = setText(value)
    val editText: EditText @JvmName("editTextProperty") get() = input
    val textView: TextView @JvmName("textViewProperty") get() = inputDisable

    fun setMaxLength(maxLength: Int) {
        // A single-element array replaces any filters already set, including an earlier
        // LengthFilter.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(maxLength)
        input.filters = filterArray
    }

    fun setupError(isError: Boolean, errorMsg: String? = null) {
        if (isError) {
            description.visibility = View.GONE
            input.setBackgroundResource(R.drawable.bg_edit_text_error)
            if (errorMsg?.isNotEmpty() == true) { errorMessage.text = errorMsg; errorMessage.visibility = View.VISIBLE }
            else errorMessage.visibility = View.GONE
        } else {
            // Clearing shows the description again even if setDescription had hidden it for empty
            // text; setupErrorAndRemoveDescription keeps it hidden instead.
            description.visibility = View.VISIBLE
            input.setBackgroundResource(R.drawable.bg_edit_text)
            errorMessage.visibility = View.GONE
        }
    }

    fun setupErrorAndRemoveDescription(isError: Boolean, errorMsg: String? = null) {
        if (isError) {
            description.visibility = View.GONE
            input.setBackgroundResource(R.drawable.bg_edit_text_error)
            if (errorMsg?.isNotEmpty() == true) { errorMessage.text = errorMsg; errorMessage.visibility = View.VISIBLE }
            else errorMessage.visibility = View.GONE
        } else {
            description.visibility = View.GONE
            input.setBackgroundResource(R.drawable.bg_edit_text)
            errorMessage.visibility = View.GONE
        }
    }

    /**
     * Each call adds another TextWatcher, even when isDisplay is false, so a hidden counter still
     * updates.
     */
    fun isDisplayCounter(isDisplay: Boolean) {
        if (isDisplay) counter.visibility = View.VISIBLE else counter.visibility = View.GONE
        counter.text = "${input.text?.length}/${maxLength}"
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The count is grey at zero length and black otherwise; with maxLength 30, typing
                // "abc" shows black "3/30".
                if ((s?.length ?: 0) < 1) counter.setTextColor(resources.getColor(R.color.grey_99, null))
                else counter.setTextColor(resources.getColor(android.R.color.black, null))
                counter.text = "${s?.length}/${maxLength}"
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
