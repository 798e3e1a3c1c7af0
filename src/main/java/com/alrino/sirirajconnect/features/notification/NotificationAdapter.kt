/*
 * Shows a list of notifications in a RecyclerView, building a different custom view for each
 * notification kind inside one shared row layout. The adapter keeps the list, and each view holder
 * reads its item's type code and maps it to a builder method. If the code is not recognised, the
 * holder falls back to the older notifyType string. Each builder creates the view from the item's
 * payload, creation date and read flag, then wires a click callback. That callback forwards the
 * event, position, item and a navigation target to the optional listener, then marks the item read
 * through readUpdate, which rebinds the row.
 */
package com.alrino.sirirajconnect.features.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.common.enums.NotificationType
import com.alrino.sirirajconnect.data.firebase.notification.NotificationUtils
import com.alrino.sirirajconnect.data.model.NotificationListData
import com.alrino.sirirajconnect.data.model.NotifyDescAppointmentModel
import com.alrino.sirirajconnect.data.model.NotifyDescMissCallModel
import com.alrino.sirirajconnect.data.model.NotifyDescPatientModel
import com.alrino.sirirajconnect.data.model.NotifyDescPaymentModel
import com.alrino.sirirajconnect.data.model.NotifyDescQueueModel
import com.alrino.sirirajconnect.data.model.NotifyDescReferralModel
import com.alrino.sirirajconnect.data.model.NotifyDescVoidPaymentModel
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ItemNotificationBinding
import com.alrino.sirirajconnect.features.telemed.layout.NotificationTelemedAppointmentLayout
import com.alrino.sirirajconnect.features.telemed.layout.NotificationTelemedConferenceLayout
import com.alrino.sirirajconnect.features.telemed.model.NotifyGeneralData
import com.alrino.sirirajconnect.view.CustomAdditionalPaymentNotificationItem
import com.alrino.sirirajconnect.view.CustomAppointmentNotificationItem
import com.alrino.sirirajconnect.view.CustomGeneralNotificationItem
import com.alrino.sirirajconnect.view.CustomMissCallNotiItem
import com.alrino.sirirajconnect.view.CustomPatientNotiItem
import com.alrino.sirirajconnect.view.CustomPaymentNotificationItem
import com.alrino.sirirajconnect.view.CustomQueueNotificationItem
import com.alrino.sirirajconnect.view.CustomReferralNotiItem
import com.alrino.sirirajconnect.view.CustomVoidPaymentNotiItem

/**
 * Takes an optional listener; when it is null, clicks still mark items read but nothing else is
 * notified.
 */
class NotificationAdapter (
    private val context: Context,
    private val listener: NotificationListener? = null
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * Item source for every bind and click lookup. setData replaces the reference, so this can be
     * the caller's own list object.
     */
    var notificationList: ArrayList<NotificationListData> = arrayListOf()

    /**
     * Every row inflates the same container layout, whatever viewType is. The type-specific
     * content is added later in bind, so holders of different notification kinds are
     * interchangeable in the recycle pool.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder(view)
    }

    /**
     * The row count follows the current list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return notificationList.count()
    }

    /**
     * Passes the position along so the click callbacks built in bind can find the item again and
     * mark it read.
     */
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notificationList[position],listener,position)
    }

    /**
     * Stores the given list as is, without copying, then asks for a full rebind because there is
     * no diff of old against new items.
     */
    fun setData(data :ArrayList<NotificationListData>) {
        this.notificationList = data
        notifyDataSetChanged()
    }

    /**
     * Inner so the click callbacks can reach the adapter's notificationList and readUpdate.
     */
    inner class NotificationViewHolder(itemsView: View): RecyclerView.ViewHolder(itemsView) {
        /**
         * Bound once per holder; the container it exposes is refilled on every bind.
         */
        private val binding = ItemNotificationBinding.bind(itemsView)
        fun bind(data: NotificationListData, listener: NotificationListener?, position: Int) {
            // Holders are recycled, so the previous item's custom view must be cleared first.
            // Otherwise the new view would be stacked under the old one in the same row.
            binding.contentContainer.removeAllViews()

            // Each type code maps to one builder below. GeneralBroadcast and GeneralPersonal share
            // viewGeneral but differ only in the delete flag. Telemed maps to the miss-call view.
            // Any other result goes to oldSolution, which may return null.
            val notificationType = NotificationUtils.toNotificationType(data.notiTypeCode)

            val notiTypeView = when(notificationType) {
                NotificationType.GeneralBroadcast -> viewGeneral(data,listener,position,false)
                NotificationType.GeneralPersonal -> viewGeneral(data,listener,position)
                NotificationType.Appointment -> viewAppointment(data,listener,position)
                NotificationType.Queue -> viewQueue(data,listener,position)
                NotificationType.Payment -> viewPayment(data,listener,position)
                NotificationType.PaymentVoid -> viewVoid(data,listener,position)
                NotificationType.Referral -> viewReferral(data,listener,position)
                NotificationType.Patient -> viewPatient(data,listener,position)
                NotificationType.TelemedAppointment -> viewTelemedAppointment(data,listener,position)
                NotificationType.ConferenceCall -> viewTelemedConference(data,listener,position)
                NotificationType.Telemed -> viewMissCall(data,listener,position)
                NotificationType.AdditionalPayment -> viewAdditionalPayment(data,listener,position)

                else -> oldSolution(data,listener,position)
            }

            // A null result, from an unmatched legacy string, leaves the container empty, so the
            // row shows nothing.
            notiTypeView?.let { binding.contentContainer.addView(it) }
        }

        // Falls back to the legacy notifyType string when the type code is not recognised
        private fun oldSolution(
            data: NotificationListData,
            listener: NotificationListener?,
            position: Int
        ): View? = when(data.notifyType) {
            "Referral" -> viewReferral(data,listener,position)
            "Payment" -> viewPayment(data,listener,position)
            "Void" -> viewVoid(data,listener,position)
            "Queue" -> viewQueue(data,listener,position)
            "Appointment" -> viewAppointment(data,listener,position)
            "Patient" -> viewPatient(data,listener,position)
            "TelemedAppointment" -> viewTelemedAppointment(data,listener,position)
            "MissCall" -> viewMissCall(data,listener,position)
            "Conference" -> viewTelemedConference(data,listener,position)

            else -> null
        }

        /**
         * The delete option defaults to true. Only the broadcast branch passes false, so personal
         * general notifications offer deletion and broadcast ones do not.
         */
        private fun viewGeneral(data: NotificationListData, listener: NotificationListener?, position: Int, allowDeleteOption: Boolean = true) =
            CustomGeneralNotificationItem(
                itemView.context,
                data.notifyGeneralData,
                data.createDate,
                data.isRead,
                data.notiId,
                allowDeleteOption,
            ).apply {
                setOnItemClickListener(object : CustomGeneralNotificationItem.OnItemClickListener {
                    override fun onItemClick(event: EventViewType, data: NotifyGeneralData?) {
                        // Looks up the item by the position captured at bind time instead of using
                        // the bound data. The listener therefore gets whatever the list holds at
                        // that index when the click happens. It runs before readUpdate, so it
                        // still sees the old isRead value.
                        listener?.onClick(event,position, notificationList[position], NotificationNavigate.toGeneral)
                        readUpdate(position)
                    }
                })
            }


        /**
         * Built like the others from the item's appointment payload, read flag and date, but the
         * constructor takes the read flag before the date.
         */
        private fun viewAppointment(data: NotificationListData, listener: NotificationListener?, position: Int) = CustomAppointmentNotificationItem(
            itemView.context,
            data.notifyDescAppointment,
            data.isRead,
            data.createDate
        ).apply {
            // Sets the listener by property assignment rather than a setter; the effect is the
            // same as in the other builders.
            onItemClickListener = object : CustomAppointmentNotificationItem.OnItemClickListener {
                override fun onItemClick(event: EventViewType, data: NotifyDescAppointmentModel?) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toAppointment)
                    readUpdate(position)
                }
            }
        }

        /**
         * Built from the item's queue payload, read flag and date, in that order.
         */
        private fun viewQueue(data: NotificationListData, listener: NotificationListener?, position: Int) = CustomQueueNotificationItem(
            itemView.context,
            data.notifyDescQueue,
            data.isRead,
            data.createDate
        ).apply {
            setOnItemClickListener(object : CustomQueueNotificationItem.OnItemClickListener {
                // The callback's payload parameter is non-null here, unlike the other item kinds.
                override fun onItemClick(event: EventViewType, data: NotifyDescQueueModel) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toQueue)
                    readUpdate(position)
                }
            })
        }

        /**
         * Reuses the same payment payload and the payment navigation target as viewPayment; only
         * the view class differs.
         */
        private fun viewAdditionalPayment(data: NotificationListData, listener: NotificationListener?, position: Int) = CustomAdditionalPaymentNotificationItem(
            itemView.context,
            data.notifyDescPayment,
            data.createDate,
            data.isRead,
            data.notiId
        ).apply {
            setOnItemClickListener(object : CustomAdditionalPaymentNotificationItem.OnItemClickListener {
                override fun onItemClick(event: EventViewType, data: NotifyDescPaymentModel?) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toPayment)
                    readUpdate(position)
                }
            })
        }

        /**
         * Also passes notiId, as viewGeneral and viewAdditionalPayment do; the other builders do
         * not receive it.
         */
        private fun viewPayment(data: NotificationListData, listener: NotificationListener?, position: Int) = CustomPaymentNotificationItem(
            itemView.context,
            data.notifyDescPayment,
            data.createDate,
            data.isRead,
            data.notiId
        ).apply {
            setOnItemClickListener(object : CustomPaymentNotificationItem.OnItemClickListener {
                override fun onItemClick(event: EventViewType, data: NotifyDescPaymentModel?) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toPayment)
                    readUpdate(position)
                }
            })
        }

        /**
         * Uses the adapter's constructor context instead of the row's itemView context used by
         * every other builder.
         */
        private fun viewVoid(data: NotificationListData, listener: NotificationListener?, position: Int) = CustomVoidPaymentNotiItem(
            context,
            data.notifyDescVoidPaymentModel,
            data.createDate,
            data.isRead
        ).apply {
            setOnItemClickListener(object : CustomVoidPaymentNotiItem.OnItemClickListener {
                override fun onItemClick(event: EventViewType, data: NotifyDescVoidPaymentModel?) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toVoid)
                    readUpdate(position)
                }
            })
        }

        /**
         * Builds the referral view from its own payload, date and read flag; clicks navigate with
         * the referral target.
         */
        private fun viewReferral(data: NotificationListData, listener: NotificationListener?, position: Int) = CustomReferralNotiItem(
            itemView.context,
            data.notifyDescReferralModel,
            data.createDate,
            data.isRead
        ).apply {
            setOnItemClickListener(object : CustomReferralNotiItem.OnItemClickListener {
                override fun onItemClick(event: EventViewType, data: NotifyDescReferralModel?) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toReferral)
                    readUpdate(position)
                }
            })
        }

        /**
         * Patient notifications follow the same pattern with their own payload model and the
         * patient navigation target.
         */
        private fun viewPatient(data: NotificationListData, listener: NotificationListener?, position: Int) = CustomPatientNotiItem(
            itemView.context,
            data.notifyDescPatientModel,
            data.createDate,
            data.isRead
        ).apply {
            setOnItemClickListener(object : CustomPatientNotiItem.OnItemClickListener {
                override fun onItemClick(event: EventViewType, data: NotifyDescPatientModel?) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toPatient)
                    readUpdate(position)
                }
            })
        }

        /**
         * Also passes the user's stored language from StoreData, read on every bind, so a language
         * change shows up the next time the row is rebound.
         */
        private fun viewTelemedAppointment(data: NotificationListData, listener: NotificationListener?, position: Int) = NotificationTelemedAppointmentLayout(
            itemView.context,
            data.notifyAppointmentTelemed,
            data.createDate,
            data.isRead,
            StoreData.getUserLanguage(itemView.context)
        ).apply {
            setOnItemClickListener(object : NotificationTelemedAppointmentLayout.OnItemClickListener {
                // This listener receives only the event, with no payload, so the item comes solely
                // from notificationList.
                override fun onItemClick(event: EventViewType) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toTelemedAppointment)
                    readUpdate(position)
                }
            })
        }

        /**
         * The conference layout also takes the stored user language, like the telemed appointment
         * view.
         */
        private fun viewTelemedConference(data: NotificationListData, listener: NotificationListener?, position: Int) = NotificationTelemedConferenceLayout(
            itemView.context,
            data.notifyTelemedConference,
            data.createDate,
            data.isRead,
            StoreData.getUserLanguage(itemView.context)
        ).apply {
            setOnItemClickListener(object : NotificationTelemedConferenceLayout.OnItemClickListener {
                override fun onItemClick(event: EventViewType) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toConference)
                    readUpdate(position)
                }
            })
        }

        /**
         * Reached both from the Telemed type code and from the legacy "MissCall" string.
         */
        private fun viewMissCall(data: NotificationListData, listener: NotificationListener?, position: Int) = CustomMissCallNotiItem(
            itemView.context,
            data.notifyDescMissCallModel,
            data.createDate,
            data.isRead
        ).apply {
            setOnItemClickListener(object : CustomMissCallNotiItem.OnItemClickListener {
                override fun onItemClick(event: EventViewType, data: NotifyDescMissCallModel?) {
                    listener?.onClick(event,position, notificationList[position], NotificationNavigate.toMissCall)
                    readUpdate(position)
                }
            })
        }
    }

    /**
     * Marks the item read in place and rebinds only that row. Rebinding rebuilds its custom view,
     * which now gets isRead = true. The position must still be in range of notificationList, or
     * the index access throws.
     */
    fun readUpdate(position: Int) {
        notificationList[position].isRead = true
        notifyItemChanged(position)
    }


}
