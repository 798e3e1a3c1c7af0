/*
 * Hosts an in-app WebView screen that is opened through createIntent, whose extras carry the
 * title, link, optional source tag and toolbar flags. onCreate fills the link's {hn} and
 * {hn_token} placeholders according to login state, may enqueue a read-notification job, wires the
 * toolbar and then calls setupWebView, which installs the clients and loads the page. Navigation
 * is intercepted so that PDF paths go to an external viewer and line, fb and market links go to
 * installed apps. File uploads from pages go through a system chooser, and the result comes back
 * via mFilePathCallback in onActivityResult.
 */
package com.alrino.sirirajconnect.features.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.common.work.ReadNotificationWorker
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityWebsiteBinding
import com.alrino.sirirajconnect.util.Utils
import com.alrino.sirirajconnect.util.ViewUtils
import java.net.URISyntaxException
import java.util.Locale
import kotlin.jvm.JvmStatic

class WebSiteActivity : AuthorizedActivity() {

  private val binding by lazy { ActivityWebsiteBinding.inflate(layoutInflater) }
  private var bottomSheetDialog: BottomSheetMoreOptions? = null
  /**
   * Holds the pending upload callback between onShowFileChooser and onActivityResult, and is set
   * back to null once it has been answered.
   */
  private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
  /**
   * The link after placeholder substitution, used both for loading the page and by the
   * more-options sheet.
   */
  private var link : String? = null
  /**
   * When non-null, onPageFinished replaces the fixed title with the page's own title.
   */
  private var from : String? = null
  // หน้าที่จะแสดงให้เป็น internal webview
  private val disableExternal = arrayOf("https://line", "https://page.line")

  companion object {
    private const val EXTRA_TITLE_NAME = "titleName"
    private const val EXTRA_LINK = "link"
    private const val EXTRA_FROM = "from"
    private const val EXTRA_DISPLAY_MORE_OPTION = "displayMoreOption"
    private const val EXTRA_DISPLAY_BACK_AND_FORWARD = "backAndForward"

    @JvmStatic
    fun createIntent(
      context: Context,
      titleName: String,
      link: String,
      displayMoreOption: Boolean = false,
      from: String? = null,
      displayBackAndForward:Boolean = true
    ): Intent {
      // from is only put when non-null, so getStringExtra later returns null and the title stays
      // fixed.
      return Intent(context, WebSiteActivity::class.java).apply {
        putExtra(EXTRA_TITLE_NAME, titleName)
        putExtra(EXTRA_LINK, link)
        from?.let { putExtra(EXTRA_FROM, it) }
        putExtra(EXTRA_DISPLAY_MORE_OPTION, displayMoreOption)
        putExtra(EXTRA_DISPLAY_BACK_AND_FORWARD, displayBackAndForward)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    ViewUtils.applyScreen(binding.main, this)
    binding.title.text = intent.getStringExtra(EXTRA_TITLE_NAME)
    link = intent.getStringExtra(EXTRA_LINK).checkingURLForMapParameter()
    from = intent.getStringExtra(EXTRA_FROM)

    // These extras are not set by createIntent, and 0 stands for absent, so the job is only
    // enqueued for a real, unread notification.
    val notiID = intent.getIntExtra("notificationId",0)
    val isRead = intent.getBooleanExtra("isRead",false)
    if(!isRead && notiID != 0 ) {
      ReadNotificationWorker.enqueue(this, StoreData.getHnNo(this), notiID, 0)
    }

    binding.back.setOnClickListener {
      finish()
    }

    binding.toggleIcon.setOnClickListener {
      bottomSheetDialog?.show()
    }

    binding.backwardIcon.setOnClickListener {
      if(binding.webView.canGoBack())
        binding.webView.goBack()
    }

    binding.forwardIcon.setOnClickListener {
      if(binding.webView.canGoForward())
        binding.webView.goForward()
    }

    if(intent.getBooleanExtra(EXTRA_DISPLAY_BACK_AND_FORWARD,true)) {
      binding.bottomToolbarContainer.visibility = View.VISIBLE
    } else {
      binding.bottomToolbarContainer.visibility = View.GONE
    }

    if(intent.getBooleanExtra(EXTRA_DISPLAY_MORE_OPTION, true)) {
      binding.toggleIcon.visibility = View.VISIBLE
    } else {
      // INVISIBLE rather than GONE keeps the icon's space in the layout.
      binding.toggleIcon.visibility = View.INVISIBLE
    }

    bottomSheetDialog = BottomSheetMoreOptions(this).apply {
      setClickListener(object : BottomSheetMoreOptions.ClickSheetListener {
        override fun onSheetClick(from: String) {
          // The sheet's from argument is ignored. The current link is opened externally, trimmed
          // of surrounding spaces and control characters, or as "" when null.
          openWebPage(link?.trim { it <= ' ' } ?: "")
        }
      })
    }

    setupWebView()
  }

  /**
   * Dims each arrow to 0.4 alpha when history cannot move that way, and is re-run on progress and
   * on errors so the arrows track navigation.
   */
  private fun checkBottomTools() {
    if (binding.webView.canGoForward()) binding.forwardIcon.alpha = 1.0f
    else binding.forwardIcon.alpha = 0.4f

    if (binding.webView.canGoBack()) binding.backwardIcon.alpha = 1.0f
    else binding.backwardIcon.alpha = 0.4f
  }

  private fun setupWebView() {
    binding.webView.settings.loadWithOverviewMode = true
    binding.webView.settings.useWideViewPort = true
    binding.webView.settings.setSupportZoom(true)
    binding.webView.settings.builtInZoomControls = false
    binding.webView.settings.javaScriptEnabled = true
    binding.webView.settings.domStorageEnabled = true

    binding.webView.webChromeClient = object : WebChromeClient() {

      override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        // Returning true tells the WebView the app handles the request. On failure the callback is
        // answered with null so the page is not left waiting.
        mFilePathCallback = filePathCallback

        try {
          val intent = fileChooserParams.createIntent()
          startActivityForResult(intent, Utils.REQUEST_CODE)
        } catch (_:Exception) {
          filePathCallback.onReceiveValue(null)
          mFilePathCallback = null
        }

        return true
      }

      override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        checkBottomTools()
      }
    }

    binding.webView.webViewClient = object : WebViewClient() {

      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (URLUtil.isNetworkUrl(url)) {
          val uri = Uri.parse(url)
          val path = uri.lastPathSegment ?: return false

          if (path.lowercase(Locale.getDefault()).endsWith(".pdf")) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
              data = uri
            }
            startActivity(intent)
            return true
          }
          return false
        }

        checkIsAppAvailable(url)

        //Check error to break URL loading
        if(checkErrorLink(url) && !URLUtil.isValidUrl(url)) {
          // Loading stops only for a matching scheme pattern that URLUtil also rejects, yet false
          // is still returned.
          binding.webView.stopLoading()
        }
        return false
      }

      override fun onPageFinished(view: WebView, url: String) {
        if (openDeeplink(url)) {
          checkIsAppAvailable(url)
        }
        if (from != null) {
          binding.title.text = "${view.title}"
        }
        // hud is shown before loadUrl in setupWebView and is dismissed on every finished page.
        hud?.dismiss()
      }

      override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        checkBottomTools()
      }
    }

    // Hides the toggle when the link contains any listed prefix, overriding the visibility set
    // from the extra.
    for (targetUrl in disableExternal) {
      if (link?.contains(targetUrl) == true) {
        binding.toggleIcon.visibility = View.GONE
        break
      }
    }

    if (!link.isNullOrEmpty()) {
      val linkSplit = link!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
      val fileName = linkSplit[linkSplit.size - 1].replace(" ", "%20")
      val split = fileName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
      val fileExtension = split[split.size - 1].lowercase(Locale.getDefault())

      if (fileExtension == "pdf") {
        hud?.show()
        // The raw link is appended unencoded as the viewer's url query.
        val url = "https://docs.google.com/viewer?url=$link"
        binding.webView.loadUrl(url)
      }
      else {
        hud?.show()
        binding.webView.loadUrl(link ?: "")
      }
    } else {
      binding.webView.loadUrl(link ?: "")
    }
  }

  private fun checkIsAppAvailable(url: String): Boolean {
    var result = false

    if (url.contains("market://")) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      startActivity(intent)
      return false
    }

    if (checkDeeplink(url)) {
      if (url.contains("https://line.me") || url.contains("line:") || url.contains("scheme=line;")) {
        if (isAppAvailable(this, "jp.naver.line.android")) {
          toApp(url)
          result = true
        }
        else if (url.contains("https://line.me")) {
        }
      }
      else if (url.contains("fb:")) {
        if (isAppAvailable(this, "com.facebook.katana")) {
          toApp(url)
          result = true
        }
      }
    }
    return result
  }

  private fun toApp(url: String) {
    try {
      val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
      if (intent != null) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        startActivity(intent)
      }
    }
    catch (e: URISyntaxException) { e.printStackTrace() }
  }

  private fun toPlayStore(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
    startActivity(intent)
  }

  private fun isAppAvailable(context: Context, packageName: String): Boolean {
    return try {
      // getApplicationInfo throws NameNotFoundException when the package cannot be found, which
      // maps to false.
      context.packageManager.getApplicationInfo(packageName, 0)
      true
    } catch (_: PackageManager.NameNotFoundException) {
      false
    }
  }

  // ตรวจสอบว่ามี link ที่เป็น deeplink รึป่าว
  private fun openDeeplink(url: String): Boolean {
    return url.contains("https://line.me")
        || url.contains("fb:")
        || url.contains("intent://")
  }

  private fun checkDeeplink(url: String): Boolean {
    return (
        url.contains("https://line.me")
            || url.contains("fb:")
            || url.contains("line:")
            || url.contains("scheme=line;")
        )
  }

  private fun checkErrorLink(url: String): Boolean {
    return (
            url.contains("intent://")
                || url.contains("https://line.me")
                || url.contains("fb:")
                || url.contains("line:")
                || url.contains("market://")
            )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)

    if (requestCode == Utils.REQUEST_CODE) {
      // parseResult gives null when the chooser is cancelled, and that null is still delivered so
      // the page can request again.
      val result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
      mFilePathCallback!!.onReceiveValue(result)
      mFilePathCallback = null
    }
  }

  private fun openWebPage(url: String) {
    var uri = Uri.parse(url)
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      uri = Uri.parse("http://$url")
    }
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  /**
   * When logged in, the placeholders take the stored HN values. Otherwise they are removed, so
   * "?hn={hn}" becomes "?hn=". A null link stays null.
   */
  private fun String?.checkingURLForMapParameter() : String? {
    var result = this
    if (isLogin) {
      result = result?.replace("{hn}", StoreData.getHnNo(this@WebSiteActivity))
      result = result?.replace("{hn_token}", StoreData.getHnToken(this@WebSiteActivity))
    }
    else {
      result = result?.replace("{hn}", "")
      result = result?.replace("{hn_token}", "")
    }
    return result
  }
}
