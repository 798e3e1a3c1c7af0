/*
 * Survey answer grid in which each SurveyAnswer shows a title and a Glide-loaded image, plus a
 * highlighted card and a check indicator when selected. A flag fixed at construction makes the
 * grid behave either as a single-choice radio group or as a multi-choice checkbox set. Selection
 * is stored in the SurveyAnswer objects; taps change it and redraw, and getItemsSelected reads it
 * back.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

public class EmoticonSurveyAdapter extends RecyclerView.Adapter<EmoticonSurveyAdapter.EmoticonViewHolder> {

    private Context mContext;
    private List<SurveyAnswer> items;
    /**
     * true gives single choice with circle indicators; false gives multi choice with checkbox
     * icons.
     */
    private boolean isRadioCheckType;
    public static final int SPAN_COUNT = 2;

    public EmoticonSurveyAdapter(Context context, List<SurveyAnswer> items, boolean isRadioCheckType) {
        this.mContext = context;
        this.items = items;
        this.isRadioCheckType = isRadioCheckType;
    }

    @Override
    public EmoticonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_survey_emoticon_choice, parent, false);
        return new EmoticonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EmoticonViewHolder holder, final int position) {
        final SurveyAnswer item = items.get(position);
        holder.tvName.setText(item.getAnswer().getTitle());
        // The load is issued before the URL check, and a null or empty URL then hides the icon.
        // getMedia must be non-null.
        Glide.with(mContext).load(item.getAnswer().getMedia().getUrl()).into(holder.imgIcon);
        if (item.getAnswer().getMedia().getUrl() == null || item.getAnswer().getMedia().getUrl().length() == 0 ) {
            holder.imgIcon.setVisibility(View.GONE);
        } else {
            holder.imgIcon.setVisibility(View.VISIBLE);
        }
        // A non-null answer type overrides the URL-based visibility. TEXT shows only the title,
        // MEDIA shows only the image while the title keeps its space as INVISIBLE, and any other
        // type shows both.
        if (item.getAnswer().getType() != null) {
            switch (item.getAnswer().getType()) {
                case TEXT:
                    holder.tvName.setVisibility(View.VISIBLE);
                    holder.imgIcon.setVisibility(View.GONE);
                    break;
                case MEDIA:
                    holder.tvName.setVisibility(View.INVISIBLE);
                    holder.imgIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.tvName.setVisibility(View.VISIBLE);
                    holder.imgIcon.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // A selected item gets the checked card background and a filled indicator whose shape
        // depends on isRadioCheckType. An unselected item has its card background cleared with
        // resource 0.
        if (item.isSelected()) {
            holder.frmMain.setBackgroundResource(R.drawable.bg_cardview_round_checked);
            if (isRadioCheckType) {
                holder.imgCheck.setBackground(mContext.getDrawable(R.drawable.bg_circle_stroke_checked));
            } else {
                holder.imgCheck.setBackground(mContext.getDrawable(R.drawable.ic_checkbox_check));
            }
        } else {
            holder.frmMain.setBackgroundResource(0);
            if (isRadioCheckType) {
                holder.imgCheck.setBackground(mContext.getDrawable(R.drawable.bg_circle_stroke_uncheck));
            } else {
                holder.imgCheck.setBackground(mContext.getDrawable(R.drawable.ic_checkbox_un_check));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onItemClicked(holder, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClicked(EmoticonViewHolder holder, int position) {
        // In radio mode, a tap on the already-selected item is ignored so the choice stays set; in
        // checkbox mode every tap toggles.
        if (isRadioCheckType) {
            boolean isSelected = items.get(position).isSelected();
            if (!isSelected) {
                radioboxType(holder, position);
            }
        } else {
            checkboxType(holder, position);
        }
    }

    /**
     * Works like radioboxType, but it can also toggle the chosen item off, which leaves nothing
     * selected.
     */
    @Deprecated
    public void presetRadioSelect(int position) {
        boolean isSelected = items.get(position).isSelected();
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                items.get(i).setSelected(!isSelected);
            } else {
                items.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets one item selected without clearing the others and redraws all rows.
     */
    @Deprecated
    public void presetCheckboxSelect(int position) {
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    private void checkboxType(EmoticonViewHolder holder, int position) {
        boolean isSelected = items.get(position).isSelected();
        items.get(position).setSelected(!isSelected);
        notifyItemChanged(position);
    }

    /**
     * Reached only for an unselected item, so !isSelected is true. For example, tapping item 1
     * while item 3 is selected sets 1 true and 3 false. The whole list is redrawn because any row
     * may have changed.
     */
    private void radioboxType(EmoticonViewHolder holder, int position) {
        boolean isSelected = items.get(position).isSelected();
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                items.get(i).setSelected(!isSelected);
            } else {
                items.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the selected items in adapter order, or an empty list when none are
     * selected.
     */
    public List<SurveyAnswer> getItemsSelected() {
        List<SurveyAnswer> items = new ArrayList<>();
        for (SurveyAnswer item : this.items) {
            if (item.isSelected()) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Caches the row's views once per inflation so binding avoids repeated lookups.
     */
    class EmoticonViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout frmMain;
        private TextView tvName;
        private ImageView imgIcon, imgCheck;
        private CardView cvMain;

        EmoticonViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            imgIcon = itemView.findViewById(R.id.img_icon);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            frmMain = itemView.findViewById(R.id.frmMain);
            cvMain = itemView.findViewById(R.id.cvMain);
        }
    }
}
