/*
 * Builds a settings row from an inflated layout holding a label, a hint, an icon and a switch, and
 * fills the first three from XML attributes once in init. It reads the SettingMenuView styleable,
 * the same one SettingMenuView reads, so both rows take the same XML keys. The setters can replace
 * those values later.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.WidgetSettingMenuToggleViewBinding

class SettingMenuToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var label: TextView
    private var hint: TextView
    private var icon: ImageView
    private var switchCompat: SwitchCompat

    init {
        val binding = WidgetSettingMenuToggleViewBinding.inflate(LayoutInflater.from(context), this, true)
        label = binding.label
        hint = binding.hint
        icon = binding.icon
        switchCompat = binding.switchCompat

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.SettingMenuView, defStyleAttr, 0)
            if (typedArray.hasValue(R.styleable.SettingMenuView_menuLabel)) setLabel(typedArray.getString(R.styleable.SettingMenuView_menuLabel))
            if (typedArray.hasValue(R.styleable.SettingMenuView_menuHint)) setHint(typedArray.getString(R.styleable.SettingMenuView_menuHint))
            // getResourceId falls back to ic_address_black only when menuIcon is present but isn't
            // a resource reference; with no menuIcon attribute, the layout's own icon stays.
            if (typedArray.hasValue(R.styleable.SettingMenuView_menuIcon)) setIcon(typedArray.getResourceId(R.styleable.SettingMenuView_menuIcon, R.drawable.ic_address_black))
            // The TypedArray must be recycled once read; none of its values are kept past this
            // point.
            typedArray.recycle()
        }
    }

    fun setLabel(data: String?) = label.setText(data)

    fun setHint(data: String?) = hint.setText(data)

    fun setIcon(resId: Int) = icon.setImageResource(resId)

    /**
     * This class never reads or changes the switch's checked state or listeners; callers do that
     * through this reference.
     */
    fun getSwitch(): SwitchCompat = switchCompat
}
