/*
 * Builds a settings row from an inflated layout holding a label, a hint, an icon and a right-arrow
 * image. It fills the first three from the SettingMenuView styleable once in init. The setters
 * replace those values later, and getHint reads the hint back as plain text, so the hint view is
 * the one part of the row that callers can query.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.WidgetSettingMenuViewBinding

class SettingMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var label: TextView
    private var hint: TextView
    private var icon: ImageView
    /**
     * Taken from the binding but never changed here, so the arrow shows as the layout defines it.
     */
    private var arrowRight: ImageView

    init {
        val binding = WidgetSettingMenuViewBinding.inflate(LayoutInflater.from(context), this, true)
        label = binding.label
        hint = binding.hint
        icon = binding.icon
        arrowRight = binding.arrowRight

        // Without attributes, as when built in code, the layout's defaults stay until the setters
        // are called.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.SettingMenuView, defStyleAttr, 0
            )

            if (typedArray.hasValue(R.styleable.SettingMenuView_menuLabel)) setLabel(
                typedArray.getString(R.styleable.SettingMenuView_menuLabel)
            )
            if (typedArray.hasValue(R.styleable.SettingMenuView_menuHint)) setHint(
                typedArray.getString(R.styleable.SettingMenuView_menuHint)
            )
            // The fallback drawable applies only when menuIcon is present but isn't a resource
            // reference.
            if (typedArray.hasValue(R.styleable.SettingMenuView_menuIcon)) setIcon(
                typedArray.getResourceId(R.styleable.SettingMenuView_menuIcon, R.drawable.ic_address_black)
            )

            typedArray.recycle()
        }
    }

    fun setLabel(data: String?) = label.setText(data)

    fun setHint(data: String?) = hint.setText(data)

    fun setIcon(resId: Int) = icon.setImageResource(resId)

    /**
     * Returns whatever the hint shows now, whether it came from menuHint or a later setHint call;
     * a hint never set gives an empty string rather than null.
     */
    fun getHint(): String = hint.text.toString()
}
