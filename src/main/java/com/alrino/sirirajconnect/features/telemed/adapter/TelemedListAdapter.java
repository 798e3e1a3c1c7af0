/*
 * Shows a list of telemed appointments as rows, one item_telemed layout per
 * AppointmentTelemedInner, with title, doctor, clinic and a date. RecyclerView calls
 * onCreateViewHolder to inflate a row and look up its four text views once, then onBindViewHolder
 * to fill a row for each position, up to the count from getItemCount. How the date is shown
 * depends on the user language, which is read once in the constructor and shared by every bind.
 */
package com.alrino.sirirajconnect.features.telemed.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.preference.StoreData;
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemedInner;
import com.alrino.sirirajconnect.util.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TelemedListAdapter extends RecyclerView.Adapter<TelemedListAdapter.ViewHolder> {

    private Context mCtx;
    private Activity activity;
    private List<AppointmentTelemedInner> appointmentList;
    private String lang;

    /* *
     * Constructor
     * */
    public TelemedListAdapter(List<AppointmentTelemedInner> appointmentList, Context mCtx) {
        this.appointmentList = appointmentList;
        this.mCtx = mCtx;
        // The cast means the Context passed in must be an Activity, or construction fails with
        // ClassCastException.
        this.activity = (Activity) mCtx;

        // The language is read only here, so a later change to the preference is not seen until a
        // new adapter is built. It must be non-null, since onBindViewHolder switches on it.
        lang = StoreData.getUserLanguage(mCtx);
    }

    @NonNull
    @Override
    public TelemedListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_telemed, parent, false);
        return new TelemedListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TelemedListAdapter.ViewHolder holder, int position) {
        final AppointmentTelemedInner object = appointmentList.get(position);

        SimpleDateFormat dateFormat = new SimpleDateFormat(mCtx.getString(R.string.notification_date_format), Locale.getDefault());
        // Rows are recycled, so the date is cleared first. Otherwise a row whose date is skipped
        // or fails to parse would still show the date of the row it was used for before.
        holder.dateTextView.setText("");
        try {
            // Only "th" and "en" set the date. Any other language, or a null date, leaves the date
            // view empty.
            switch (lang) {
                case "th":
                    if (object.getAppointmentDate() != null) {
                        // The date is parsed with the notification_date_format pattern only to get
                        // its time. The Utility call builds the Thai date part, and the time is
                        // added after a space, so 14:30 becomes "14.30 น.".
                        SimpleDateFormat timeFormat = new SimpleDateFormat("HH.mm น.", Locale.getDefault());
                        Date date = dateFormat.parse(object.getAppointmentDate());
                        String appointmentDate = Utility.convertDateHalfMonthTH(object.getAppointmentDate()) + " " + timeFormat.format(date);
                        holder.dateTextView.setText(appointmentDate);
                    }
                    break;
                case "en":
                    if (object.getAppointmentDate() != null) {
                        // English shows the server string as it is, with no parsing.
                        holder.dateTextView.setText(object.getAppointmentDate());
                    }
                    break;
            }
        }catch (ParseException e) {
            // On a parse failure the date view stays empty and binding goes on.
            e.printStackTrace();
        }

        // These fields are set after the try block, so they are filled whatever happens to the
        // date.
        holder.titleTextView.setText(object.getAppointmentTitle());
        holder.doctorTextView.setText(object.getDoctorName());
        holder.divisionTextView.setText(object.getClinic());
    }

    /* *
     * Get the number of appointments
     * */
    @Override
    public int getItemCount() {
        // This is the size of the list given to the constructor. The adapter keeps that same
        // reference, so it sees changes the caller makes to it.
        return appointmentList.size();
    }

    /* *
     * ViewHolder for a telemed appointment item
     * */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView titleTextView;
        TextView dateTextView;
        TextView doctorTextView;
        TextView divisionTextView;

        public ViewHolder(View v) {
            super(v);
            layout = v;

            titleTextView = v.findViewById(R.id.item_telemed_title);
            dateTextView = v.findViewById(R.id.item_telemed_date);
            doctorTextView = v.findViewById(R.id.item_telemed_doctor);
            divisionTextView = v.findViewById(R.id.item_telemed_division);
        }
    }


}
