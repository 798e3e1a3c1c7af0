/*
 * Supplies the Google Maps info-window view for a marker. getInfoWindow returns null, so the map
 * keeps its default frame and calls getInfoContents. getInfoContents inflates a layout, shows the
 * marker's title and snippet, and gives both texts the same bundled font.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.alrino.sirirajconnect.R;

public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;

    public MarkerInfoWindowAdapter(Context context){
        // Keeps the application context rather than the one passed in. That context is then used
        // for the inflater and for loading the font.
        this.context = context.getApplicationContext();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.map_marker_info_window, null);

        marker.getPosition();

        TextView txtPoiName = (TextView) v.findViewById(R.id.txt_poi_name);
        txtPoiName.setText(marker.getTitle());
        // The snippet fills the second text field.
        TextView txtBuildingName = (TextView)v.findViewById(R.id.txt_building_name);
        txtBuildingName.setText( marker.getSnippet());
        Typeface typeface = ResourcesCompat.getFont(context, R.font.db_helvethaica_xv);
        txtPoiName.setTypeface(typeface);
        txtBuildingName.setTypeface(typeface);

        return v;
    }
}
