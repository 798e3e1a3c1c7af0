/*
 * Binds the views of the item_news layout: a RelativeLayout root holding a background ImageView, a
 * BlurImageView from the com.jgabrielfreitas.core library and a TextView. inflate builds the
 * layout and passes its root to bind. bind finds imgBackground, imgBlurTrans1 and tvMenuName in
 * that order and constructs the binding only when all three exist. The first one missing ends it
 * with a NullPointerException that names its ID.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jgabrielfreitas.core.BlurImageView;
import com.alrino.sirirajconnect.R;

public final class ItemNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBackground;

    /**
     * Typed as the library's BlurImageView, so the view under this ID must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final BlurImageView imgBlurTrans1;

    @NonNull
    public final TextView tvMenuName;

    private ItemNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBackground,
                            @NonNull BlurImageView imgBlurTrans1, @NonNull TextView tvMenuName) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgBlurTrans1 = imgBlurTrans1;
        this.tvMenuName = tvMenuName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground != null) {
                id = R.id.imgBlurTrans1;
                // The lookup is generic, so the BlurImageView type comes from this variable.
                BlurImageView imgBlurTrans1 = ViewBindings.findChildViewById(rootView, id);
                if (imgBlurTrans1 != null) {
                    id = R.id.tvMenuName;
                    TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
                    if (tvMenuName != null) {
                        // The root is cast to RelativeLayout, matching getRoot's return type.
                        return new ItemNewsBinding((RelativeLayout) rootView, imgBackground, imgBlurTrans1,
                                tvMenuName);
                    }
                }
            }
            break missingId;
        }
        // Reached only when a lookup failed; id holds that view's ID, for example R.id.tvMenuName
        // when the first two views were found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
