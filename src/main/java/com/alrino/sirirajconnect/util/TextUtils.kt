/*
 * Sets a TextView's text so that a trailing asterisk is drawn in R.color.colorPrimary and any
 * other text is shown unchanged; an empty input leaves the view untouched.
 */
package com.alrino.sirirajconnect.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.alrino.sirirajconnect.R

object TextUtils {

    fun setSpanTextRedMark(spanString: CharSequence, textView: TextView,context: Context){
        if(spanString.isEmpty())
            return
        val lastChar: Char = spanString.last()
        if(lastChar.toString() == "*") {
            val spannableString =
                SpannableString(spanString)
            val colorRed: ForegroundColorSpan =
                ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary, null))
            // The span covers only the last character, so "Name*" (length 5) colours index 4 to 5
            // and leaves "Name" in the default colour.
            spannableString.setSpan(
                colorRed,
                spannableString.length - 1,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }else textView.text = spanString

    }

}
