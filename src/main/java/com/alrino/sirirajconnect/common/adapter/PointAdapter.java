/*
 * Shows indoor points in a RecyclerView with their Thai name, floor, building and image.
 * setPointList supplies the data and the context that binding uses. The first call inserts the
 * whole list. Later calls use DiffUtil to work out inserts, removals and moves against the
 * previous list. Row clicks go to an optional listener together with the bind-time position.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.model.IndoorPointModel;

import java.util.List;
import java.util.Objects;

public class PointAdapter extends RecyclerView.Adapter<PointAdapter.ViewHolder> {

    private List<IndoorPointModel> pointModelList;
    private List<IndoorPointModel> pointModelListFiltered;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set only in setPointList. Binding uses it for Glide, which works because getItemCount is 0
     * until setPointList has stored a list.
     */
    private Context mCtx;
    private KProgressHUD hud;
    private Activity activity;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPointName;
        ImageView imgBackground;
        TextView tvBuildingName;
        TextView tvFloorName;
        public View layout;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            tvPointName = (TextView) v.findViewById(R.id.title_search);
            imgBackground = (ImageView) v.findViewById(R.id.img_search);
            tvBuildingName = (TextView) v.findViewById(R.id.building_name);
            tvFloorName = (TextView) v.findViewById(R.id.floor_name);
        }
    }

    public void setPointList(final Context ctx, final List<IndoorPointModel> inputList){
        this.mCtx = ctx;

        // First load: there is no old list to diff against, so all rows are reported as inserted
        // from 0 to size.
        if (this.pointModelList == null) {
            this.pointModelList = inputList;
            this.pointModelListFiltered = inputList;
            notifyItemRangeInserted(0, inputList.size());
        } else {
            // The callback reads the old list through the field. It therefore has to be computed
            // before the field is replaced below.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return pointModelList.size();
                }

                @Override
                public int getNewListSize() {
                    return inputList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Rows are matched by English location name alone. For example, old [A,B] and
                    // new [B,C] give one removal (A), one insertion (C), and B kept.
                    return Objects.equals(pointModelList.get(oldItemPosition).getLoc_name_en(), inputList.get(newItemPosition).getLoc_name_en());
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    IndoorPointModel old = pointModelList.get(oldItemPosition);
                    IndoorPointModel update = inputList.get(newItemPosition);
                    // Contents compare only the English name as well. A point whose Thai name,
                    // floor or image changed while its English name stayed the same is not
                    // rebound.
                    return Objects.equals(old.getLoc_name_en(), update.getLoc_name_en());
                }
            });

            // The new list is stored before dispatching, so getItemCount already reports the new
            // size when RecyclerView applies the updates.
            this.pointModelList = inputList;
            this.pointModelListFiltered = inputList;
            result.dispatchUpdatesTo(this);

        }

    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        if (pointModelList != null) {
            return pointModelList.size();
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.point_listview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final IndoorPointModel pointModel = pointModelList.get(position);
        holder.tvPointName.setText(pointModel.getLoc_name_th());
        holder.tvFloorName.setText(pointModel.getFloor_name());
        holder.tvBuildingName.setText(pointModel.getBuilding_name());
        Glide.with(mCtx).load(pointModel.getImage_url()).into(holder.imgBackground);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while no listener is set; nothing in this class assigns one.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }
}
