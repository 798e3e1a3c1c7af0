/*
 * Binds R.layout.bottom_sheet_layout. The root LinearLayout is stored as rootView and again as
 * fragmentHistoryMenuBottom. bind looks up button1 and the id_linear_sheet LinearLayout beneath
 * the root. inflate creates and optionally attaches the tree before calling bind, which returns a
 * full instance or throws a NullPointerException naming the first id not found.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button1;

    /**
     * Same object as rootView and getRoot(); it comes from casting the root, not from a search by
     * id.
     */
    @NonNull
    public final LinearLayout fragmentHistoryMenuBottom;

    @NonNull
    public final LinearLayout idLinearSheet;

    private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
            @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull LinearLayout idLinearSheet) {
        this.rootView = rootView;
        this.button1 = button1;
        this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
        this.idLinearSheet = idLinearSheet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; addView below does so only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // button1 is checked first, so if both children are absent the error names button1; id is
        // set before each search, so the shared throw after the block reports the failing one.
        missingId: {
        id = R.id.button1;
        Button button1 = ViewBindings.findChildViewById(rootView, id);
        if (button1 == null) {
            break missingId;
        }

        // The root cast sits between the two lookups, so a non-LinearLayout root throws
        // ClassCastException only after button1 has been found.
        LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

        id = R.id.id_linear_sheet;
        LinearLayout idLinearSheet = ViewBindings.findChildViewById(rootView, id);
        if (idLinearSheet == null) {
            break missingId;
        }

        return new BottomSheetLayoutBinding((LinearLayout) rootView, button1,
                fragmentHistoryMenuBottom, idLinearSheet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
