/*
 * Shows a bottom sheet that asks a REST service for indoor location types and lists each one as a
 * row holding an icon and a button. setupDialog inflates the sheet and registers a behaviour
 * callback that dismisses the fragment once the sheet is hidden. It then builds the Retrofit
 * client and starts the request. The response callback fills the sheet's container with rows, and
 * tapping a row's button stores that type's id in mLocTypeID.
 */
package com.alrino.sirirajconnect.view;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.events.EventHandler;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.service.ApiService;
import com.alrino.sirirajconnect.data.model.IndoorLocationTypeModel;
import com.alrino.sirirajconnect.data.model.IndoorLocationTypeResponse;
import com.alrino.sirirajconnect.util.RetrofitUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BottomSheet3DialogFragment extends BottomSheetDialogFragment {
    public EventHandler DialogClosed;
    private LinearLayout id_linear_sheet;
    /**
     * Holds the id of the location type whose button was tapped last; it stays 0 until the first
     * tap.
     */
    public int mLocTypeID;
    private Retrofit retrofit;
    /**
     * Registered on the sheet's behaviour in setupDialog, so a swipe that hides the sheet also
     * dismisses the fragment instead of leaving an open dialog with no visible sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View view, int i) {
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View view, float v) {

        }
    };

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.fragment_bottomsheet3, null);
        id_linear_sheet = view.findViewById(R.id.id_linear_sheet);

        dialog.setContentView(view);
        // After setContentView the inflated view sits inside the sheet container, whose layout
        // params are cast to CoordinatorLayout params here; the cast throws if the parent uses
        // another layout type.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        retrofit = RetrofitUtils.setupRetrofit(getContext(), true, "http://203.0.113.10/OnelinkTest/MobileService.svc/rest/");
        // The request starts only after the content view is set and id_linear_sheet is found,
        // because the response builds its rows into that container.
        loadLocType();
    }

    private void loadLocType() {
        // The call is asynchronous and onResponse runs later on the main thread; a null body,
        // which Retrofit gives for a non-success status, builds nothing.
        retrofit.create(ApiService.class).getLocType(0).enqueue(new Callback<IndoorLocationTypeResponse>() {
            @Override
            public void onResponse(Call<IndoorLocationTypeResponse> call, Response<IndoorLocationTypeResponse> response) {
                IndoorLocationTypeResponse locationTypeResponse = response.body();
                Log.d("TAG", "Response = " + locationTypeResponse);
                // A sheet dismissed before the answer has no resources or context left to build with.
                if (locationTypeResponse != null && isAdded()) {
                    InitialButton(locationTypeResponse.getLocationList());
                }
            }

            @Override
            public void onFailure(Call<IndoorLocationTypeResponse> call, Throwable t) {
                // Log error here since request failed
                Log.d("TAG", "Response = " + t.toString());
            }
        });
    }

    /**
     * Appends one row per model, in list order, to id_linear_sheet; each row is a LinearLayout,
     * horizontal by default, with the icon first and the button second.
     */
    private void InitialButton(List<IndoorLocationTypeModel> locationTypeList) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < locationTypeList.size(); i++) {
            IndoorLocationTypeModel locType = locationTypeList.get(i);

            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.circle_dark_gray));
            imageView.setMaxHeight(120);
            imageView.setMaxWidth(120);

            Button button = new Button(getContext());
            // Button ids are the list positions 0, 1, 2…, not the model ids; the model id is kept
            // separately for the click.
            button.setId(i);
            // Copied into a final local so the anonymous click listener captures this row's id
            // rather than a value that changes with the loop.
            final int id_ = locType.getId();
            button.setText("btnLocType" + locType.getId());
            button.setPadding(20, 20, 20, 20);
            button.setText(locType.getLoc_type_name());
            button.setHeight(120);

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.addView(imageView);
            linearLayout.addView(button);
            id_linear_sheet.addView(linearLayout);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLocTypeID = id_;
                }
            });
        }
    }
}
