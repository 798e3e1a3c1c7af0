/*
 * Wraps a password field with a label, hint, description, error message and a show/hide toggle
 * icon. The init block binds the child views and applies any passwordLabel, passwordHint,
 * passwordHideIcon, passwordIconTint and passwordDescription attributes through the public
 * setters. Only then does setupView attach the toggle listener. showPassword is the state shared
 * between taps and records whether the text is currently unmasked. setupError and the description
 * setters together decide whether the description or the error message shows below the input.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.WidgetPasswordInputViewBinding

class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts false, so the first tap on the toggle unmasks the text.
     */
    private var showPassword: Boolean = false
    private val label: TextView
    private val input: EditText
    private val errorMessage: TextView
    private val description: TextView
    private val togglePasswordIcon: ImageView

    init {
        val inflater = LayoutInflater.from(context)
        val binding = WidgetPasswordInputViewBinding.inflate(inflater, this, true)
        label = binding.label
        input = binding.input
        errorMessage = binding.errorMessage
        description = binding.description
        togglePasswordIcon = binding.togglePasswordIcon

        // Initialize Property
        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.PasswordInputView,
                    defStyleAttr,
                    0
                )

            if (typedArray.hasValue(R.styleable.PasswordInputView_passwordLabel)) {
                setLabel(typedArray.getString(R.styleable.PasswordInputView_passwordLabel))
            }

            if (typedArray.hasValue(R.styleable.PasswordInputView_passwordHint)) {
                setHint(typedArray.getString(R.styleable.PasswordInputView_passwordHint))
            }

            if (typedArray.hasValue(R.styleable.PasswordInputView_passwordHideIcon)) {
                hideIcon(typedArray.getBoolean(R.styleable.PasswordInputView_passwordHideIcon, false))
            }

            if (typedArray.hasValue(R.styleable.PasswordInputView_passwordIconTint)) {
                setIconTintColor(typedArray.getResourceId(R.styleable.PasswordInputView_passwordIconTint, R.color.black))
            }

            if (typedArray.hasValue(R.styleable.PasswordInputView_passwordDescription)) {
                typedArray.getString(R.styleable.PasswordInputView_passwordDescription)?.let { setDescription(it) }
            }

            // Recycling hands the TypedArray back for reuse, so it must come after the last read.
            typedArray.recycle()
        }

        setupView()
    }

    private fun setupView() {
        togglePasswordIcon.setOnClickListener {
            // The cursor position is captured before the transformation method is swapped and
            // restored afterwards, so the caret stays where the user left it.
            val currentPosition = input.selectionStart
            if (showPassword) {
                input.transformationMethod = PasswordTransformationMethod.getInstance()
                input.setSelection(currentPosition)
                togglePasswordIcon.setImageResource(R.drawable.ic_show_password_black)
                showPassword = false
            } else {
                input.transformationMethod = HideReturnsTransformationMethod.getInstance()
                input.setSelection(currentPosition)
                togglePasswordIcon.setImageResource(R.drawable.ic_hide_password_black)
                showPassword = true
            }
        }
    }

    fun setLabel(data: String?) {
        label.text = data
        label.visibility = View.VISIBLE
    }

    /**
     * Both setLabel overloads make the label visible, even when given null.
     */
    fun setLabel(data: Spanned?) {
        label.text = data
        label.visibility = View.VISIBLE
    }

    fun setHint(data: String?) {
        // Sets the placeholder on the EditText itself, not on the label.
        input.hint = data
    }

    fun hideIcon(shouldHide: Boolean) {
        if (shouldHide) togglePasswordIcon.visibility = View.GONE
        else togglePasswordIcon.visibility = View.VISIBLE
    }

    /**
     * Takes a color resource id, not a color int, and resolves it with ContextCompat.getColor
     * before tinting.
     */
    fun setIconTintColor(colorId: Int) {
        togglePasswordIcon.setColorFilter(ContextCompat.getColor(context, colorId))
    }

    fun getText(): String {
        return input.text.toString()
    }

    fun getEditText(): EditText {
        return input
    }

    // Property forms of getText and getEditText, for callers that use them.
    val text: String @JvmName("textProperty") get() = getText()
    /**
     * JvmName renames the generated getter so it does not collide on the JVM with the getEditText
     * function; the text property does the same for getText.
     */
    val editText: EditText @JvmName("editTextProperty") get() = input

    fun setText(data: String?) {
        input.setText(data)
    }

    /**
     * An error hides the description and switches the input to the error background, and the
     * message appears only when errorMsg is non-empty. Clearing the error always shows the
     * description again, even after an earlier isHideDescription(true).
     */
    fun setupError(isError: Boolean, errorMsg: String? = null) {
        if (isError) {
            description.visibility = View.GONE
            input.setBackgroundResource(R.drawable.bg_edit_text_error)
            if (errorMsg != null && errorMsg.isNotEmpty()) {
                errorMessage.text = errorMsg
                errorMessage.visibility = View.VISIBLE
            } else {
                errorMessage.visibility = View.GONE
            }
        } else {
            description.visibility = View.VISIBLE
            input.setBackgroundResource(R.drawable.bg_edit_text)
            errorMessage.visibility = View.GONE
        }
    }

    /**
     * Makes the description visible whatever data is, including null.
     */
    fun setDescription(data: String?) {
        description.visibility = View.VISIBLE
        description.text = data
    }

    fun isHideDescription(isHide: Boolean) {
        if (isHide) description.visibility = View.GONE
        else description.visibility = View.VISIBLE
    }
}
