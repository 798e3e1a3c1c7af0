/*
 * Shows a selection field in two forms, a plain TextView and a Spinner, and setEnable picks which
 * one is visible. The TextView holds either the hint or the chosen text. The two are told apart by
 * colour and by comparison with the stored hintMessage, so getText returns null while the hint
 * shows. Label, hint, icon tint and label visibility come from XML attributes in init.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.WidgetTextSelectorViewBinding

class TextSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private var label: TextView
    private var input: TextView
    /**
     * The JvmName keeps this getter from clashing on the JVM with the explicit getSpinner
     * function.
     */
    @get:JvmName("spinnerProperty") val spinner: Spinner
    private var layout: ConstraintLayout
    private var hintMessage: String? = null
    private var icon: ImageView

    init {
        val binding = WidgetTextSelectorViewBinding.inflate(LayoutInflater.from(context), this, true)
        label = binding.label
        input = binding.input
        spinner = binding.spinner
        layout = binding.layout
        icon = binding.icon

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.TextSelectorView, defStyleAttr, 0)
            if (typedArray.hasValue(R.styleable.TextSelectorView_selectorHint)) setHint(typedArray.getString(R.styleable.TextSelectorView_selectorHint))
            if (typedArray.hasValue(R.styleable.TextSelectorView_selectorHideLabel)) setHideLabel(typedArray.getBoolean(R.styleable.TextSelectorView_selectorHideLabel, false))
            if (typedArray.hasValue(R.styleable.TextSelectorView_selectorIconTint)) setIconTintColor(typedArray.getColor(R.styleable.TextSelectorView_selectorIconTint, resources.getColor(R.color.black, null)))
            if (typedArray.hasValue(R.styleable.TextSelectorView_selectorLabel)) setLabel(typedArray.getString(R.styleable.TextSelectorView_selectorLabel))
            typedArray.recycle()
        }
    }

    fun setText(text: String?) {
        // A null value is ignored, leaving the hint or the earlier choice in place.
        text?.let { input.text = it; input.setTextColor(resources.getColor(android.R.color.black, null)) }
    }

    fun getText(): String? {
        val text = input.text?.toString()
        // Text equal to the stored hint counts as no selection. For example, hint "Province" still
        // showing gives null, and so does a chosen value equal to "Province".
        return if (text == hintMessage) null else text
    }

    /**
     * Unlike the Spanned overload, this never changes visibility, so an empty label keeps its
     * space.
     */
    fun setLabel(mLabel: String?) { label.text = mLabel }

    fun setLabel(data: Spanned?) {
        if (data?.isNotEmpty() == true) { label.text = data; label.visibility = View.VISIBLE }
        else label.visibility = View.GONE
    }

    fun setHint(hint: String?) {
        hintMessage = hint
        // Writing the hint overwrites any chosen text. A null hint still clears hintMessage but
        // leaves the TextView as it was.
        hint?.let { input.text = it; input.setTextColor(resources.getColor(R.color.hint_color, null)) }
    }

    fun setEnable(enable: Boolean) {
        // Enabled shows the Spinner and hides the TextView; disabled does the reverse.
        if (enable) { input.visibility = View.GONE; spinner.visibility = View.VISIBLE }
        else if (!enable) { input.visibility = View.VISIBLE; spinner.visibility = View.GONE }
    }

    fun setHideLabel(hideLabel: Boolean?) {
        // Null leaves the label's current visibility unchanged.
        hideLabel?.let { label.visibility = if (it) View.GONE else View.VISIBLE }
    }

    fun getTextView(): TextView = input

    fun setIconTintColor(color: Int) { icon.setColorFilter(color) }

    fun getSpinner() = spinner

    // Property forms of getText/setText and getTextView, for callers that use them.
    var text: String?
        @JvmName("textProperty") get() = getText()
        /**
         * The JvmName keeps these accessors apart on the JVM from the explicit getText and setText
         * functions.
         */
        @JvmName("setTextProperty") set(value) = setText(value)
    val textView: TextView @JvmName("textViewProperty") get() = input
}
