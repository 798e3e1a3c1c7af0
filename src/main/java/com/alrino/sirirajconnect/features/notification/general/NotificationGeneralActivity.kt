/*
 * Shows one general notification from the extras of the intent that launched it. It first marks
 * the item read through the shared view model, then fills the title, short description, link and
 * creation date from one or both parcelable payloads. Tapping "show full" asks the view model for
 * the detail. Its readMoreResponse observer fills the image list and renders the full HTML text. A
 * scroll listener and a layout listener both show or hide the scroll-to-top button, and the
 * main-thread handler fades that button while the user scrolls.
 */
package com.alrino.sirirajconnect.features.notification.general

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.model.NotificationData
import com.alrino.sirirajconnect.data.model.NotificationDetail
import com.alrino.sirirajconnect.data.model.NotificationInnerData
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.databinding.ActivityNotificationGeneralBinding
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.notification.NotificationViewModel
import com.alrino.sirirajconnect.features.telemed.model.NotifyGeneralData
import com.alrino.sirirajconnect.util.FormatUtils
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.VerticalSpaceItemDecoration
import com.alrino.sirirajconnect.util.ViewUtils

class NotificationGeneralActivity : AuthorizedActivity() {
    private val binding by lazy { ActivityNotificationGeneralBinding.inflate(layoutInflater) }

    /**
     * Main-looper handler used only for the delayed alpha restore; its callbacks are cleared on
     * each scroll event and in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val viewModel: NotificationViewModel by viewModels()

    private val notificationImagesAdapter by lazy { NotificationImagesAdapter(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        // 0 is the default when the extra is missing and acts as "no id" in the check below.
        val notificationId = intent.getIntExtra("notificationId", 0)
        val isHasRead = intent.getBooleanExtra("isRead", false)
        val notificationTypeCode = intent.getStringExtra("notificationTypeCode")
        // The read call runs only for an unread item with a real id, e.g. isRead=false and id=42
        // gives readNotification(42, typeCode); a missing type code is passed as null.
        if (!isHasRead && notificationId != 0) {
            viewModel.readNotification(notificationId,notificationTypeCode)
        }
        val mNotification = intent.getParcelableExtra<NotificationData>("notificationData")
        mNotification?.data?.let {
            setUpNotificationDetail(it)
        }
        // Both payloads are applied if both are present, so this second call overwrites the texts
        // and visibilities set from notificationData.
        val generalData = intent.getParcelableExtra<NotifyGeneralData>("notificationGeneralData")
        generalData?.let {
            setUpNotificationDetail(it)
        }
        observe()
        event()
    }

    private fun event() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.imgScrollToTop.setOnClickListener {
            binding.scView.smoothScrollTo(0, 0)
        }
        binding.btnShowFullDesc.setOnClickListener {
            // The id is read from the intent again at click time and falls back to 0 like in
            // onCreate.
            val notificationId = intent.getIntExtra("notificationId",0)
            viewModel.readMore(notificationId)
        }
        // Captured by the scroll lambda below, so its value lasts across scroll events.
        var isScrolling = false
        binding.scView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            isScrolling = true

            binding.imgScrollToTop.alpha = 0.5f

            // Cancelling the earlier pending restore means the button returns to full opacity only
            // 150 ms after the last scroll event, not after the first.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                isScrolling = false
                if (!isScrolling) {
                    binding.imgScrollToTop.alpha = 1f
                }
            }, 150)

            // Posted so the heights are read after the current layout pass; the button is visible
            // only when the scroll view's child is taller than the scroll view.
            binding.scView.post {
                val contentHeight = binding.scView.getChildAt(0).height
                val scrollViewHeight = binding.scView.height

                if (contentHeight > scrollViewHeight) {
                    binding.imgScrollToTop.visibility = View.VISIBLE
                } else {
                    binding.imgScrollToTop.visibility = View.GONE
                }
            }
        })
        binding.recViewImg.apply {
            layoutManager = LinearLayoutManager(this@NotificationGeneralActivity, RecyclerView.VERTICAL, false)
            adapter = notificationImagesAdapter
            addItemDecoration(VerticalSpaceItemDecoration(10))
            onFlingListener = null
        }
    }

    /**
     * Fills the header views from a NotificationInnerData; the overload for NotifyGeneralData
     * below does the same steps field for field.
     */
    private fun setUpNotificationDetail(data: NotificationInnerData) {
        binding.apply {
            tvTitleName.text = data.notificationTitle
            tvShortDesc.text = data.shortNotificationDescription
            tvLinkDescription.text = data.notificationWebLink
            when(data.readMore){
                true->{
                    binding.btnShowFullDesc.visibility = View.VISIBLE
                }
                false -> {
                    binding.btnShowFullDesc.visibility = View.GONE
                }
            }
            // The link block is shown only for a non-null, non-empty web link.
            val hasValue = !data.notificationWebLink.isNullOrEmpty()
            when (hasValue) {
                true -> binding.ctlPackage.visibility = View.VISIBLE
                false -> binding.ctlPackage.visibility = View.GONE
            }
            setCreateDate()
            // Nulls become empty strings so that setLink's isNotEmpty checks treat missing and
            // blank fields alike.
            val mSubject = data.subject ?: ""
            val mDisplayLink = data.displayLink ?: ""
            val mLink = data.notificationWebLink ?: ""
            setLink(mSubject,mDisplayLink,mLink,binding.tvLinkSubject)
        }
    }

    private fun setLink(
        mSubject: String,
        mDisplayLink: String,
        mLink: String,
        tvLinkSubject: TextView,
    ) {

        // Builds "subject + space + label", where the label is the display link if it is
        // non-empty, otherwise the raw link. Example: subject "News" and display "Read here" give
        // "News Read here", start 5, end 14. lastIndexOf finds the label as the suffix even if the
        // subject repeats it: "Read here Read here" gives start 10.
        val textPrefix = if (mSubject.isNotEmpty()) "$mSubject " else ""
        val config = if (mDisplayLink.isNotEmpty() && mLink.isNotEmpty()) {
            val fullText = "$textPrefix$mDisplayLink"
            val startIndex = fullText.lastIndexOf(mDisplayLink)
            NotificationGeneralConfig(fullText, startIndex, startIndex + mDisplayLink.length)
        } else if (mDisplayLink.isNotEmpty()) {
            val fullText = "$textPrefix$mDisplayLink"
            val startIndex = fullText.lastIndexOf(mDisplayLink)
            NotificationGeneralConfig(fullText, startIndex, startIndex + mDisplayLink.length)
        } else {
            // ใช้ mLink
            val fullText = "$textPrefix$mLink"
            val startIndex = fullText.lastIndexOf(mLink)
            NotificationGeneralConfig(fullText, startIndex, startIndex + mLink.length)
        }
        // With an empty label no span is set and tvLinkSubject keeps whatever text it had.
        if (!config.linkLabel.isNullOrEmpty()){
            val spannable = SpannableString(config.linkLabel)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The tap opens WebSiteActivity with the subject and the raw link, not the
                    // display text.
                    val intent = WebSiteActivity.createIntent(this@NotificationGeneralActivity, mSubject, mLink, false)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = getColor(R.color.colorPrimary)
                }
            }, config.startIndex, config.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvLinkSubject.text = spannable
            // Without LinkMovementMethod the TextView would not forward taps to the ClickableSpan.
            tvLinkSubject.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * NotifyGeneralData version of the header setup, with the same visibility rules and link
     * building as the NotificationInnerData version.
     */
    private fun setUpNotificationDetail(data: NotifyGeneralData) {
        binding.apply {
            tvTitleName.text = data.notificationTitle
            tvShortDesc.text = data.shortNotificationDescription
            tvLinkDescription.text = data.notificationWebLink
            when(data.readMore){
                true->{
                    binding.btnShowFullDesc.visibility = View.VISIBLE
                }
                false -> {
                    binding.btnShowFullDesc.visibility = View.GONE
                }
            }
            val hasValue = !data.notificationWebLink.isNullOrEmpty()
            when (hasValue) {
                true -> binding.ctlPackage.visibility = View.VISIBLE
                false -> binding.ctlPackage.visibility = View.GONE
            }
            setCreateDate()
            val mSubject = data.subject ?: ""
            val mDisplayLink = data.displayLink ?: ""
            val mLink = data.notificationWebLink ?: ""
            setLink(mSubject,mDisplayLink,mLink,binding.tvLinkSubject)
        }
    }

    /**
     * The date comes from an intent extra rather than from the payload; if it is missing or empty,
     * dateCreated is left unchanged.
     */
    private fun setCreateDate() {
        val createDate = intent.getStringExtra("notificationCreateDate")
        if (!createDate.isNullOrEmpty()) binding.dateCreated.text =
            getString(
                R.string.time_format_two,
                FormatUtils.convertToNotification(createDate)
            )
    }

    fun observe(){
        viewModel.loading.observe(this){
            if (it){
                // The HUD is shown only when it exists and is not already visible; a null hud is
                // ignored on both show and dismiss.
                if (hud == null || !hud!!.isShowing) {
                    hud?.show()
                }
            }else{
                hud?.dismiss()
            }
        }
        // Once the detail arrives, the scroll view is revealed and the button is hidden, so the
        // full text replaces the button.
        viewModel.readMoreResponse.observe(this){
            it?.let { setUpReadMore(it) }
            binding.scView.visibility = View.VISIBLE
            binding.btnShowFullDesc.visibility = View.GONE
        }
        // Runs on every layout pass until the content first becomes taller than the scroll view;
        // it then shows the button and unregisters itself, so later shrinking is handled only by
        // the scroll listener.
        binding.scView.viewTreeObserver.addOnGlobalLayoutListener(
            object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val contentHeight = binding.scView.getChildAt(0).height
                    val scrollViewHeight = binding.scView.height
                    if (contentHeight >scrollViewHeight) {
                        binding.imgScrollToTop.visibility = View.VISIBLE
                        binding.scView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }else{
                        binding.imgScrollToTop.visibility = View.GONE
                    }
                }
            })

        viewModel.errorNetwork.observe(this) {
            ScbAlert(this).networkErrorDialog()
        }
        viewModel.error.observe(this) {
            it?.let {
                // A null message is shown as an empty alert rather than skipped.
                showAlertMessage(it.msg ?: "")
            }
        }
    }

    private fun showAlertMessage(message: String) {
        ScbAlert(this@NotificationGeneralActivity).alertWithMessageDialog(message)
    }

    /**
     * A null image list gives the adapter an empty list; the description falls back to an empty
     * string.
     */
    private fun setUpReadMore(data: NotificationDetail) {
        val images = mutableListOf<String>()
        data.notificationImageUrlList?.forEach {
            images.add(it)
        }
        notificationImagesAdapter.setData(images)
        setContent(data.fullNotificationDescription ?: "")
    }
    private fun setContent(content: String) {
        // Wraps the server text in a page whose body uses the bundled font, loaded through the
        // android_res file URL, at 18px with 1.6 line height; the content is inserted without
        // escaping.
        val fullHtml = """
    <html>
        <head>
            <style>
                @font-face {
                    font-family: 'customFont';
                    src: url('file:///android_res/font/db_helvethaica_xv.ttf');
                }
                body {
                    font-family: 'customFont';
                    font-size: 18px; /* เพิ่มขนาดฟอนต์ */
                    line-height: 1.6; /* เพิ่มระยะห่างบรรทัดให้อ่านง่าย */
                }
            </style>
        </head>
        <body>$content</body>
    </html>
""".trimIndent()

        binding.tvContent.settings.javaScriptEnabled = true  // ให้แน่ใจว่าเปิด JavaScript
        // A null base URL and explicit UTF-8 encoding are passed to the WebView with the HTML.
        binding.tvContent.loadDataWithBaseURL(null, fullHtml, "text/html", "utf-8", null)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending alpha restore so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null) // ล้างเมื่อ Activity ถูกทำลาย
    }
    companion object{
        private const val VIEW_NAME = "NotificationGeneral"
        @JvmStatic
        fun open(context: Context): Intent {
            return Intent(context, NotificationGeneralActivity::class.java)
        }
    }
}
