/*
 * Binds R.layout.bottom_sheet_dir. Its root LinearLayout is held privately as rootView and
 * publicly as bottomSheetDir, and its one required child is the id_route_desc TextView. inflate
 * builds the tree and hands it to bind, which casts the root and looks up that single child.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class BottomSheetDirBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomSheetDir;

    @NonNull
    public final TextView idRouteDesc;

    private BottomSheetDirBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomSheetDir, @NonNull TextView idRouteDesc) {
        this.rootView = rootView;
        this.bottomSheetDir = bottomSheetDir;
        this.idRouteDesc = idRouteDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the root is added to parent only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_dir, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout before the lookup, so a root of another type fails with
     * ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public static BottomSheetDirBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        LinearLayout bottomSheetDir = (LinearLayout) rootView;

        // With a single lookup there is no labeled block: the missing-view check throws right
        // here, with the message built from this id's resource name.
        int id = R.id.id_route_desc;
        TextView idRouteDesc = ViewBindings.findChildViewById(rootView, id);
        if (idRouteDesc == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new BottomSheetDirBinding((LinearLayout) rootView, bottomSheetDir, idRouteDesc);
    }
}
