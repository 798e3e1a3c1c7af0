/*
 * Backs a doctor-name autocomplete field with an ArrayAdapter of DoctorNames. A shallow copy of
 * the initial list is kept as the master set, so every filtering pass searches all doctors even
 * after the shown items have been replaced. The filter keeps names that start with the typed text,
 * ignoring case. publishResults then clears the adapter and refills it. getView reads items, the
 * same list handed to ArrayAdapter, so that refill changes what the rows display.
 */
package com.alrino.sirirajconnect.features.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.alrino.sirirajconnect.R;

import java.util.ArrayList;

public class CustomerDoctorAdapter extends ArrayAdapter<DoctorNames> {

    private ArrayList<DoctorNames> items;
    /**
     * Filled once in the constructor and never changed afterwards, so clearing the adapter never
     * empties it.
     */
    private ArrayList<DoctorNames> itemsAll;
    private ArrayList<DoctorNames> suggestions;
    private int viewResourceId;
    /**
     * Makes the first filtering pass with a null constraint return nothing; later null constraints
     * return the whole master list.
     */
    private boolean first = false;

    public CustomerDoctorAdapter(Context context, int viewResourceId, ArrayList<DoctorNames> items) {
        super(context, viewResourceId, items);
        this.items = items;
        // The list itself is copied but the DoctorNames objects are shared, so changes made to an
        // entry appear in both lists.
        this.itemsAll = (ArrayList<DoctorNames>) items.clone();
        this.suggestions = new ArrayList<DoctorNames>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(viewResourceId, null);
        }

        DoctorNames customer = items.get(position);

        if (customer != null) {
            // Rows whose layout has no view with the id item are returned without text.
            TextView customerNameLabel = v.findViewById(R.id.item);
            if (customerNameLabel != null) {
                customerNameLabel.setText(customer.getName());
            }

        }
        return v;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * One filter instance per adapter; getFilter returns this same object every time.
     */
    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {

            // The text placed in the input when a suggestion is picked is the doctor's name.
            return ((DoctorNames) resultValue).getName();
        }

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            try {
                if (constraint != null) {
                    // When the constraint equals the "not specified" doctor string, the results
                    // stay empty with a count of 0, so publishResults leaves the list as it is.
                    if (!constraint.equals(getContext().getString(R.string.not_specify_doctor))) {
                        suggestions = new ArrayList<DoctorNames>();
                        for (DoctorNames names : itemsAll) {
                            // Example: the constraint "ab" matches "Abby" and "ABBOT" but not
                            // "Gabby".
                            if (names.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                                suggestions.add(names);
                            }
                        }
                        filterResults.values = suggestions;
                        filterResults.count = suggestions.size();
                    }

                } else {
                    if (!first) {
                        first = true;
                        return new FilterResults();
                    }
                    suggestions = new ArrayList<DoctorNames>();
                    suggestions.addAll(itemsAll);
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                }
            } catch (Exception e) {
                // Any exception, such as a null name, gives empty results, so the current
                // suggestions stay in place.
                return new FilterResults();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<DoctorNames> filteredList = (ArrayList<DoctorNames>) results.values;
            // Only non-empty results replace the contents, so a constraint that matches nothing
            // leaves the previous suggestions visible.
            if (results != null && results.count > 0) {
                clear();
                for (DoctorNames c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };


}
