/*
 * Binds R.layout.bottom_sheet_loc, a LinearLayout root with another LinearLayout, two TextViews
 * and three image views of different library classes beneath it. inflate builds the tree and
 * passes it to bind. bind casts the root to serve as bottomSheetLoc, then looks up the six
 * children in field order. The first child not found ends the lookups and produces a
 * NullPointerException carrying its resource name. Otherwise each field is set once through the
 * private constructor.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pkmmte.view.CircularImageView;
import com.alrino.sirirajconnect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetLocBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomSheetLoc;

    @NonNull
    public final LinearLayout idLinearSheetLoc;

    @NonNull
    public final TextView idLocSubDesc;

    @NonNull
    public final TextView idLocTopic;

    /**
     * Each of the three image fields uses a different view class, so the view at each id must
     * match its own field's class or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final CircularImageView idMapCircle2;

    @NonNull
    public final RoundedImageView profileImage;

    @NonNull
    public final CircleImageView profileImage2;

    /**
     * Called only from bind once all six lookups succeed; rootView and bottomSheetLoc receive the
     * same LinearLayout.
     */
    private BottomSheetLocBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomSheetLoc, @NonNull LinearLayout idLinearSheetLoc,
            @NonNull TextView idLocSubDesc, @NonNull TextView idLocTopic,
            @NonNull CircularImageView idMapCircle2, @NonNull RoundedImageView profileImage,
            @NonNull CircleImageView profileImage2) {
        this.rootView = rootView;
        this.bottomSheetLoc = bottomSheetLoc;
        this.idLinearSheetLoc = idLinearSheetLoc;
        this.idLocSubDesc = idLocSubDesc;
        this.idLocTopic = idLocTopic;
        this.idMapCircle2 = idMapCircle2;
        this.profileImage = profileImage;
        this.profileImage2 = profileImage2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLocBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so only addView below can attach the root, and it runs only for
        // attachToParent true, when parent must be non-null.
        View root = inflater.inflate(R.layout.bottom_sheet_loc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast happens before the labeled block, so a wrong root type fails with
     * ClassCastException before any child is checked.
     */
    @NonNull
    public static BottomSheetLocBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        LinearLayout bottomSheetLoc = (LinearLayout) rootView;

        int id;
        // Lookups run from id_linear_sheet_loc to profile_image2, and a break leaves id at the
        // first absent view. A layout missing both profile_image and id_loc_topic therefore
        // reports id_loc_topic, which is searched earlier.
        missingId: {
        id = R.id.id_linear_sheet_loc;
        LinearLayout idLinearSheetLoc = ViewBindings.findChildViewById(rootView, id);
        if (idLinearSheetLoc == null) {
            break missingId;
        }

        id = R.id.id_loc_sub_desc;
        TextView idLocSubDesc = ViewBindings.findChildViewById(rootView, id);
        if (idLocSubDesc == null) {
            break missingId;
        }

        id = R.id.id_loc_topic;
        TextView idLocTopic = ViewBindings.findChildViewById(rootView, id);
        if (idLocTopic == null) {
            break missingId;
        }

        id = R.id.id_map_circle2;
        CircularImageView idMapCircle2 = ViewBindings.findChildViewById(rootView, id);
        if (idMapCircle2 == null) {
            break missingId;
        }

        id = R.id.profile_image;
        RoundedImageView profileImage = ViewBindings.findChildViewById(rootView, id);
        if (profileImage == null) {
            break missingId;
        }

        id = R.id.profile_image2;
        CircleImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
        if (profileImage2 == null) {
            break missingId;
        }

        return new BottomSheetLocBinding((LinearLayout) rootView, bottomSheetLoc, idLinearSheetLoc,
                idLocSubDesc, idLocTopic, idMapCircle2, profileImage, profileImage2);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
