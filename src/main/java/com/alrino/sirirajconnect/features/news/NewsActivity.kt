/*
 * Shows the news list. On creation the activity sets its layout, tracks the screen view, wires the
 * back button and list layout, then fetches news through SystemConnectionManager. Every branch of
 * the request callback dismisses the inherited progress HUD, either before filling the list or
 * before showing an error, network or duplicate-login dialog. Tapping an item that has a link
 * sends analytics event 037 and then opens the link in WebSiteActivity through openWebSitePage,
 * which sends event 032. Each analytics call picks the user-id or anonymous variant by whether the
 * stored API token is non-empty.
 */
package com.alrino.sirirajconnect.features.news

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.adapter.NewsAdapter
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.NewsModel
import com.alrino.sirirajconnect.data.model.NewsResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityNewsBinding
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import okhttp3.ResponseBody
import retrofit2.Call

class NewsActivity : AuthorizedActivity(), View.OnClickListener {

    private val binding: ActivityNewsBinding by lazy {
        ActivityNewsBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Null until a successful load builds it in setNewsItem.
     */
    private var newsAdapter: NewsAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val rootView: View = binding.main
        ViewUtils.applyScreen(rootView, this)

        AnalyticsUtils.trackScreenName(
            this, AnalyticsScreenNames.MENU_NEWS
        )


        // initialEvent gives the RecyclerView the layout manager it uses once loadNews attaches an
        // adapter.
        initialEvent()
        loadNews()
    }

    private fun initialEvent() {


        binding.imgBack.setOnClickListener(this)
        binding.rvNews.setHasFixedSize(true)
        binding.rvNews.layoutManager = LinearLayoutManager(this)
    }

    private fun loadNews() {
        // The check avoids calling show on a HUD that is already on screen.
        if (!hud!!.isShowing) {
            hud!!.show()
        }

        val systemConnectionManager = SystemConnectionManager(this, false)
        systemConnectionManager.callGetSystemNews(object : OnCallbackListener<Any, Any> {
            override fun onResponse(call: Call<Any?>, response: Any?) {
                if (response != null) {
                    val newsResponse: NewsResponse = response as NewsResponse
                    // The list is filled only when the code is 200 and the list is non-empty. For
                    // example, code 200 with zero items shows the server message instead of an
                    // empty list, and so does any other code.
                    if (newsResponse.code == 200) {

                        val newsModel: MutableList<NewsModel>? = newsResponse.newsModelList
                        if ((newsModel != null) && newsModel.size != 0) {
                            hud!!.dismiss()
                            setNewsItem(newsModel)

                        } else {
                            showAlertMessage(newsResponse.message)
                        }
                    } else {
                        showAlertMessage(newsResponse.message)
                    }

                } else {
                    // A null response is handled the same way as a connection failure.
                    lossConnection()
                }
            }

            // An error body, a null error body and a transport failure all end in the same network
            // error dialog.
            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onFailure(t: Throwable) {
                lossConnection()
            }

            // A request error shows its own message rather than the generic network dialog.
            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onTokenExpire(msg: String) {
                // The HUD is dismissed first so it does not stay on screen over the
                // duplicate-login dialog.
                hud!!.dismiss()
                Utility(this@NewsActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Shared by every connection-failure branch, and it dismisses the HUD before showing the
     * dialog.
     */
    private fun lossConnection() {
        hud!!.dismiss()
        val alert = ScbAlert(this)
        alert.networkErrorDialog()
    }

    /**
     * Used for server messages and request errors, and it dismisses the HUD before the alert.
     */
    private fun showAlertMessage(msg: String) {
        hud!!.dismiss()
        val alert = ScbAlert(this)
        alert.alertWithMessageDialog(msg)
    }

    /**
     * Builds a new adapter over the fetched list. The click listener closes over that same list,
     * so each tapped position maps directly to its item.
     */
    private fun setNewsItem(newsModelList: MutableList<NewsModel>) {
        newsAdapter = NewsAdapter(newsModelList, this, object : NewsAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position indexes the same list the adapter was built from. The !! throws if
                // the item or its name is null.
                val name = newsModelList[position]!!.name
                val path = newsModelList[position]!!.link
                // Items whose link is missing or empty do nothing when tapped.
                if (!path.isNullOrEmpty()) {
                    // Call analytic
                    if (StoreData.getApiToken(this@NewsActivity) != "") {
                        // Event 037 carries only the link. openWebSitePage then sends its own 032
                        // event, so one tap records two events.
                        GAnalytic(this@NewsActivity).sendAnalyticWithUserId(
                            VIEW_NAME,
                            "037",
                            "Link|" + path
                        )
                    } else {
                        GAnalytic(this@NewsActivity).sendAnalyticNonUserId(
                            VIEW_NAME,
                            "037",
                            "Link|" + path
                        )
                    }

                    openWebSitePage(name!!, path!!)
                }
            }
        })
        binding.rvNews.adapter = newsAdapter
    }

    /**
     * Sends event 032 with the link and catalog name, then starts WebSiteActivity. For example,
     * path "a" and name "b" produce "Link|a,Catalog|b".
     */
    fun openWebSitePage(name: String, path: String) {
        if (StoreData.getApiToken(this) != "") {
            GAnalytic(this).sendAnalyticWithUserId(
                VIEW_NAME,
                "032",
                "Link|" + path + ",Catalog|" + name
            )
        } else {
            GAnalytic(this).sendAnalyticNonUserId(
                VIEW_NAME,
                "032",
                "Link|" + path + ",Catalog|" + name
            )
        }

        val webSiteIntent = WebSiteActivity.createIntent(
            this,
            name,
            path,
            true,
            null
        )
        startActivity(webSiteIntent)

    }

    override fun onClick(v: View) {
        // Only the back arrow is registered with this listener, and tapping it closes the screen.
        when (v.id) {
            R.id.imgBack -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Screen name sent with every GAnalytic event in this activity.
         */
        private const val VIEW_NAME = "NewsAnnouncement"
    }
}
