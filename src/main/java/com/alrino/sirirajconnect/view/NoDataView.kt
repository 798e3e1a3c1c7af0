/*
 * Shows an empty-state icon and an optional message, which can be set from XML attributes or at
 * runtime. The init block inflates the layout directly into this view. It then applies the
 * noDataIcon and noDataMessage attributes through the same public setters that callers use.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.WidgetNoDataViewBinding

class NoDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val icon: ImageView
    private val message: TextView

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, the inflated layout is added as a child of this
        // ConstraintLayout.
        val binding = WidgetNoDataViewBinding.inflate(inflater, this, true)
        icon = binding.icon
        message = binding.message

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.NoDataView,
                defStyleAttr,
                0
            )
            // Without the attribute, the icon from the layout stays.
            if (typedArray.hasValue(R.styleable.NoDataView_noDataIcon)) {
                setIcon(
                    typedArray.getResourceId(
                        R.styleable.NoDataView_noDataIcon,
                        R.drawable.ic_notification_no_data
                    )
                )
            }

            if (typedArray.hasValue(R.styleable.NoDataView_noDataMessage)) {
                setMessage(typedArray.getString(R.styleable.NoDataView_noDataMessage))
            }

            // The TypedArray must be recycled after the last read so that it can be reused.
            typedArray.recycle()
        }
    }

    /**
     * Null or empty text hides the message view rather than leaving a blank line; any other text
     * is shown.
     */
    fun setMessage(data: String?) {
        if (data != null && data.isNotEmpty()) {
            message.text = data
            message.visibility = View.VISIBLE
        } else {
            message.visibility = View.GONE
        }
    }

    /**
     * Expects a drawable resource id.
     */
    fun setIcon(resId: Int) {
        icon.setImageResource(resId)
    }
}
