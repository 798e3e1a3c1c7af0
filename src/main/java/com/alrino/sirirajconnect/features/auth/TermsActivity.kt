/*
 * Shows a terms-and-conditions screen whose layout and accept action depend on a TermType read
 * from the launching intent, with Master as the default. onCreate sets up the views for that type,
 * asks the server for the terms HTML through getTerm, and wires the accept button. The HTML is
 * rendered with this activity as the Html.ImageGetter: getDrawable hands back placeholder
 * drawables, and LoadImage later swaps in the downloaded bitmaps. The checkbox listeners are
 * attached when the user scrolls to the bottom (onScrollChanged) or one second after the content
 * is set if the text needs no scrolling. Accept does nothing until checkTermState sets
 * isCheckTerm; it then stores the acceptance, opens the next screen or calls the server, depending
 * on the type.
 */
package com.alrino.sirirajconnect.features.auth

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.StrictMode
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welnozo.hosplatform.extension.getEnumExtra
import com.welnozo.hosplatform.extension.putEnumExtra
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.constant.TermType
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.TermRequest
import com.alrino.sirirajconnect.data.model.TermResponse
import com.alrino.sirirajconnect.data.model.body.BodyAcceptTermTelemed
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityTermsBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.appointment.CreateAppointmentActivity
import com.alrino.sirirajconnect.features.telemed.activity.TelemedListActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import com.alrino.sirirajconnect.view.CustomScrollView
import com.alrino.sirirajconnect.view.ScrollViewListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import kotlin.jvm.JvmStatic

/**
 * Implements Html.ImageGetter so inline images in the terms HTML are resolved through getDrawable,
 * and ScrollViewListener so scrolling to the end can unlock the checkbox.
 */
class TermsActivity() : AuthorizedActivity(), Html.ImageGetter, ScrollViewListener {

    private val binding: ActivityTermsBinding by lazy {
        ActivityTermsBinding.inflate(layoutInflater)
    }

    /**
     * Set to true once real terms content is in tvTerm; until then, reaching the bottom of the
     * still-empty scroll view must not attach the checkbox listeners.
     */
    private var isReadyForDetectScrollView = false
    /**
     * Gates the accept action; it changes only in unCheckTermState and checkTermState.
     */
    private var isCheckTerm = false
    /**
     * Taken from the term response and sent with the Telemed acceptance; it stays null if the
     * terms have not loaded.
     */
    private var termVersion: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        // A missing or unknown extra falls back to Master.
        val termType = intent.getEnumExtra(EXTRA_TERM_TYPE, TermType.values(), TermType.Master)
        when (termType) {
            TermType.Master -> {
                // Starts unchecked with accept disabled, so the user must tick the box before
                // accepting.
                unCheckTermState()
                binding.back.visibility = View.GONE
                binding.description.visibility = View.VISIBLE
                binding.imgUnCheck.visibility = View.VISIBLE
                binding.imgCheck.visibility = View.GONE
                binding.bottomContainer.visibility = View.VISIBLE
            }

            // Read-only mode: the checkbox and the bottom container are hidden, and
            // unCheckTermState is not called, so isCheckTerm keeps its false initial value.
            TermType.Setting -> {
                binding.back.visibility = View.VISIBLE
                binding.description.visibility = View.GONE
                binding.imgUnCheck.visibility = View.GONE
                binding.imgCheck.visibility = View.GONE
                binding.bottomContainer.visibility = View.GONE
            }

            TermType.MakeAppointment -> {
                unCheckTermState()
                binding.back.visibility = View.VISIBLE
                binding.description.visibility = View.VISIBLE
                binding.imgUnCheck.visibility = View.VISIBLE
                binding.imgCheck.visibility = View.GONE
                binding.bottomContainer.visibility = View.VISIBLE
            }

            // Only the button label changes here; visibility is left as the layout defines it,
            // while accept is still disabled until the box is ticked.
            TermType.Postpone -> {
                unCheckTermState()
                binding.accept.text = getString(R.string.confirm)
            }

            TermType.Telemed -> {
                unCheckTermState()
                binding.back.visibility = View.VISIBLE
                binding.title.text = getString(R.string.text_telemed_register_th)
                binding.description.visibility = View.VISIBLE
                binding.imgUnCheck.visibility = View.VISIBLE
                binding.imgCheck.visibility = View.GONE
                binding.bottomContainer.visibility = View.VISIBLE
            }

            else -> {}
        }
        // The terms arrive asynchronously; the listeners below are wired before any response is
        // handled.
        getTerm()
        binding.back.setOnClickListener { finish() }

        // Replaces the current thread's StrictMode policy with one that permits everything, so
        // disk and network work on this thread is no longer flagged.
        val policy: StrictMode.ThreadPolicy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        binding.accept.setOnClickListener {
            // Besides the disabled button, this flag check ignores clicks before the box is
            // ticked.
            if (isCheckTerm) {
                // The type is read from the intent again rather than captured from the one above,
                // with the same Master default.
                val termType = intent.getEnumExtra(EXTRA_TERM_TYPE, TermType.values(), TermType.Master)
                when (termType) {

                    TermType.Master -> {
                        GAnalytic(this).sendAnalyticNonUserId(VIEW_NAME, "001", "")
                        // Persists that the master terms were accepted before moving to the home
                        // screen and closing this one.
                        StoreData.setCheckTerms(this, true)
                        startActivity(
                            NewHomeActivity.createIntent(this)
                        )
                        finish()
                    }

                    TermType.MakeAppointment -> {
                        startActivity(
                            CreateAppointmentActivity.createIntent(this)
                        )
                        finish()
                    }

                    TermType.Postpone -> {
                        // Postpone records the acceptance locally and just returns to the previous
                        // screen.
                        StoreData.setPostponeCheckTerms(this, true)
                        this.finish()
                    }

                    TermType.Telemed -> {
                        // Telemed acceptance goes to the server with user id, device id and
                        // termVersion; the activity navigates only in onResponse, and every error
                        // path shows a dialog and keeps the screen open.
                        SystemConnectionManager(this, true).callAcceptTermsTelemed(
                            BodyAcceptTermTelemed(
                                StoreData.getUserId(this).toString(),
                                StoreData.getDeviceId(this),
                                termVersion
                            ),
                            object : OnCallbackListener<Any, Any> {
                                override fun onResponse(call: Call<Any>?, response: Any?) {
                                    startActivity(
                                        Intent(
                                            this@TermsActivity,
                                            TelemedListActivity::class.java
                                        )
                                    )
                                    this@TermsActivity.finish()
                                }

                                override fun onBodyError(responseBodyError: ResponseBody) {
                                    ScbAlert(this@TermsActivity).networkErrorDialog()
                                }

                                override fun onFailure(t: Throwable) {
                                    ScbAlert(this@TermsActivity).networkErrorDialog()
                                }

                                override fun onBodyErrorIsNull() {
                                    ScbAlert(this@TermsActivity).networkErrorDialog()
                                }

                                override fun onRequestError(msgError: String) {
                                    ScbAlert(this@TermsActivity).alertWithMessageDialog(msgError)
                                }

                                override fun onTokenExpire(msg: String) {
                                    Utility(this@TermsActivity).showDuplicateLoginDialog(msg)
                                }

                            }
                        )
                    }

                    else -> {}
                }
            }
        }
        // Registered last; scroll events before this point are not seen.
        binding.scrollView.setScrollViewListener(this)
    }

    /**
     * True when the text plus vertical padding is taller than the viewport. Example: viewport 800
     * px, padding 16 + 16, text 700 px gives 732, which is not taller, so this is false and the
     * timer in setTermContent unlocks the checkbox.
     */
    private val isScrollEnabled get() =
        binding.scrollView.height < binding.tvTerm.height + binding.scrollView.paddingTop + binding.scrollView.paddingBottom

    private fun unCheckTermState() {
        isCheckTerm = false
        binding.imgCheck.visibility = View.GONE
        binding.imgUnCheck.visibility = View.VISIBLE
        binding.accept.isEnabled = false
    }

    private fun checkTermState() {
        isCheckTerm = true
        binding.imgCheck.visibility = View.VISIBLE
        binding.imgUnCheck.visibility = View.INVISIBLE
        binding.accept.isEnabled = true
    }

    private fun getTerm() {
        // Shows the progress indicator if it exists and is not already showing; a null hud makes
        // this a no-op.
        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }
        val termRequest = TermRequest()
        // The server is asked for the same term type the screen was opened with.
        termRequest.termType = intent.getEnumExtra(EXTRA_TERM_TYPE, TermType.values(), TermType.Master)
        SystemConnectionManager(this, false).getTermV2(
            termRequest,
            object : OnCallbackListener<TermResponse, TermResponse> {
                override fun onResponse(call: Call<TermResponse>?, response: TermResponse?) {
                    // A null body is treated like a network error and the content stays empty.
                    if (response != null) {
                        termVersion = response.termVersion
                        // A missing term condition renders as empty text.
                        setTermContent(response.termCondition.orEmpty())
                    } else {
                        ScbAlert(this@TermsActivity).networkErrorDialog()
                    }

                    // Dismissed after both the success and the null-body branch; each error
                    // callback dismisses it itself.
                    hud?.dismiss()
                }

                override fun onBodyError(responseBodyError: ResponseBody?) {
                    hud?.dismiss()
                    ScbAlert(this@TermsActivity).networkErrorDialog()
                }

                override fun onBodyErrorIsNull() {
                    hud?.dismiss()
                    ScbAlert(this@TermsActivity).networkErrorDialog()
                }

                override fun onRequestError(msgError: String) {
                    hud?.dismiss()
                    ScbAlert(this@TermsActivity).alertWithMessageDialog(msgError)
                }

                override fun onFailure(t: Throwable?) {
                    hud?.dismiss()
                    ScbAlert(this@TermsActivity).networkErrorDialog()
                }

                override fun onTokenExpire(msg: String?) {
                    hud?.dismiss()
                    Utility(this@TermsActivity).showDuplicateLoginDialog(msg)
                }
            }
        )
    }

    @Suppress("DEPRECATION")
    private fun setTermContent(htmlTerm: String) {
        // Each img tag in the HTML calls getDrawable synchronously during parsing, so the text
        // first shows placeholders.
        val termSpanned = Html.fromHtml(htmlTerm, this, null)
        binding.tvTerm.text = termSpanned

        // From here on, reaching the bottom of the scroll view counts as having read the terms.
        isReadyForDetectScrollView = true

        // When the whole text fits on screen there is nothing to scroll, so enable the checkbox after layout
        lifecycleScope.launch {
            // The one-second wait gives the view time to lay out tvTerm before its height is
            // compared; the coroutine is cancelled if the activity is destroyed first.
            delay(1000)
            if (!isScrollEnabled) {
                binding.imgCheck.setOnClickListener { unCheckTermState() }
                binding.imgUnCheck.setOnClickListener { checkTermState() }
            }
        }
    }

    /**
     * Returns at once with level 0 showing the placeholder at its intrinsic size; LoadImage later
     * adds level 1 with the real image on this same drawable instance.
     */
    override fun getDrawable(source: String): Drawable {
        val drawable = LevelListDrawable()
        val empty = resources.getDrawable(R.drawable.place_holder_upload)
        drawable.addLevel(0, 0, empty)
        drawable.setBounds(0, 0, empty.intrinsicWidth, empty.intrinsicHeight)
        // The drawable is passed along so the task can update the object already placed in the
        // spanned text.
        LoadImage().execute(source, drawable)
        return drawable
    }

    override fun onScrollChanged(
            scrollView: CustomScrollView?,
            x: Int,
            y: Int,
            oldx: Int,
            oldy: Int
    ) {
        // Without a scroll view there is nothing to measure.
        if (scrollView == null) {
            return
        }
        // Enable the checkbox only once the user has scrolled to the end of the terms
        val view = scrollView.getChildAt(scrollView.childCount - 1)
        val diff = view.bottom - (scrollView.height + scrollView.scrollY)
        if (diff == 0) {
            // Each time the end is hit, fresh listeners replace the previous ones, so attaching
            // them repeatedly is harmless.
            if (isReadyForDetectScrollView) {
                binding.imgCheck.setOnClickListener { unCheckTermState() }
                binding.imgUnCheck.setOnClickListener { checkTermState() }
            }
        }
    }

    /**
     * Downloads one image per task; params are positional, with index 0 the source URL and index 1
     * the target LevelListDrawable, and a wrong type casts to null.
     */
    inner class LoadImage :
            AsyncTask<Any, Void, Bitmap?>() {

        private var mDrawable: LevelListDrawable? = null

        override fun doInBackground(vararg params: Any?): Bitmap? {
            val url = params[0] as? String ?: ""
            mDrawable = params[1] as? LevelListDrawable
            try {
                // use closes the stream; decodeStream yields null for data it cannot decode, and
                // the caught exceptions are logged and also end in null.
                val inputStream: InputStream = URL(url).openStream()
                return inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            // On a null bitmap the placeholder stays visible.
            if (bitmap != null) {
                val d: BitmapDrawable = BitmapDrawable(bitmap)
                mDrawable?.addLevel(1, 1, d)
                mDrawable?.setBounds(0, 0, bitmap.width, bitmap.height)
                // Switching to level 1 shows the downloaded image at its pixel size instead of the
                // placeholder.
                mDrawable?.level = 1;

                // Re-set the text so the view picks up the loaded image
                val text = binding.tvTerm.text
                binding.tvTerm.text = text
                // The content is known to be set whenever an image finishes, so end-of-scroll
                // detection stays enabled.
                isReadyForDetectScrollView = true
            }
        }
    }

    companion object {
        /**
         * Intent extra key shared by open and every read of the term type.
         */
        private const val EXTRA_TERM_TYPE = "termType"
        private const val VIEW_NAME = "TermsCondition"

        @JvmStatic
        fun open(context: Context, termType: TermType) {
            val i = Intent(context, TermsActivity::class.java).apply {
                putEnumExtra(EXTRA_TERM_TYPE, termType)
            }
            context.startActivity(i)
        }
    }
}
