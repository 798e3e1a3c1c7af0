/*
 * Shows a user's queue tickets in a RecyclerView. Each row shows the ticket number, the number now
 * being served, how many are waiting, the start time and the last-update time. The text colours
 * reflect urgency and warning flags. All three clickable parts of a row report to one listener
 * with the bound position; the listener can use the clicked view to tell them apart. The list
 * field is public and is also exposed through getItems, so callers can change it directly before
 * notifying the adapter.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.model.QueueModel;
import com.alrino.sirirajconnect.data.preference.StoreData;
import com.alrino.sirirajconnect.util.ConvertDateManager;
import com.alrino.sirirajconnect.util.Utility;

import java.util.List;

public class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.ViewHolder> {

    public List<QueueModel> queueModelList;
    private OnItemClickListener mOnItemClickListener;
    private Context mCtx;
    private KProgressHUD hud;
    private Activity activity;
    private Utility utility;
    private String lang;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitleQueue;
        public TextView tvDesc;
        public TextView lblQueueNo;
        public TextView tvQueueNo;
        public TextView lblCurrentQueueNo;
        public TextView tvCurrentQueueNo;
        public TextView lblWaiting;
        public TextView tvWaiting;
        public TextView btnDelete;
        public LinearLayout rlTopQueue;
        private LinearLayout llBottomQueue;
        public ImageView imgCheckInQueue;
        public TextView tvQLastUpdate;
        public View layout;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            tvTitleQueue = (TextView) v.findViewById(R.id.tvTitleQueue);
            tvDesc = (TextView) v.findViewById(R.id.tvDesc);
            lblQueueNo = (TextView) v.findViewById(R.id.lblQueueNo);
            tvQueueNo = (TextView) v.findViewById(R.id.tvQueueNo);
            lblCurrentQueueNo = (TextView) v.findViewById(R.id.lblCurrentQueueNo);
            tvCurrentQueueNo = (TextView) v.findViewById(R.id.tvCurrentQueueNo);
            lblWaiting = (TextView) v.findViewById(R.id.lblWaiting);
            tvWaiting = (TextView) v.findViewById(R.id.tvWaiting);
            rlTopQueue = (LinearLayout) v.findViewById(R.id.rlTopQueue);
            llBottomQueue = (LinearLayout) v.findViewById(R.id.llBottomQueue);
            tvQLastUpdate = (TextView) v.findViewById(R.id.tvQLastUpdate);

        }
    }

    /**
     * The context must be an Activity because of the cast below. The user language is read once
     * here, so a later language change is not picked up by this adapter.
     */
    public QueueAdapter(List<QueueModel> queueModelList, Context ctx, OnItemClickListener onItemClickListener) {
        this.queueModelList = queueModelList;
        this.mCtx = ctx;
        mOnItemClickListener = onItemClickListener;
        hud = KProgressHUD.create(ctx).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        activity = (Activity) mCtx;
        utility = new Utility();
        lang = StoreData.getUserLanguage(mCtx);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return queueModelList.size();
    }

    public List<QueueModel> getItems() {
        return queueModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final QueueModel queueModel = queueModelList.get(position);
        // An empty current-queue string is shown as "-".
        if (!"".equals(queueModel.getCurrentQueue())){
            holder.tvCurrentQueueNo.setText(queueModel.getCurrentQueue());
        }else {
            holder.tvCurrentQueueNo.setText("-");
        }
        if (!queueModel.getQueueNo().isEmpty()){
            holder.tvQueueNo.setText(queueModel.getQueueNo());
        }else{
            holder.tvQueueNo.setText("-");
        }
        // Both branches end up showing the waiting count; for example, 5 shows "5" and 0 shows
        // "0".
        if (queueModel.getAmountQueueForWaiting() != 0){
            holder.tvWaiting.setText(queueModel.getAmountQueueForWaiting()+"");
        }else{
            holder.tvWaiting.setText("0");
        }
        holder.tvTitleQueue.setText(queueModel.getQueueName());
        final String DATE_SHOW ="dd/MM/yyyy HH:mm";

        // Non-urgent tickets with someone still waiting are yellow if flagged as a warning and
        // primary colour otherwise. Urgent tickets, and tickets with nothing waiting, are red. For
        // example, urgent=false, waiting=3, warning=false gives primary, and the same ticket with
        // waiting=0 gives red.
        if (queueModel.isUrgent()==false && queueModel.getAmountQueueForWaiting() > 0){
            if(queueModel.isWarning()) {
                holder.tvQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_yellow));
                holder.tvCurrentQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_yellow));
                holder.tvWaiting.setTextColor(mCtx.getResources().getColor(R.color.font_yellow));
            }else {
                holder.tvQueueNo.setTextColor(mCtx.getResources().getColor(R.color.colorPrimary));
                holder.tvCurrentQueueNo.setTextColor(mCtx.getResources().getColor(R.color.colorPrimary));
                holder.tvWaiting.setTextColor(mCtx.getResources().getColor(R.color.colorPrimary));
            }
        }else{
            holder.tvCurrentQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_red));
            holder.tvQueueNo.setTextColor(mCtx.getResources().getColor(R.color.font_red));
            holder.tvWaiting.setTextColor(mCtx.getResources().getColor(R.color.font_red));
        }

        // The creation date is read with pattern "dd/MM/yyyy hh:mm:ss", rewritten to DATE_SHOW,
        // and placed into the time_format string after the start-time label.
        holder.tvDesc.setText(mCtx.getResources().getString(R.string.lbl_time_start_th)
                +" "+mCtx.getString(R.string.time_format, Utility.convertStringDateFormat(queueModel.getCreateDate(),"dd/MM/yyyy hh:mm:ss", DATE_SHOW))
        );

        // The top section, the bottom section and the whole row each get their own listener. Each
        // one passes its own view and the same bind-time position.
        holder.rlTopQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        holder.llBottomQueue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        // The converted update date is split on runs of whitespace, and only tokens 3 and 4 are
        // shown. The converted string must therefore have at least five whitespace-separated
        // parts.
        ConvertDateManager convertDateManager = ConvertDateManager.with(mCtx);
        String date_time = convertDateManager.convertDateQueueDetail(queueModel.getUpdateDate());

        String[] date_updates = date_time.split("\\s+");

        holder.tvQLastUpdate.setText(mCtx.getResources().getString(R.string.tv_last_update) + " " + date_updates[3] + " " +date_updates[4]);
    }
}
