/*
 * Holds typed references to the views of R.layout.activity_website: a WebView, a title TextView,
 * several ImageView icons, two toolbar ConstraintLayouts and a Guideline. inflate creates the tree
 * without letting the inflater attach it, optionally adds it to a parent, then passes it to bind.
 * bind looks up nine children by id in field order and takes the root as main. It then either
 * returns a fully populated instance or throws a NullPointerException naming the first missing id.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;

public final class ActivityWebsiteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backwardIcon;

    @NonNull
    public final ConstraintLayout bottomToolbarContainer;

    @NonNull
    public final ImageView forwardIcon;

    /**
     * A Guideline is a ConstraintLayout positioning aid that is never drawn, yet bind still
     * requires it, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView toggleIcon;

    @NonNull
    public final ConstraintLayout toolbarContainer;

    @NonNull
    public final WebView webView;

    private ActivityWebsiteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ImageView backwardIcon, @NonNull ConstraintLayout bottomToolbarContainer,
            @NonNull ImageView forwardIcon, @NonNull Guideline guideline,
            @NonNull ConstraintLayout main, @NonNull TextView title, @NonNull ImageView toggleIcon,
            @NonNull ConstraintLayout toolbarContainer, @NonNull WebView webView) {
        this.rootView = rootView;
        this.back = back;
        this.backwardIcon = backwardIcon;
        this.bottomToolbarContainer = bottomToolbarContainer;
        this.forwardIcon = forwardIcon;
        this.guideline = guideline;
        this.main = main;
        this.title = title;
        this.toggleIcon = toggleIcon;
        this.toolbarContainer = toolbarContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters here; attaching happens
        // on the next line and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_website, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebsiteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any null lookup breaks out of this block to the shared throw below with id still set to
        // that view. For example, a layout lacking both guideline and webView fails with
        // R.id.guideline's name, because guideline is checked first.
        missingId: {
        id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
          break missingId;
        }

        id = R.id.backwardIcon;
        ImageView backwardIcon = ViewBindings.findChildViewById(rootView, id);
        if (backwardIcon == null) {
          break missingId;
        }

        id = R.id.bottomToolbarContainer;
        ConstraintLayout bottomToolbarContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomToolbarContainer == null) {
          break missingId;
        }

        id = R.id.forwardIcon;
        ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
        if (forwardIcon == null) {
          break missingId;
        }

        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
          break missingId;
        }

        // The root view serves as main without a lookup; it must be a ConstraintLayout or this
        // cast throws ClassCastException before the remaining views are checked.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.toggleIcon;
        ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
        if (toggleIcon == null) {
          break missingId;
        }

        id = R.id.toolbarContainer;
        ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
        if (toolbarContainer == null) {
          break missingId;
        }

        id = R.id.webView;
        // Typed as WebView, so the view under R.id.webView must be a WebView or a subclass, or the
        // assignment throws ClassCastException.
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
          break missingId;
        }

        return new ActivityWebsiteBinding((ConstraintLayout) rootView, back, backwardIcon,
            bottomToolbarContainer, forwardIcon, guideline, main, title, toggleIcon,
            toolbarContainer, webView);
        }
        // Only reached after a break, with id naming the failing view; getResourceName converts it
        // to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
