package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.WidgetSettingMenuViewBinding

/**
 * Settings row with a label, hint, icon and right arrow. Attributes are applied only when the view
 * is inflated from XML.
 */
class SettingMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var label: TextView
    private var hint: TextView
    private var icon: ImageView
    private var arrowRight: ImageView

    init {
        val binding = WidgetSettingMenuViewBinding.inflate(LayoutInflater.from(context), this, true)
        label = binding.label
        hint = binding.hint
        icon = binding.icon
        arrowRight = binding.arrowRight

        if (attrs != null) {
            // Indices 0–2 are positions in R.styleable.SettingMenuView and must follow that
            // declaration's order.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.SettingMenuView, defStyleAttr, 0
            )

            if (typedArray.hasValue(1)) setLabel(
                typedArray.getString(1)
            )
            if (typedArray.hasValue(0)) setHint(
                typedArray.getString(0)
            )
            // The fallback drawable is not reached here, because hasValue(2) has already been
            // checked.
            if (typedArray.hasValue(2)) setIcon(
                typedArray.getResourceId(2, R.drawable.ic_address_black)
            )

            typedArray.recycle()
        }
    }

    fun setLabel(data: String?) = label.setText(data)

    fun setHint(data: String?) = hint.setText(data)

    fun setIcon(resId: Int) = icon.setImageResource(resId)

    /**
     * Yields an empty string, never null, when no hint was set.
     */
    fun getHint(): String = hint.text.toString()
}
