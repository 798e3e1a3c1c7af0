/*
 * Presents a bottom sheet offering four choices: select all, OPD, IPD and cancel. Each tap is
 * forwarded to one OnSelectMenuListener, which also receives the dialog itself. The layout is
 * inflated through data binding inside create(), which the constructor calls, so the views exist
 * as soon as the object is built. Only cancel closes the sheet by itself; the other three leave
 * closing to the listener.
 */
package com.alrino.sirirajconnect.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.databinding.LayoutCalendarFilterBottomDialogBinding;

public class CalendarFilterBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    private LayoutCalendarFilterBottomDialogBinding binding;

    private OnSelectMenuListener listener;

    public CalendarFilterBottomDialog(Context context) {
        super(context);
        // Calling create() here builds and binds the content immediately, so
        // setOnSelectMenuListener can be called at any time before the user taps.
        create();
    }

    @Override
    public void create() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_calendar_filter_bottom_dialog, null, false);
        setContentView(binding.getRoot());
        // The transparent background is applied to the sheet container, so the rounded or styled
        // background from the inflated layout shows through.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        initializeUI();
        initializeListener();
    }

    private void initializeUI() {

    }

    /**
     * The generated binding fields (tvSelectAll, tvOpd and so on) come from the snake_case ids
     * such as tv_select_all that onClick switches on.
     */
    private void initializeListener() {
        binding.tvSelectAll.setOnClickListener(this);
        binding.tvOpd.setOnClickListener(this);
        binding.tvIpd.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and passing null stops
     * callbacks.
     */
    public void setOnSelectMenuListener(OnSelectMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onCancelClicked(view);
                break;

            case R.id.tv_ipd:
                onIPDClicked(view);
                break;

            case R.id.tv_opd:
                onOPDClicked(view);
                break;

            case R.id.tv_select_all:
                onSelectAllClicked(view);
                break;
        }
    }

    /**
     * Without a listener, this choice does nothing, and the sheet stays open.
     */
    private void onSelectAllClicked(View view) {
        if (listener != null) {
            listener.onSelectAll(this);
        }
    }

    private void onOPDClicked(View view) {
        if (listener != null) {
            listener.onOPD(this);
        }
    }

    private void onIPDClicked(View view) {
        if (listener != null) {
            listener.onIPD(this);
        }
    }

    /**
     * Dismissal happens before the callback, so onCancel sees an already dismissed dialog. It
     * happens even when no listener is set.
     */
    private void onCancelClicked(View view) {
        dismiss();

        if (listener != null) {
            listener.onCancel(this);
        }
    }

    /**
     * Every method receives the dialog, so the implementer can call dismiss() after handling
     * select all, OPD or IPD.
     */
    public interface OnSelectMenuListener {
        void onSelectAll(CalendarFilterBottomDialog dialog);
        void onOPD(CalendarFilterBottomDialog dialog);
        void onIPD(CalendarFilterBottomDialog dialog);
        void onCancel(CalendarFilterBottomDialog dialog);
    }
}
