/*
 * Shows news items in a RecyclerView as a title and a background image loaded with Glide. Each
 * row's click goes to the listener given to the constructor, along with the clicked view and the
 * row position.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.data.model.NewsModel;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<NewsModel> newsModelList;
    private OnItemClickListener mOnItemClickListener;
    private Context mCtx;
    private KProgressHUD hud;
    private Activity activity;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMenuName;
        ImageView imgBackground;
        public View layout;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            tvMenuName = (TextView) v.findViewById(R.id.tvMenuName);
            imgBackground = (ImageView) v.findViewById(R.id.imgBackground);
        }
    }

    /**
     * The context must be an Activity, because the constructor casts it to one. The list is kept
     * by reference, so getItemCount follows the caller's changes to it.
     */
    public NewsAdapter(List<NewsModel> newsModelList, Context ctx, OnItemClickListener onItemClickListener) {
        this.newsModelList = newsModelList;
        this.mCtx = ctx;
        mOnItemClickListener = onItemClickListener;
        // Builds a spinning progress indicator from the same context; nothing in this adapter
        // shows it.
        hud = KProgressHUD.create(ctx).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        activity = (Activity) mCtx;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return newsModelList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NewsModel newsModel = newsModelList.get(position);
        holder.tvMenuName.setText(newsModel.getName());
        Glide.with(mCtx).load(newsModel.getImageUrl()).into(holder.imgBackground);

        // The whole row view is the click target. The position passed on is the one captured when
        // the row was bound.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }
}
