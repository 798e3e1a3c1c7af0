/*
 * Builds one notification row for a failed check-in by inflating a layout into this frame and
 * filling the title and body with fixed text. A "new" marker is shown only while the item is
 * unread. The full constructor stores the read flag, creation date and queue model before
 * inflating, because inflation reads isRead. The XML constructor has no such data, so isRead stays
 * false and the marker shows.
 */
package com.alrino.sirirajconnect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.model.NotifyDescQueueModel;

public class CustomCheckinFailNotiItem extends FrameLayout {
    private TextView tvTitle;
    private TextView tvBody;
    private TextView tvTime;
    private ImageView imgNew;
    private Context mCtx;
    boolean isRead;
    private String createDate;
    private NotifyDescQueueModel notifyDescQueueModel;
    /**
     * Set through setOnItemClickCustomQueueListener; each call replaces the previous listener
     * rather than adding another one.
     */
    private CustomCheckinFailNotiItem.OnItemClickCustomQueueListener mOnItemClickCustomQueueListener;
    public interface OnItemClickCustomQueueListener {
        void onItemClick(View item, NotifyDescQueueModel item2);
    }
    public void setOnItemClickCustomQueueListener(OnItemClickCustomQueueListener onItemClickQueueListener) {
        mOnItemClickCustomQueueListener = onItemClickQueueListener;
    }
    /**
     * The fields must be assigned before initCustomView runs, since it reads isRead to pick the
     * marker's visibility.
     */
    public CustomCheckinFailNotiItem(Context context,
                                 NotifyDescQueueModel notifyDescQueueModel,
                                 boolean isRead,
                                 String createDate)
    {
        super(context);
        this.mCtx = context;
        this.isRead = isRead;
        this.createDate = createDate;
        this.notifyDescQueueModel = notifyDescQueueModel;
        initCustomView();
    }

    /**
     * Used when the view comes from XML; isRead keeps its default of false, and createDate and
     * notifyDescQueueModel stay null.
     */
    public CustomCheckinFailNotiItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCtx = context;
        initCustomView();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this FrameLayout
     * and the findViewById calls below can reach them.
     */
    private void initCustomView() {
        LayoutInflater layoutInflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater.inflate(R.layout.custom_noti_checkin_fail, this, true);
        // find all views
        tvTitle          = findViewById(R.id.tvTitle);
        tvTime          = findViewById(R.id.tvTime);
        imgNew       = findViewById(R.id.imgNew);
        tvBody          = findViewById(R.id.checkinFailBody);

        tvTitle.setText("CheckinFail");
        tvBody.setText("PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!PLEASE TRY AGAIN!!!");
        // A read item hides the marker with GONE, which also releases its space in the row; an
        // unread item shows it.
        if (isRead){
            imgNew.setVisibility(GONE);
        } else {
            imgNew.setVisibility(VISIBLE);
        }
    }
}
