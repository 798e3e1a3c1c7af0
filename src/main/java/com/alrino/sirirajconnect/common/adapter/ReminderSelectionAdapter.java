/*
 * Shows reminder choices as rows, each with a radio button checked from the model's check flag. A
 * row whose alert name equals the at-time label string is drawn as a plain title with its card
 * hidden. Every other row is drawn as a clickable card. Tapping a card reports the position to the
 * supplied listener and then finishes the hosting activity, so the choice ends the screen.
 * updateSelected replaces the backing list and redraws all rows.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.model.AlertAppointmentModel;

import java.util.List;

public class ReminderSelectionAdapter
        extends RecyclerView.Adapter<ReminderSelectionAdapter.ViewHolder> {

    private List<AlertAppointmentModel> alertAppointmentModelList;
    private OnItemClickListener mOnItemClickListener;
    private Context mCtx;
    /**
     * Same object as mCtx, cast so a card tap can finish the screen; the constructor therefore
     * needs a Context that is an Activity, or the cast throws ClassCastException.
     */
    private Activity activity;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public int getItemCount() {
        return alertAppointmentModelList.size();
    }

    public ReminderSelectionAdapter(List<AlertAppointmentModel> alertAppointmentModelList, Context ctx, OnItemClickListener mOnItemClickListener) {
        this.alertAppointmentModelList = alertAppointmentModelList;
        this.mCtx = ctx;
        this.mOnItemClickListener = mOnItemClickListener;
        activity = (Activity)ctx;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAlertTitle;
        RadioButton imgCheck;
        CardView cardView;
        TextView textTitle;
        /**
         * The row's root view, kept alongside the looked-up child views.
         */
        public View layout;

        public ViewHolder(View v) {
            super(v);
            layout = v;

            this.tvAlertTitle = v.findViewById(R.id.time1TextView);
            this.imgCheck = v.findViewById(R.id.radio1Button);
            this.cardView = v.findViewById(R.id.cardView);
            this.textTitle = v.findViewById(R.id.textTitleView);

        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ReminderSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_reminder_selection, parent, false);

        ReminderSelectionAdapter.ViewHolder vh = new ReminderSelectionAdapter.ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        AlertAppointmentModel item = alertAppointmentModelList.get(position);

        holder.tvAlertTitle.setText(item.getAlertName());
        holder.textTitle.setText(item.getAlertName());

        // The checked state is set in both branches because recycled rows keep the state of the
        // item they last showed.
        if (item.isCheck()) {
            holder.imgCheck.setChecked(true);
        } else {
            holder.imgCheck.setChecked(false);
        }

        // Compared against the localized string resource, so the match depends on the alert names
        // using the same text as lbl_at_time.
        if (item.getAlertName().equals(mCtx.getResources().getString(R.string.lbl_at_time))) {
            holder.textTitle.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.GONE);
        } else {
            holder.textTitle.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.VISIBLE);
        }

        // Only the card is clickable, so the title-only row has no click handling.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, and the listener runs before the
                // activity finishes.
                mOnItemClickListener.onItemClick(v,position);
                activity.finish();
            }
        });
    }

    /**
     * Swaps the list reference instead of copying it, and every row is rebound.
     */
    public void updateSelected(List<AlertAppointmentModel> alertAppointmentModelList) {
        this.alertAppointmentModelList = alertAppointmentModelList;
        this.notifyDataSetChanged();
    }
}
