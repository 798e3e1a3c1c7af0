/*
 * RecyclerView adapter that inflates the item_appointment_calendar layout through data binding and
 * reports a fixed count of ten rows. onBindViewHolder binds no data, so every row shows the layout
 * as inflated.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.databinding.ItemAppointmentCalendarBinding;

public class AppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppointmentCalendarBinding itemAppointmentCalendarBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_appointment_calendar, parent, false);
        return new ItemHolder(itemAppointmentCalendarBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed count: the adapter holds no data list, so the row count does not depend on any
        // input.
        return 10;
    }

    /**
     * Keeps the binding so the row's generated views can be reached from the holder.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {

        private ItemAppointmentCalendarBinding binding;

        public ItemHolder(ItemAppointmentCalendarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
