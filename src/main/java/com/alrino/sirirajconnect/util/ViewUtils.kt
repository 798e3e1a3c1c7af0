/*
 * Helpers that pad views for system bars and the keyboard, style auto-linked text, and look up a
 * SearchTransactionState by its code. Each inset helper installs a window-insets listener on the
 * view, which replaces any listener set before, so calling a second helper on the same view
 * overrides the first. Padding changes only when insets are next dispatched to the view.
 * setTextEvent sets link colors and typeface by theme, then routes link taps to the in-app web
 * page or to the phone dialer.
 */
package com.alrino.sirirajconnect.util

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.luseen.autolinklibrary.AutoLinkMode
import com.luseen.autolinklibrary.AutoLinkTextView
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.enums.ThemeAutoLink
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.payment.SearchTransactionState

import kotlin.math.max

object ViewUtils {

    /**
     * Set position in activity level
     */
    @JvmStatic
    fun applyScreen(view: View, context: Context) {

        // Runs on every insets dispatch to the view; left and right padding are always set to 0,
        // overwriting any horizontal padding from the layout.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Top follows the system bar top and bottom follows the navigation bar, e.g. insets of
            // 24 and 48 give padding (0, 24, 0, 48); keyboard height is not taken into account
            // here.
            v.setPadding(0, statusBarInsets.top, 0, navBarInsets.bottom)
            // Returning the insets unconsumed lets child views receive them too.
            insets
        }
    }

    @JvmStatic
    fun applyScreenWithScroll(view: View, context: Context) {

        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Bottom takes the larger of the keyboard and system bar bottoms: with the keyboard
            // open (ime 800, bars 48) it is 800, and with it closed (ime 0) it is 48, so content
            // stays above whichever is taller.
            v.setPadding(
                0,
                statusBarInsets.top,
                0,
                max(imeInsets.bottom, statusBarInsets.bottom),
            )
            insets
        }
    }

    @JvmStatic
    fun applyScreenOnlyBottom(view: View, context: Context) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Bottom padding logic
            var bottomHeight = navBarInsets.bottom

            // Top padding is forced to 0 here even under a status bar; only the navigation bar
            // height is applied.
            v.setPadding(0, 0, 0, bottomHeight) // Apply only bottom padding
            insets
        }
    }

    @JvmStatic
    fun applyScreenFragment(view: View) {

        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // These logs report the navigation bar insets for debugging and do not affect padding.
            Log.d("log-data-navigate-bottom-1", navBarInsets.bottom.toString())
            Log.d("log-data-navigate-bottom-2", navBarInsets.top.toString())
            // Only the top is padded, so the view's bottom edge can sit behind the navigation bar.
            v.setPadding(0, statusBarInsets.top, 0, 0)
            insets
        }
    }

    /**
     * Replaces any inset listener on the view with one that clears all padding, undoing the
     * helpers above.
     */
    fun removeApplyScreen(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(0, 0, 0, 0)
            insets
        }
        // A listener runs only on the next insets dispatch, so this request makes the reset take
        // effect now rather than on a later layout change.
        ViewCompat.requestApplyInsets(view)

    }

    /**
     * Puts a space before every asterisk and colors only the final character with payment_bg, e.g.
     * "Amount*" becomes "Amount *" with just the trailing "*" colored, so the asterisk is expected
     * to be last.
     */
    fun setStarColor(context: Context, textView: TextView, text: String) {
        val newText = text.replace("*", " *")
        val color = context.getColor(R.color.payment_bg)
        val spannable = SpannableString(newText)
        spannable.setSpan(
            ForegroundColorSpan(color),
            spannable.length - 1,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        textView.text = spannable
    }

    /**
     * Shows text in an AutoLinkTextView with URLs, emails and phone numbers marked as links and
     * styled by theme; a null inputText leaves the view untouched.
     */
    @JvmStatic
    fun setTextEvent(
        context: Context,
        inputText: String?,
        tv: AutoLinkTextView,
        theme: ThemeAutoLink = ThemeAutoLink.Default,
    ) {
        inputText?.let { textLink ->
            val tf = ResourcesCompat.getFont(context, R.font.db_helvethaica_xv)
            // Turns escaped quotes into plain quotes and literal backslash-n pairs into the
            // platform line separator, e.g. the characters a\nb become two lines.
            val newText = textLink.replace("\\\"", "\"")
                .replace("\\n", System.getProperty("line.separator"))
            // Registers the three link kinds that the click handler below tells apart.
            tv.addAutoLinkMode(AutoLinkMode.MODE_URL, AutoLinkMode.MODE_EMAIL, AutoLinkMode.MODE_PHONE)

            when (theme) {
                // Payment theme uses underlined link_tel links, red_desc body text and a bold
                // font.
                ThemeAutoLink.Payment -> {
                    tv.enableUnderLine()
                    tv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_desc,
                        ),
                    )
                    tv.setUrlModeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.link_tel,
                        ),
                    )
                    tv.setEmailModeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.link_tel,
                        ),
                    )
                    tv.setPhoneModeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.link_tel,
                        ),
                    )

                    tv.autoLinkText = newText
                    tv.typeface = Typeface.create(tf, Typeface.BOLD)
                }

                // Basic theme makes body text and every link black with no underline, so links
                // look like plain text.
                ThemeAutoLink.Basic -> {
                    tv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black,
                        ),
                    )
                    tv.setUrlModeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black,
                        ),
                    )
                    tv.setEmailModeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black,
                        ),
                    )
                    tv.setPhoneModeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black,
                        ),
                    )

                    tv.autoLinkText = newText
                    tv.typeface = Typeface.create(tf, Typeface.NORMAL)
                }

                else -> {
                    // Default and any other theme gets underlined green_14 links; the body text
                    // color is left unchanged.
                    tv.enableUnderLine()
                    tv.setUrlModeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green_14,
                        ),
                    )
                    tv.setEmailModeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green_14,
                        ),
                    )
                    tv.setPhoneModeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green_14,
                        ),
                    )

                    tv.autoLinkText = newText
                    tv.typeface = Typeface.create(tf, Typeface.NORMAL)
                }
            }

            // Only URL and phone taps are handled; email taps reach the empty branch and do
            // nothing.
            tv.setAutoLinkOnClickListener { mode, url ->
                when (mode) {
                    AutoLinkMode.MODE_URL -> {
                        context.let {
                            // URLs open in the app's own web page screen rather than an external
                            // browser.
                            val intent = WebSiteActivity.createIntent(it, "", url!!, true, "autolink")
                            it.startActivity(intent)
                        }
                    }
                    AutoLinkMode.MODE_PHONE -> {
                        // ACTION_DIAL only fills the dialer with the number; the user still has to
                        // place the call.
                        var callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$url"))
                        // NEW_TASK lets startActivity work when the context is not an Activity.
                        callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.let {
                            it.startActivity(callIntent)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns the first SearchTransactionState whose value equals code, or null when code is null
     * or nothing matches.
     */
    fun toTransactionState(code: String?) = code?.let { value ->
        SearchTransactionState.values().find { it.value == value }
    }
}
