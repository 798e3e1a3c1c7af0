/*
 * Feeds a ListView with indoor search results, reusing row views through a ViewHolder kept in each
 * view's tag. The list comes from the constructor and can be swapped with updateList, which
 * refreshes the whole view. Each row shows the Thai point name, a line built from building, floor
 * and division labels, and a circle-cropped image.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.model.IndoorPointModel;

import java.util.List;

public class PointSearchAdapter extends BaseAdapter {

    private List<IndoorPointModel> mPoints;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private String folder_image = "";

    /**
     * Stored by the constructor and updateList, but not read in getView.
     */
    private boolean mIsFilterList = false;

    public PointSearchAdapter(Context context, List<IndoorPointModel> pointsList, boolean isFilterList) {
        this.mContext = context;
        this.mPoints = pointsList;
        this.mIsFilterList = isFilterList;
        folder_image = mContext.getFilesDir() + "/.tmp_indoor";
    }

    private static class ViewHolder {
        public TextView txtPointName;
        public TextView txtPointDesc;
        public ImageView imageView;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so the ListView rebinds every
     * visible row.
     */
    public void updateList(List<IndoorPointModel> filterList, boolean isFilterList) {
        this.mPoints = filterList;
        this.mIsFilterList = isFilterList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as an empty ListView.
        if (this.mPoints != null) {
            return this.mPoints.size();
        } else {
            return 0;
        }
    }

    @Override
    public IndoorPointModel getItem(int i) {
        return this.mPoints.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns 0 for every row, so IDs cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        final ViewHolder holder;

        // The first use of a row inflates it and caches its views in a tag. Recycled rows fetch
        // that cache instead of calling findViewById again.
        if (vi == null) {

            holder = new ViewHolder();

            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = mLayoutInflater.inflate(R.layout.list_item_search, parent, false);

            holder.txtPointName = vi.findViewById(R.id.txt_poi_name);
            holder.imageView = vi.findViewById(R.id.id_img_loc);

            holder.txtPointDesc = vi.findViewById(R.id.txt_poi_desc);

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        } //end if


        String pointName = mPoints.get(position).getLoc_name_th();

        // Joins the labelled building, floor and division names with commas, giving roughly
        // "<building label> X,  <floor label> Y,   <division label> Z".
        String pointDesc = mContext.getString(R.string.lbl_building) + " " + mPoints.get(position).getBuilding_name() +", " + " " + mContext.getString(R.string.lbl_floor_name) + " " + mPoints.get(position).getFloor_name()
        +",  "+ " " + mContext.getString(R.string.lbl_division_name) + " " +mPoints.get(position).getDivision_name();
        holder.txtPointName.setText(pointName);
        holder.txtPointDesc.setText(pointDesc);

        // Any exception while building or starting the Glide request is caught and ignored. The
        // text fields stay bound either way.
        try {
            RequestBuilder<Drawable> thumbnailRequest = Glide
                    .with(mContext)
                    .load(mPoints.get(position).getImage_url())
                    .circleCrop();
            thumbnailRequest.into(holder.imageView);
        } catch (Exception e) {

        }

        return vi;
    }
}
