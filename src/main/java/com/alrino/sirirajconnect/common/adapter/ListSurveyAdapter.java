/*
 * Shows survey entries in a RecyclerView, one row per SurveyModel taken from a list passed in by
 * the caller. onBindViewHolder sets each row's alternating background tint and then hands off to
 * bindSurvey. bindSurvey fills the name, the logo and, for surveys that are not GENERAL, the
 * appointment number, date and status. Row clicks go through onItemClicked to an optional listener
 * set with setOnItemClickListener.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.enums.SurveyType;
import com.alrino.sirirajconnect.data.model.SurveyModel;
import com.alrino.sirirajconnect.util.Utility;

import java.util.List;

public class ListSurveyAdapter extends RecyclerView.Adapter<ListSurveyAdapter.SurveyViewHolder> {

    private Context mContext;
    /**
     * Stored by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount and binding.
     */
    private List<SurveyModel> items;
    /**
     * Null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    private OnItemClickListener mListener;


    public ListSurveyAdapter(Context context, List<SurveyModel> items) {
        mContext = context;
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(ListSurveyAdapter adapter, SurveyModel item, int position);
    }

    class SurveyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgLogo;
        private TextView tvName, tvStatus, tvDateTime, tvAppointmentNumber;
        private ViewGroup statusLayout;

        private SurveyViewHolder(View itemView) {
            super(itemView);

            imgLogo = itemView.findViewById(R.id.img_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
            tvAppointmentNumber = itemView.findViewById(R.id.tv_appointment_number);
            statusLayout = itemView.findViewById(R.id.status_layout);
        }
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_list_survey, parent, false);
        return new SurveyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, int position) {

        // Even positions get the normal tint and odd ones the focus tint, so position 0 is normal
        // and 1 is focus. Both branches set a tint so a recycled row never keeps the tint of its
        // last position.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.survey_item_normal_bg));
        } else {
            holder.itemView.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.survey_item_focus_bg));
        }
        bindSurvey(holder, position);
    }

    private void bindSurvey(final SurveyViewHolder holder, final int position) {

        final SurveyModel item = items.get(position);
        holder.tvName.setText(item.getName());
        Glide.with(mContext).load(item.getImageUrl()).into(holder.imgLogo);

        // GENERAL surveys hide the appointment and status views. The else branch makes them
        // VISIBLE again, which a recycled row needs if it last showed a GENERAL survey.
        if (item.getType() == SurveyType.GENERAL) {
            holder.statusLayout.setVisibility(View.GONE);
            holder.tvDateTime.setVisibility(View.GONE);
            holder.tvAppointmentNumber.setVisibility(View.GONE);

        } else {
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.tvDateTime.setVisibility(View.VISIBLE);
            holder.tvAppointmentNumber.setVisibility(View.VISIBLE);
            String appointment_id = mContext.getString(R.string.survey_appointment_number) + " " + item.getAppointmentId();
            holder.tvAppointmentNumber.setText(appointment_id);

            String date_appointment = "";
            // An empty appointment date shows only the date label.
            if (!item.getAppointmentDate().equals("")) {
                // A non-empty date must hold a space: the part before it is formatted as
                // dd/MM/yyyy, and the part after it is read as the time.
                String[] split = item.getAppointmentDate().split(" ");
                date_appointment = Utility.convertDateCommon(split[0], "dd/MM/yyyy");

                String appointment_time = split[1];

                // The time must hold at least one colon. For example, "09:30:00" splits into
                // ["09","30","00"], and only "09:30" is shown.
                split = appointment_time.split(":");
                // Only OPD appointments show the hours and minutes plus a trailing label; every
                // other type shows the date alone.
                if (item.getTypeOfAppointment().equals("OPD")) {
                    date_appointment = mContext.getString(R.string.survey_appointment_date) + " " + date_appointment + " "
                            + split[0] + ":" + split[1] + " " + mContext.getString(R.string.lbl_nor_th);
                    holder.tvDateTime.setText(date_appointment);
                } else {
                    date_appointment = mContext.getString(R.string.survey_appointment_date) + " "
                            + date_appointment;
                    holder.tvDateTime.setText(date_appointment);

                }

            } else {
                holder.tvDateTime.setText(mContext.getString(R.string.survey_appointment_date));
            }

            // Status text and background are both set in each branch, so a recycled row cannot
            // keep the other state's drawable.
            if (item.isStatusComplete()) {
                holder.tvStatus.setText(mContext.getResources().getString(R.string.survey_status_complete));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_survey_status_complete);
            } else {
                holder.tvStatus.setText(mContext.getResources().getString(R.string.survey_status_pending));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_survey_status_incomplete);
            }
        }

        // The position captured here is the one from bind time, and it is what the listener
        // receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the item at that position again, so the listener gets whatever the list holds there
     * when the click happens.
     */
    private void onItemClicked(int position) {
        if (mListener != null) {
            mListener.onItemClick(this, items.get(position), position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


}
