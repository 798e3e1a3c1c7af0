/*
 * Builds one home-menu tile. The constructor stores the MenuModel and inflates the subclass's
 * layout into the shared binding field, using the subclass's getLayoutId. It then loads the menu
 * image into the subclass's background view with Glide, sets the name where the layout has a
 * label, and makes the root clickable. Because init runs inside the constructor, the subclass
 * overrides it calls run before any subclass fields are initialised. Clicks go to one
 * OnMenuClickListener registered later; a click made before a listener is set is dropped.
 */
package com.alrino.sirirajconnect.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.alrino.sirirajconnect.data.model.LastAppointmentModel;
import com.alrino.sirirajconnect.data.model.LastQueueModel;
import com.alrino.sirirajconnect.data.model.MenuModel;

public abstract class HomeMenuView extends FrameLayout {

    protected static final String ITEM_TYPE_APPOINTMENT = "appointment";
    protected static final String ITEM_TYPE_QUEUE = "queue";
    protected static final String ITEM_TYPE_NORMAL = "normal";

    protected MenuModel mMenu;
    protected ViewDataBinding binding;

    public HomeMenuView(Context context, MenuModel menu) {
        super(context);
        mMenu = menu;
        init();
    }

    private void init() {

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Passing false keeps inflate from attaching the view itself. The next line adds the root
        // with match-parent params.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(mMenu.getType()), this, false);
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        Glide.with(getContext()).load(mMenu.getImageUrl()).into(getBackgroundImageView(binding));

        // Only layouts with a name label return a view here
        TextView tvName = getNameTextView(binding);
        if (tvName != null) {
            tvName.setText(mMenu.getName());
        }

        initListener();
    }

    private void initListener() {
        if (binding != null) {
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked();
                }
            });
        }
    }

    private void onItemClicked() {
        if (mListener != null) {
            mListener.onItemClick(this, mMenu);
        }
    }

    /**
     * Only one listener is held: a new one replaces the old, and null stops delivery.
     */
    private OnMenuClickListener mListener;
    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.mListener = listener;
    }

    public interface OnMenuClickListener {
        void onItemClick(HomeMenuView view, MenuModel menu);
    }

    protected abstract int getLayoutId(String itemType);
    protected abstract ImageView getBackgroundImageView(ViewDataBinding binding);
    protected abstract TextView getNameTextView(ViewDataBinding binding);
    public abstract void setAppointment(LastAppointmentModel model);
    public abstract void setNoAppointment();
    public abstract void setQueue(LastQueueModel model);
    public abstract void setNoQueue();
    public abstract void setAppointmentEnabled(boolean isShow);
    public abstract void setShowName(boolean isShow);
    public abstract int getSpaceMargin();

}
