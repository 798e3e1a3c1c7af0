/*
 * Multi-select survey list in which each SurveyAnswer becomes a checkbox row, and answers with an
 * optional part also get a free-text field. Selection state and typed text are stored in the
 * SurveyAnswer objects themselves, so every rebind redraws from them and getItemsSelected reads
 * them back. A checkbox tap flips that item's selected flag and rebinds only that row. The text
 * field's watcher writes each change into the item at the bound position.
 */
package com.alrino.sirirajconnect.common.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.calendar.models.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

public class CheckboxSurveyAdapter extends RecyclerView.Adapter<CheckboxSurveyAdapter.CheckBoxViewHolder> {

    private Context mContext;
    /**
     * This list is shared with the caller, and selection and optional text are written into its
     * objects.
     */
    private List<SurveyAnswer> items;

    public CheckboxSurveyAdapter(Context context, List<SurveyAnswer> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public CheckBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_survey_checker_choice, parent, false);
        return new CheckBoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CheckBoxViewHolder holder, final int position) {
        final SurveyAnswer item = items.get(position);
        holder.checkBox.setText(item.getAnswer().getTitle());
        holder.checkBox.setChecked(item.isSelected());
        // The tint follows selection: primary color when checked, dark gray otherwise.
        if (item.isSelected()) {
            holder.checkBox.setButtonTintList(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
        } else {
            holder.checkBox.setButtonTintList(ContextCompat.getColorStateList(mContext, R.color.text_dark_gray));
        }

        // Answers with an optional part get a content-width checkbox and a visible text field
        // whose hint comes from the optional placeholder.
        if (item.getAnswer().isHasOptional()) {
            setRadioWidth(holder, true);
            holder.edtOther.setVisibility(View.VISIBLE);
            holder.edtOther.setHint(getPlaceHolder(item));
            // The watcher is attached before setText, so restoring the text also fires
            // onTextChanged, which writes the same text back to this item.
            setOnTextChanged(holder, position);
            holder.edtOther.setText(item.getOptionalText());
            if (item.isSelected()) {
                holder.edtOther.setEnabled(true);
            } else {
                holder.edtOther.setEnabled(false);
                hideKeyboard(holder.edtOther);
            }
        } else {
            setRadioWidth(holder, false);
            holder.edtOther.setVisibility(View.GONE);
            holder.edtOther.setHint("");
            // Rows without an optional part drop the watcher, so a recycled holder stops writing
            // into the item it showed before.
            removeOnTextChanged(holder, position);
        }
        // Runs for both branches; in rows without an optional part there is no watcher, so this
        // only refills the hidden field.
        holder.edtOther.setText(item.getOptionalText());

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicked(holder, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The checkbox fills the row when it is alone and wraps its content when it shares the line
     * with the text field. The cast requires the checkbox's parent to be a LinearLayout.
     */
    private void setRadioWidth(CheckBoxViewHolder holder, boolean isOther) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.checkBox.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (isOther) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        holder.checkBox.setLayoutParams(layoutParams);
    }

    /**
     * Returns the optional placeholder, or an empty hint when the optional block or its
     * placeholder is null.
     */
    private String getPlaceHolder(SurveyAnswer item) {
        if (item.getAnswer().getOptional() != null && item.getAnswer().getOptional().getPlaceHolder() != null) {
            return item.getAnswer().getOptional().getPlaceHolder();
        }
        return "";
    }

    /**
     * position is not used; the holder's current watcher is detached and forgotten.
     */
    private void removeOnTextChanged(CheckBoxViewHolder holder, final int position) {
        holder.edtOther.removeTextChangedListener(holder.textWatcher);
        holder.textWatcher = null;
    }

    /**
     * The old watcher is always detached first, so a recycled holder never keeps two watchers
     * writing to different items.
     */
    private void setOnTextChanged(CheckBoxViewHolder holder, final int position) {
        removeOnTextChanged(holder, position);
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Writes into the item at the position captured when this watcher was made; each
                // bind replaces the watcher, so the position tracks the row's current item.
                items.get(position).setOptionalText(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.edtOther.addTextChangedListener(holder.textWatcher);
    }

    private void onItemClicked(CheckBoxViewHolder holder, int position) {
        checkboxType(holder, position);
    }

    /**
     * Only sets the flag to true and never clears other items, then redraws the whole list.
     */
    @Deprecated
    public void presetSelect(int position) {
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Toggle example: an unselected item at position 2 becomes selected and only row 2 is rebound,
     * which reruns the tint and field-enable logic.
     */
    private void checkboxType(CheckBoxViewHolder holder, int position) {
        boolean isSelected = items.get(position).isSelected();
        items.get(position).setSelected(!isSelected);
        notifyItemChanged(position);
    }

    /**
     * Returns a new list of the same SurveyAnswer objects in adapter order, or an empty list when
     * none are selected.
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
     * Uses the field's window token; nothing happens when the input method service is unavailable.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * textWatcher holds the watcher now attached to edtOther so a rebind can remove it. The field
     * starts hidden until a bind shows it.
     */
    class CheckBoxViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        private View separator;
        private TextInputEditText edtOther;
        private TextWatcher textWatcher;

        private CheckBoxViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            separator = itemView.findViewById(R.id.separator_view);
            edtOther = itemView.findViewById(R.id.edt_other);
            edtOther.setVisibility(View.GONE);
        }
    }
}
