/*
 * Renders a list of AppointmentModel entries into item_appointment rows. Each row gets a title, a
 * location with a pin icon, a weekday, day and month parsed from a dd/MM/yyyy date, and a
 * date-or-time line whose format follows the user language. The language is read once in the
 * constructor, so a language change needs a new adapter. A row tap goes to the OnItemClickListener
 * with the bound position, and setListFromSelect swaps in a new list and redraws every row.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.model.AppointmentModel;
import com.alrino.sirirajconnect.data.preference.StoreData;
import com.alrino.sirirajconnect.features.appointment.ObjectAllDateTime;
import com.alrino.sirirajconnect.util.ConvertDateManager;
import com.alrino.sirirajconnect.util.Utility;

import java.util.List;

public class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.ViewHolder> {

    /**
     * The list is held by reference: setListFromSelect replaces it, and getItems returns this same
     * object.
     */
    private List<AppointmentModel> appointmentModelList;
    private Context mCtx;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Host callbacks; onItemClick receives the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onBtnCheckinClick(String hn,String firstname,String lastname,String appointmentDate,String appointmentTime);
    }

    private String lang;
    private ObjectAllDateTime objectAllDateTime;

    public AppointmentListAdapter(List<AppointmentModel> appointmentModelList, Context ctx,
                                  OnItemClickListener mOnItemClickListener, ObjectAllDateTime objectAllDateTime) {

        this.appointmentModelList = appointmentModelList;
        mCtx = ctx;
        // Read only here; rows bound later keep this value even if the stored language changes.
        this.lang = StoreData.getUserLanguage(mCtx);
        this.mOnItemClickListener = mOnItemClickListener;
        this.objectAllDateTime = objectAllDateTime;
    }

    @Override
    public int getItemCount() {
        return appointmentModelList.size();
    }

    public List<AppointmentModel> getItems(){
        return appointmentModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_appointment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final AppointmentModel model = appointmentModelList.get(position);

        // A null title leaves the text that a recycled holder showed for its previous row.
        if(model.getTitle() != null) {
            holder.tvTitle.setText(model.getTitle());
        }

        // Date/time line is shown only when a location is present
        if(model.getType().matches("OPD")) {
            // The OPD and non-OPD branches apply the same rule. An empty location string still
            // shows the date/time line, while the block below treats an empty location as absent.
            if (model.getLocation() != null) {
                holder.tvDateTime.setVisibility(View.VISIBLE);

            } else {
                holder.tvDateTime.setVisibility(View.GONE);

            }
        }else{
            if (model.getLocation() != null) {
                holder.tvDateTime.setVisibility(View.VISIBLE);

            }else{
                holder.tvDateTime.setVisibility(View.GONE);

            }
        }

        // A null or empty location hides both the location text and the pin icon together.
        if(model.getLocation() == null || model.getLocation().isEmpty()) {
            holder.tvLocation.setVisibility(View.GONE);
            holder.locationImage.setVisibility(View.GONE);

        }else{
            holder.tvLocation.setVisibility(View.VISIBLE);
            holder.locationImage.setVisibility(View.VISIBLE);

            holder.tvLocation.setText(model.getLocation());

        }

        // The date is expected in dd/MM/yyyy form; the three header fields each parse it with that
        // pattern.
        String date = model.getDate();
        holder.tvDate.setText(Utility.getDayOfWeek(mCtx,date,"dd/MM/yyyy"));
        holder.tvDay.setText(Utility.getDayOfMonth(date,"dd/MM/yyyy"));
        holder.tvMonth.setText(Utility.getFullMonth(date,"dd/MM/yyyy"));

        // Thai branch: IPD rows show the converted date, and every other type shows the time
        // followed by the lbl_nor_th string.
        if(lang.equals("th")) {

            Utility utility = new Utility();
            // date is reused from here on and holds the display form, not the dd/MM/yyyy input.
            date = utility.convertDateHalfMonthTH(date);

            if(model.getType().equals("IPD")) {

                holder.tvDateTime.setText(date);

            }else{

                String time = model.getTime() + " " + mCtx.getString(R.string.lbl_nor_th);
                holder.tvDateTime.setText(time);

            }

        }else{

            // Non-Thai languages format the date through ConvertDateManager and show the bare time
            // for non-IPD rows.
            date = ConvertDateManager.with(mCtx).convertDateAppointment(date);

            if(model.getType().equals("IPD")){
                holder.tvDateTime.setText(date);

            }else{
                String time = model.getTime();
                holder.tvDateTime.setText(time);
            }

        }


        // mOnItemClickListener must be non-null. The click reports the position captured at this
        // bind, so rows must be rebound after list changes.
        holder.layout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                mOnItemClickListener.onItemClick(v, position);
            }
        });

    }

    /**
     * Replaces the list reference without copying it and rebinds every row.
     */
    public void setListFromSelect(List<AppointmentModel> listFromDate) {
        this.appointmentModelList = listFromDate;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated row; layout is the whole row view and carries the
     * click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle,tvLocation,tvDateTime,tvDay,tvDate,tvMonth;
        public View layout;
        ConstraintLayout cvMain;
        ImageView locationImage;

        public ViewHolder(View itemView) {
            super(itemView);

            layout = itemView;

            tvTitle = (TextView) itemView.findViewById(R.id.appointmentName);
            tvLocation = (TextView) itemView.findViewById(R.id.appointmentLocation);
            tvDateTime = (TextView) itemView.findViewById(R.id.appointmentTime);
            tvDay = (TextView) itemView.findViewById(R.id.appointmentDay);
            tvDate = (TextView) itemView.findViewById(R.id.appointmentDate);
            tvMonth = (TextView) itemView.findViewById(R.id.appointmentMonth);

            cvMain = (ConstraintLayout) itemView.findViewById(R.id.cvMain);

            locationImage = (ImageView) itemView.findViewById(R.id.locationBlackImageView);

        }

    }

}
