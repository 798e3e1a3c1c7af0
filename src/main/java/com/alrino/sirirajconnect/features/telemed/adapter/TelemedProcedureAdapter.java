/*
 * Shows the steps of a telemed visit as numbered rows, one item_telemed_procedure layout per
 * PatientTracking. Each row has a circle badge with the step's order number and the step's title.
 * The badge background is the primary circle when the step's status is true and the gray circle
 * when it is false. RecyclerView inflates rows through onCreateViewHolder and fills them through
 * onBindViewHolder, up to getItemCount.
 */
package com.alrino.sirirajconnect.features.telemed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.features.telemed.model.PatientTracking;

import java.util.List;

public class TelemedProcedureAdapter extends RecyclerView.Adapter<TelemedProcedureAdapter.ViewHolder> {

    private Context mCtx;
    private List<PatientTracking> procedureList;

    /* *
     * Constructor
     * */
    public TelemedProcedureAdapter(List<PatientTracking> procedureList, Context mCtx) {
        this.procedureList = procedureList;
        this.mCtx = mCtx;
    }

    @NonNull
    @Override
    public TelemedProcedureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_telemed_procedure, parent, false);
        return new TelemedProcedureAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TelemedProcedureAdapter.ViewHolder holder, int position) {
        final PatientTracking object = procedureList.get(position);

        // Integer.toString is needed because setText(int) would treat the number as a string
        // resource ID, not as text. An order of 3 shows as "3".
        holder.badgeTextView.setText(Integer.toString(object.getTrackingOrder()));
        holder.procedureTextView.setText(object.getTrackingTitle());

        // Both branches set a background, so a recycled row never keeps the color of the step it
        // showed before.
        if (object.getTrackingStatus()) {
            holder.badgeTextView.setBackground(mCtx.getDrawable(R.drawable.bg_circle_primary));
        } else {
            holder.badgeTextView.setBackground(mCtx.getDrawable(R.drawable.bg_circle_gray));
        }

    }

    /* *
     * Get the number of procedure steps
     * */
    @Override
    public int getItemCount() {
        // This is the size of the list given to the constructor, held by reference.
        return procedureList.size();
    }

    /* *
     * ViewHolder for a procedure step item
     * */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        TextView badgeTextView;
        TextView procedureTextView;

        public ViewHolder(View v) {
            super(v);
            layout = v;

            // The views are looked up once per inflated row and reused on every bind.
            badgeTextView = v.findViewById(R.id.text_telemed_procedure_badge);
            procedureTextView = v.findViewById(R.id.text_telemed_procedure);
        }
    }


}
