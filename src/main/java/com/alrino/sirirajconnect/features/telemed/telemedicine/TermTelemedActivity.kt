/*
 * Shows the telemedicine terms and records the user's acceptance of them. onCreate resets the
 * checkbox to unchecked, wires the listeners, then fetches the terms. The response supplies
 * termVersion and HTML for tvTerm, whose inline images getDrawable and LoadImage fill in later.
 * The checkbox taps only start working once onScrollChanged sees the bottom of loaded content.
 * Accepting posts the user id, device id and termVersion, then opens TelemedListActivity and
 * finishes; failures from either request dismiss hud and show a dialog.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View

import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.TermsTelemedModel
import com.alrino.sirirajconnect.data.model.body.BodyAcceptTermTelemed
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityTermTelemedBinding
import com.alrino.sirirajconnect.features.telemed.activity.TelemedListActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import com.alrino.sirirajconnect.view.CustomScrollView
import com.alrino.sirirajconnect.view.ScrollViewListener

import java.io.FileNotFoundException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

import okhttp3.ResponseBody

import retrofit2.Call

class TermTelemedActivity : AuthorizedActivity(), Html.ImageGetter, ScrollViewListener {

    /**
     * Inflated lazily; the first access is the setContentView call in onCreate, so every later use
     * sees the same inflated views.
     */
    private val binding: ActivityTermTelemedBinding by lazy {
        ActivityTermTelemedBinding.inflate(layoutInflater)
    }

    /**
     * Changed only by checkTermState and unCheckTermState, and read by the accept click handler.
     */
    private var isCheckTerm: Boolean = false
    /**
     * Set after the HTML is applied and again after each image loads. Until then, being at the
     * bottom of the scroll view does not enable the checkbox.
     */
    private var isReadyForDetectScrollView: Boolean = false
    /**
     * Stays empty until loadTerms succeeds, and is sent as-is with the acceptance.
     */
    var termVersion: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)

        // Runs before any listener is wired, so the accept button starts disabled and grey.
        unCheckTermState()
        initialEvent()
        loadTerms()
    }

    private fun setTermContent(source: String) {
        // Passing this as the ImageGetter makes every img tag call getDrawable, which returns a
        // placeholder at once and loads the real image later.
        val htmlSpan: Spanned = Html.fromHtml(source, this, null)
        binding.tvTerm.text = htmlSpan
        isReadyForDetectScrollView = true
    }

    private fun showAlertMessage(msg: String) {
        hud!!.dismiss()
        val alert = ScbAlert(this)
        alert.alertWithMessageDialog(msg)
    }

    private fun initialEvent() {
        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.btnAccept.setOnClickListener {
            // A tap while unchecked does nothing; unCheckTermState also disables the button.
            if (isCheckTerm) {
                val bodyAcceptTermTelemed = BodyAcceptTermTelemed(
                StoreData.getUserId(this).toString(),
                StoreData.getDeviceId(this),
                termVersion
            )
                val connectionManager = SystemConnectionManager(this, true)
                connectionManager.callAcceptTermsTelemed(
                    bodyAcceptTermTelemed,
                    object : OnCallbackListener<Any, Any> {
                        // The response content is not read; any successful response moves on to
                        // the telemedicine list and closes this screen.
                        override fun onResponse(call: Call<Any>?, response: Any?) {
                            val intent = Intent(this@TermTelemedActivity, TelemedListActivity::class.java)
                            startActivity(intent)
                            finish()
                        }

                        override fun onFailure(t: Throwable) {
                            showLossConnectionDialog()
                        }

                        override fun onRequestError(msgError: String) {
                            showAlertMessage(msgError)
                        }

                        override fun onBodyError(responseBodyError: ResponseBody) {
                            showLossConnectionDialog()
                        }

                        override fun onTokenExpire(msg: String) {
                            hud!!.dismiss()
                            val utility = Utility(this@TermTelemedActivity)
                            utility.showDuplicateLoginDialog(msg)
                        }

                        override fun onBodyErrorIsNull() {
                            showLossConnectionDialog()
                        }
                    }
                )
            }
        }

        binding.scrollView.setScrollViewListener(this)
    }

    private fun unCheckTermState() {
        isCheckTerm = false
        binding.imgCheck.visibility = View.GONE
        binding.imgUnCheck.visibility = View.VISIBLE
        binding.btnAccept.setBackgroundColor(resources.getColor(R.color.grey_99))
        binding.btnAccept.isEnabled = false
    }

    private fun checkTermState() {
        isCheckTerm = true
        binding.imgCheck.visibility = View.VISIBLE
        // imgUnCheck becomes INVISIBLE and keeps its layout space, while unCheckTermState hides
        // imgCheck with GONE.
        binding.imgUnCheck.visibility = View.INVISIBLE
        binding.btnAccept.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        binding.btnAccept.isEnabled = true
    }

    private fun showLossConnectionDialog() {
        hud!!.dismiss()
        val alert = ScbAlert(this)
        alert.networkErrorDialog()
    }

    private fun loadTerms() {
        // Shows hud only if it is not already showing, and every callback path below dismisses it.
        if (!hud!!.isShowing) hud!!.show()
        SystemConnectionManager(this, false).callTermsTelemed(object : OnCallbackListener<Any, Any> {
            override fun onResponse(call: Call<Any>?, response: Any?) {
                // A null body is handled the same way as a connection failure.
                if (response != null) {
                    // The cast assumes the terms call always returns a TermsTelemedModel.
                    val termTelemedModel = response as TermsTelemedModel
                    termVersion = termTelemedModel.termVersion
                    hud!!.dismiss()
                    setTermContent(termTelemedModel.termCondition)
                } else {
                    showLossConnectionDialog()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody) {
                showLossConnectionDialog()
            }

            override fun onBodyErrorIsNull() {
                showLossConnectionDialog()
            }

            override fun onFailure(t: Throwable) {
                showLossConnectionDialog()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onTokenExpire(msg: String) {
                hud!!.dismiss()
                val utility = Utility(this@TermTelemedActivity)
                utility.showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Downloads one image off the main thread and swaps it into the LevelListDrawable that
     * getDrawable handed to the text.
     */
    inner class LoadImage : AsyncTask<Any, Void, Bitmap?>() {
        private var mDrawable: LevelListDrawable? = null

        protected override fun doInBackground(vararg params: Any): Bitmap? {
            // The params follow the order getDrawable passes them: the image URL first, then the
            // placeholder drawable.
            val source = params[0] as? String
            mDrawable = params[1] as? LevelListDrawable
            try {
                val `is` = URL(source).openStream()
                // use closes the stream even if decoding throws. decodeStream can return null for
                // data it cannot decode, and onPostExecute then skips it.
                return `is`.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // On any caught exception the result is null, so the placeholder at level 0 stays in
            // place.
            return null
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            if (bitmap != null) {
                // Bounds take the bitmap's pixel size; for example, an 800x600 image gives bounds
                // 0,0,800,600.
                val d: Drawable = BitmapDrawable(bitmap)
                mDrawable?.addLevel(1, 1, d)
                mDrawable?.setBounds(0, 0, bitmap.width, bitmap.height)
                mDrawable?.level = 1
                // Assigning the same text again makes the TextView lay out again, so the new
                // bounds and level show.
                val t: CharSequence = binding.tvTerm.text
                binding.tvTerm.text = t
                isReadyForDetectScrollView = true
            }
        }
    }

    /**
     * Level 0 holds the placeholder at its intrinsic size. Each call starts its own LoadImage, so
     * a page with three images runs three downloads.
     */
    override fun getDrawable(source: String): Drawable? {
        val d = LevelListDrawable()
        val empty = resources.getDrawable(R.drawable.place_holder_upload)
        d.addLevel(0, 0, empty)
        d.setBounds(0, 0, empty.intrinsicWidth, empty.intrinsicHeight)
        LoadImage().execute(source, d)
        return d
    }

    override fun onScrollChanged(scrollView: CustomScrollView?, x: Int, y: Int, oldx: Int, oldy: Int) {
        if (scrollView == null) {
            return
        }

        // The checkbox only becomes toggleable once the terms have been scrolled to the end
        val view = scrollView.getChildAt(scrollView.childCount - 1)
        // This is the gap between the last child's bottom and the visible bottom. For example, a
        // child bottom of 2000 with height 800 and scrollY 1200 gives 0, while scrollY 1190 gives
        // 10.
        val diff = view.bottom - (scrollView.height + scrollView.scrollY)
        // Listeners are set again each time the bottom is reached, which replaces the earlier
        // ones. Once set, they stay active even after scrolling back up.
        if (diff == 0 && isReadyForDetectScrollView) {
            binding.imgCheck.setOnClickListener {
                unCheckTermState()
            }

            binding.imgUnCheck.setOnClickListener {
                checkTermState()
            }
        }
    }
}
