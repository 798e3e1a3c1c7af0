/*
 * Shows the signed-in user's referrals as a vertical list, with a button to create one and a tap
 * on a row to open its detail screen. Every onResume fetches the list again through
 * ReferralsConnectionManager, keyed by the HN number from StoreData. The result either fills
 * ReferralAdapter or shows the empty message. Error, network and expired-token outcomes each
 * dismiss the shared hud before showing an ScbAlert dialog. Each row's ViewHolder formats the
 * name, origin hospital, creation time and a colored status badge.
 */
package com.alrino.sirirajconnect.features.referrals

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.GenericListener
import com.alrino.sirirajconnect.common.service.ReferralsConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.ReferralModel
import com.alrino.sirirajconnect.data.model.ReferralsResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityReferralsBinding
import com.alrino.sirirajconnect.databinding.ItemReferralBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import java.net.HttpURLConnection

class ReferralActivity : AuthorizedActivity() {

    /**
     * Inflated lazily on first access, which happens in setContentView, so every later reference
     * uses that same inflated layout.
     */
    private val binding: ActivityReferralsBinding by lazy {
        ActivityReferralsBinding.inflate(layoutInflater)
    }
    /**
     * Null until onCreate builds it, which is why the network callback reaches it only through a
     * safe call.
     */
    private var referralAdapter: ReferralAdapter? = null
    /**
     * Replaced as a whole by the list from each HTTP_OK response and never changed in place.
     */
    private var referralModelList: List<ReferralModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.REFERRAL_LIST)

        binding.back.setOnClickListener { finish() }

        binding.createReferral.setOnClickListener {
            CreateReferralActivity.open(this)
        }

        // The adapter starts empty, and rows appear only after loadReferral passes data to
        // setData.
        referralAdapter = ReferralAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReferralActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(itemDecoration)
            adapter = referralAdapter
        }
    }

    /**
     * A getter, so each read builds a new decoration; onCreate reads it once.
     */
    private val itemDecoration: RecyclerView.ItemDecoration
        get() = ReferralItemDecoration(this)

    /**
     * Every row gets the same padding on all four sides, so two neighbouring rows are separated by
     * twice paddingVertical.
     */
    inner class ReferralItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val paddingVertical: Int = context.resources.getDimensionPixelSize(R.dimen.space_half)
        private val paddingHorizontal: Int = context.resources.getDimensionPixelSize(R.dimen.space)

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // The base call zeroes outRect, and the assignments below then overwrite all four
            // sides.
            super.getItemOffsets(outRect, view, parent, state)

            outRect.apply {
                left = paddingHorizontal
                right = paddingHorizontal
                top = paddingVertical
                bottom = paddingVertical
            }
        }
    }

    companion object {
        /**
         * Lets Java callers write ReferralActivity.open(context) without going through Companion.
         */
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, ReferralActivity::class.java))
        }
    }

    /**
     * The fetch runs on every return to the foreground, so coming back from the create or detail
     * screens reloads the list.
     */
    override fun onResume() {
        super.onResume()
        // When isLogin is false, no request is made and only the empty message is shown.
        if (isLogin) loadReferral() else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyMessage.visibility = View.VISIBLE
        }
    }

    private fun loadReferral() {
        // The hud is shown only if it exists and is not already visible, so repeated resumes do
        // not stack shows.
        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }

        ReferralsConnectionManager(this, true).callGetReferrals(
            StoreData.getHnNo(this),
            object : GenericListener<ReferralsResponse?> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(obj: ReferralsResponse?) {
                    if (obj != null) {
                        // A success is judged by the code inside the response body, not by the
                        // transport; any other code shows the body's message.
                        when (obj.code) {
                            HttpURLConnection.HTTP_OK -> {
                                referralModelList = obj.referralModelList
                                // For an empty list the adapter is left unchanged, and the
                                // recycler is hidden behind the empty message.
                                if (referralModelList.isNotEmpty()) {
                                    referralAdapter?.setData(referralModelList)
                                    binding.recyclerView.visibility = View.VISIBLE
                                    binding.emptyMessage.visibility = View.GONE
                                } else {
                                    binding.recyclerView.visibility = View.GONE
                                    binding.emptyMessage.visibility = View.VISIBLE
                                }
                                // This is the only success path that dismisses the hud; the error
                                // paths dismiss it inside their helper methods.
                                hud?.dismiss()
                            }

                            else -> {
                                showAlertMessage(obj.message)
                            }
                        }
                    } else {
                        // A null response body is treated as a lost connection rather than a
                        // server error.
                        lossConnection()
                    }
                }

                override fun onFail(msg: String) {
                    showAlertMessage(msg)
                }

                override fun onTokenExpire(msg: String) {
                    showDuplicateLoginDialog(msg)
                }
            })
    }

    /**
     * After OK, the app goes to NewHomeActivity, and finishAffinity closes this activity and those
     * below it in the task.
     */
    private fun showDuplicateLoginDialog(msg: String) {
        hud?.dismiss()
        ScbAlert(this).apply {
            alertDuplicateLoginDialog(msg, resources.getString(R.string.btn_ok_th))
            setOnOkClickListener {
                startActivity(NewHomeActivity.createIntent(this@ReferralActivity))
                finishAffinity()
            }
        }
    }

    private fun lossConnection() {
        hud?.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    /**
     * It is an inner class so row clicks can call the outer activity's startActivity and pass it
     * as the context.
     */
    private inner class ReferralAdapter : RecyclerView.Adapter<ViewHolder>() {
        private var data: List<ReferralModel> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_referral, parent, false))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(data[position])
            // The listener is set again on every bind because holders are recycled across
            // positions; the current position's requestId is converted to text for the detail
            // screen.
            holder.itemView.setOnClickListener {
                startActivity(
                    ReferralDetailActivity.open(
                        this@ReferralActivity,
                        data[position].requestId.toString(),
                        StoreData.getHnNo(this@ReferralActivity)
                    )
                )
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<ReferralModel>) {
            this.data = data
            notifyDataSetChanged()
        }

    }

    /**
     * It holds no reference to the activity, so it only uses itemView.context to load strings and
     * drawables.
     */
    private class ViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        private val binding = ItemReferralBinding.bind(itemsView)

        @SuppressLint("SetTextI18n")
        fun bind(data: ReferralModel) {
            binding.patientName.text = data.fullName
            binding.referralLocation.text = itemView.context.getString(
                R.string.transfer_from_format,
                data.fromHospital,
            )
            // createDate is expected as a date and a time separated by a space, with the time
            // split on colons. For example, a time part of "14:05:00" gives "14.05", followed by
            // the lbl_nor_th suffix.
            if (!data.createDate.isNullOrEmpty()) {
                val arrDateAndTime = data.createDate!!.split(" ".toRegex()).toTypedArray()
                val time = arrDateAndTime[1].split(":".toRegex()).toTypedArray()

                // The date text comes from Utility.convertDateCommon given the full string and the
                // pattern "dd/MM/yyyy hh:mm:ss"; the hour and minute are then appended from the
                // split.
                binding.referralDateTime.text = Utility.convertDateCommon(data.createDate, "dd/MM/yyyy hh:mm:ss") +
                        " " + time[0] +
                        "." + time[1] +
                        " " + itemView.context.getString(R.string.lbl_nor_th)
                binding.referralDateTime.visibility = View.VISIBLE
            } else {
                binding.referralDateTime.visibility = View.GONE
            }

            // The status must match "Accept", "Pending" or "Reject" exactly, including case; any
            // other value or null hides the badge.
            when (data.status) {
                "Accept" -> {
                    binding.referralStatus.visibility = View.VISIBLE
                    binding.referralStatus.text = itemView.context.getString(R.string.lbl_referral_accept_th)
                    binding.referralStatus.background = itemView.context.getDrawable(R.drawable.bg_round_8dp_primary)
                }
                "Pending" -> {
                    binding.referralStatus.visibility = View.VISIBLE
                    binding.referralStatus.text = itemView.context.getString(R.string.lbl_referral_pending_th)
                    binding.referralStatus.background = itemView.context.getDrawable(R.drawable.bg_round_8dp_yellow)
                }
                "Reject" -> {
                    binding.referralStatus.visibility = View.VISIBLE
                    binding.referralStatus.text = itemView.context.getString(R.string.lbl_referral_reject_th)
                    binding.referralStatus.background = itemView.context.getDrawable(R.drawable.bg_round_8dp_red)
                }
                else -> {
                    binding.referralStatus.visibility = View.GONE
                }
            }
        }

    }

}
