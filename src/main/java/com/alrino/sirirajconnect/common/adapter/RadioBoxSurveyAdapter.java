/*
 * Shows survey answers as a single-choice list where tapping an unselected row selects it and
 * clears every other row, and all selection and optional-text state lives in the shared
 * SurveyAnswer list rather than in the views. onBindViewHolder redraws a row from its
 * SurveyAnswer; a tap changes the list through radioboxType and then rebinds every row with
 * notifyDataSetChanged. Rows whose answer has an optional part show a text field, and a
 * TextWatcher writes that field's edits back into the list at the row's position. Callers read the
 * result through getItemsSelected.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

public class RadioBoxSurveyAdapter extends RecyclerView.Adapter<RadioBoxSurveyAdapter.RadioViewHolder> {

    /**
     * Used both to inflate rows and to load drawables and the input-method service.
     */
    private Context mContext;
    /**
     * Shared with the caller and changed in place, so selection and typed text are visible in the
     * caller's list as well.
     */
    private List<SurveyAnswer> items;

    public RadioBoxSurveyAdapter(Context mContext, List<SurveyAnswer> items) {
        this.mContext = mContext;
        this.items = items;
    }

    public class RadioViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgRDO;
        private TextView tvRDO;
        private TextInputEditText edtOther;
        private LinearLayout llSelection;
        private View separator;
        /**
         * The watcher currently attached to edtOther; it is kept so a recycled holder can detach
         * it before binding another position.
         */
        private TextWatcher textWatcher;

        private RadioViewHolder(View itemView) {
            super(itemView);
            imgRDO = itemView.findViewById(R.id.imgRDO);
            tvRDO = itemView.findViewById(R.id.tvRDO);
            llSelection = itemView.findViewById(R.id.llSelection);
            separator = itemView.findViewById(R.id.separator_view);
            edtOther = itemView.findViewById(R.id.edt_other);
            // Hidden by default; onBindViewHolder shows it only for answers with an optional part.
            edtOther.setVisibility(View.GONE);
        }
    }

    @Override
    public RadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_survey_radio_choice, parent, false);
        return new RadioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RadioViewHolder holder, final int position) {
        final SurveyAnswer item = items.get(position);

        holder.tvRDO.setText(item.getAnswer().getTitle());

        //final variable
        final int itemPosition = position;

        if (item.isSelected()) {
            holder.imgRDO.setImageDrawable(mContext.getResources()
                    .getDrawable(R.drawable.ic_check_button_checked));
        } else {
            holder.imgRDO.setImageDrawable(mContext.getResources()
                    .getDrawable(R.drawable.ic_check_button_unchecked));
            // Typed text on an unselected row is discarded on every bind, so deselecting a row
            // through another row's tap also empties its field.
            items.get(position).setOptionalText("");
        }

        // Optional rows get a narrower selection area, a visible field with a hint and a watcher;
        // the other rows get full width and no watcher.
        if (item.getAnswer().isHasOptional()) {

            setRadioWidth(holder, true);
            holder.edtOther.setVisibility(View.VISIBLE);
            holder.edtOther.setHint(getPlaceHolder(item));
            // The watcher is attached before the text and the enabled state are set. This means
            // the field's edits are stored for this row's position.
            setOnTextChanged(holder, itemPosition);
            holder.edtOther.setText(item.getOptionalText());

            if (item.isSelected()) {
                holder.edtOther.setEnabled(true);
            } else {
                // Disabling the field clears its focus, so focus is read first.
                boolean hadFocus = holder.edtOther.hasFocus();
                holder.edtOther.setEnabled(false);
                if (hadFocus) {
                    hideKeyboard(holder.edtOther);
                }
            }

        } else {
            setRadioWidth(holder, false);
            holder.edtOther.setVisibility(View.GONE);
            holder.edtOther.setHint("");
            // A recycled holder may still carry a watcher from an optional row, and it would write
            // into the wrong item if left attached.
            removeOnTextChanged(holder, itemPosition);
        }

        // On optional rows the watcher is attached at this point, so this write also stores the
        // same text back at this position.
        holder.edtOther.setText(item.getOptionalText());

        holder.llSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the row that is already selected does nothing, so a row cannot be
                // deselected by tapping it.
                if (!item.isSelected()) {
                    onItemClicked(holder, itemPosition);
                }
            }
        });

    }

    /**
     * Width is wrap_content for optional rows and match_parent for the rest; height is always
     * wrap_content.
     */
    private void setRadioWidth(RadioViewHolder holder, boolean isOther) {

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.llSelection.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (isOther) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        holder.llSelection.setLayoutParams(params);
    }

    /**
     * Returns an empty hint when the answer has no optional part or that part has no placeholder.
     */
    private String getPlaceHolder(SurveyAnswer item) {
        return item.getAnswer().getOptional() != null  && item.getAnswer().getOptional().getPlaceHolder() != null
                ? item.getAnswer().getOptional().getPlaceHolder() : "";
    }

    private void removeOnTextChanged(final RadioViewHolder holder,  final int position) {

        if (holder.textWatcher != null) {
            holder.edtOther.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = null;
        }

    }


    /**
     * Any earlier watcher is removed first so that each holder has at most one watcher attached.
     */
    private void setOnTextChanged(final RadioViewHolder holder,  final int itemPosition) {
        removeOnTextChanged(holder, itemPosition);

        TextWatcher mTextEditorWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The index is the position captured at bind time, not the holder's current
                // adapter position.
                items.get(itemPosition).setOptionalText(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        holder.edtOther.addTextChangedListener(mTextEditorWatcher);
        holder.textWatcher = mTextEditorWatcher;

    }

    private void onItemClicked(RadioViewHolder holder, int position) {
        radioboxType(holder, position);
    }

    /**
     * Applies the same toggle as a tap but skips the already-selected check, so calling it on the
     * selected row deselects it and leaves no row selected.
     */
    @Deprecated
    public void presetSelect(int position) {
        boolean isChecked = items.get(position).isSelected();
        for (int i = 0; i < items.size(); i++) {

            if (i == position) {
                items.get(i).setSelected(!isChecked);
            } else {
                items.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * The tapped row flips and every other row is cleared, so at most one row ends up selected;
     * e.g. with rows 0 and 2 selected, tapping unselected row 1 leaves only row 1 selected.
     */
    private void radioboxType(RadioViewHolder holder, int position) {
        boolean isChecked = items.get(position).isSelected();
        for (int i = 0; i < items.size(); i++) {

            if (i == position) {
                items.get(i).setSelected(!isChecked);
            } else {
                items.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns a new list in adapter order containing the selected answers, or an empty list when
     * none is selected.
     */
    public List<SurveyAnswer> getItemsSelected() {
        List<SurveyAnswer> selecteds = new ArrayList<>();
        for (SurveyAnswer item : items) {
            if (item.isSelected()) {
                selecteds.add(item);
            }
        }
        return selecteds;
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the input-method service is unavailable, the keyboard is left as it is.
        if (null == inputMethodManager) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
