/*
 * Activity that lays cached floor-plan images over a Google map, places points of interest fetched
 * through Retrofit, follows the user's IndoorAtlas position and draws route legs across floors
 * with a distance readout. onResume runs a staged permission chain whose last stage starts map
 * loading; onMapReady then wires listeners and bottom sheets, loads buildings and reads deep-link
 * parameters. The building nearest a position or camera centre passes through show_image_map to
 * initialFloorButton, which selects a floor, draws its overlay and loads its markers via
 * LoadFloorPoint, loadPoints and drawPointMarker. mLocation and mFloor hold where the user is,
 * currentFloor and currentBuilding what is displayed, and the is_mode_* flags with force_floor_id
 * decide whether a location update may move the camera or switch floors.
 */
package com.alrino.sirirajconnect.features.indoor;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.IndoorLevel;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;
import com.indooratlas.android.sdk.IALocation;
import com.indooratlas.android.sdk.IALocationListener;
import com.indooratlas.android.sdk.IALocationManager;
import com.indooratlas.android.sdk.IALocationRequest;
import com.indooratlas.android.sdk.IARegion;
import com.indooratlas.android.sdk.IARoute;
import com.indooratlas.android.sdk.resources.IAFloorPlan;
import com.indooratlas.android.sdk.resources.IALocationListenerSupport;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.adapter.MarkerInfoWindowAdapter;
import com.alrino.sirirajconnect.common.adapter.PointAdapter;
import com.alrino.sirirajconnect.common.adapter.PointSearchAdapter;
import com.alrino.sirirajconnect.common.service.ApiService;
import com.alrino.sirirajconnect.data.model.IndoorBuildingModel;
import com.alrino.sirirajconnect.data.model.IndoorBuildingResponse;
import com.alrino.sirirajconnect.data.model.IndoorFloorModel;
import com.alrino.sirirajconnect.data.model.IndoorLocationTypeModel;
import com.alrino.sirirajconnect.data.model.IndoorLocationTypeResponse;
import com.alrino.sirirajconnect.data.model.IndoorPointModel;
import com.alrino.sirirajconnect.data.model.IndoorPointResponse;
import com.alrino.sirirajconnect.util.PermissionCallback;
import com.alrino.sirirajconnect.util.PermissionUtils;
import com.alrino.sirirajconnect.util.RetrofitUtils;
import com.squareup.picasso.Target;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Besides the listener interfaces implemented here, the activity registers the separate mListener
 * and mRegionListener objects with the IndoorAtlas manager in onResume; its own LocationListener
 * methods receive the platform GPS and network updates requested in
 * startListeningPlatformLocations.
 */
public class IndoorMap extends FragmentActivity
        implements IALocationListener,
        GoogleMap.OnIndoorStateChangeListener,
        OnMapReadyCallback,
        LocationListener {
    /**
     * Request code sent with the Bluetooth-enable intent in afterAllPermissionsGranted. It shares
     * the value 1 with FINE_LOCATION_PERMISSION_REQUEST, which does not clash because one is an
     * activity-result code and the other a permission-request code.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * Passed by onMapReady when asking for fine location; onRequestPermissionsResult acts only on
     * code 99, so a result for this code only passes through to the superclass handler.
     */
    private static final int FINE_LOCATION_PERMISSION_REQUEST = 1;
    private static final int MAX_DIMENSION = 2048;
    /**
     * Z-index for route polylines drawn by drawNavigateLineWayPoint; it sits below the 1100 used
     * for the blue-dot circle, so the accuracy circle paints over route lines where they overlap.
     */
    private static float PolyZIndex = (float) 1000.0;
    public static final int PATTERN_DASH_LENGTH_PX = 20;
    public static final int PATTERN_GAP_LENGTH_PX = 20;
    public static final PatternItem DASH = new Dash(PATTERN_DASH_LENGTH_PX);
    public static final PatternItem DOT = new Dot();
    public static final PatternItem GAP = new Gap(PATTERN_GAP_LENGTH_PX);
    /**
     * Gap-then-dash pattern, 20 px each, applied to route legs that change floor so they read as
     * broken lines while same-floor legs stay solid.
     */
    public static final List PATTERN_POLYGON_ALPHA = Arrays.asList(GAP, DASH);
    /**
     * Base URI for deep links: startIndoorMapPageOnPOI appends a poi_id query parameter, and
     * UrlSchema reads building_id, poi_id or a nested link parameter back from the launching
     * intent.
     */
    private static final String INDOOR_INTENT_URL = "https://links.example/indoor";
    protected static int LastIAFloorLevel = -1;

    /**
     * Active level -- blue radius color
     */
    private static final int ACTIVE_LEVEL_BLUE_DOT_COLOR = 0x201681FB;
    /**
     * Other floor -- grey radius color
     */
    private static final int OTHER_LEVEL_BLUE_DOT_COLOR = 0x30808080;
    /**
     * Field initializers run while the activity is constructed, which meets the rule that
     * registerForActivityResult is called before the activity is started. The callback ends the
     * screen when PermissionUtils judges the location result not granted; a grant does nothing
     * here, so the chain moves on only when requestPermission runs again, as on the next onResume.
     */
    private ActivityResultLauncher<String[]> locationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> o) {
                    if (PermissionUtils.checkGrantedLocation(o) == false) {
                        finish();
                    }
                }
            });
    /**
     * Same pattern for the Bluetooth stage: a refusal finishes the activity, and a grant leaves
     * continuation to the next requestPermission call.
     */
    private ActivityResultLauncher<String[]> bluetoothPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> o) {
                            if (PermissionUtils.checkGrantedBluetooth(o) == false) {
                                finish();
                            }
                        }
                    });
    /**
     * Created in afterAllPermissionsGranted with indefinite length; mListener and goto_track write
     * debug text into it, so those paths rely on afterAllPermissionsGranted having run first.
     */
    private Snackbar snackbar;
    /**
     * Set once in onMapReady; while null, mListener drops location updates and visualizeRoute2
     * skips drawing.
     */
    private GoogleMap mMap;
    private IALocationManager mIALocationManager;
    /**
     * Last IndoorAtlas floor-plan region entered; onEnterRegion compares against it to tell a
     * re-entry, which only makes the overlay opaque again, from a new region, which may switch
     * buildings.
     */
    private IARegion mOverlayFloorPlan = null;
    /**
     * The single floor-plan overlay on the map; setCustomGroundOverlay removes the previous one
     * before adding the next, and region exit and re-entry toggle its transparency between 0.5 and
     * 0.
     */
    private GroundOverlay mGroundOverlay = null;
    /**
     * Blue-dot marker, created together with mCircle on the first showBlueDot call that has a map
     * and then moved in place; floor clicks and ToggleFloor show or hide it depending on whether
     * mFloor matches the floor on display.
     */
    private Marker mMarker;
    private Polyline mPath;
    private Polyline mPathCurrent;
    /**
     * Accuracy circle shared by showBlueDot and showLocationCircle: whichever runs first creates
     * it with its own colours and z-index, and later calls from either method only move and resize
     * it.
     */
    private Circle mCircle;
    /**
     * Raised when a new region is entered; the next mListener update recentres the camera if
     * tracking is on and then clears it.
     */
    private boolean mCameraPositionNeedsUpdating = true;
    private boolean mShowIndoorLocation = false;
    /**
     * Becomes true at the end of showBlueDot; until then goto_current_position first pulls the
     * platform's last known network position through updateLocation so the camera has a target.
     */
    private boolean is_first_show_blue_dot = false;
    /**
     * Last position accepted by setModeTracking; the 10 m movement threshold is measured from this
     * value, not from the previous raw reading.
     */
    private Location lastLocation;
    private LocationManager locationManager;
    /**
     * Level last activated from IndoorAtlas data, compared so the same Google Maps indoor level is
     * not activated again on every update.
     */
    private IndoorLevel mLastAutoActivatedLevel;
    /**
     * Route legs handed to visualizeRoute2 by updateRoute; while null the draw step adds nothing
     * and the distance label keeps its previous text.
     */
    private IARoute.Leg[] mCurrentRoute;
    /**
     * Latest user position. mListener, showBlueDot, LoadLocation and updateLocation all write it,
     * and the camera-centring methods and the direction button read it, the latter as the route
     * start.
     */
    private LatLng mLocation;
    /**
     * Route end point, with mDestFloor as its floor, set when a POI marker is clicked or picked as
     * destination in search; mSource and mSourceFloor are the matching start-point pair.
     */
    private LatLng mDestination;
    private LatLng mSource;
    private Marker mDestinationMarker;
    /**
     * Floor the user is on, boxed so null can mean no location yet; mListener fills it from
     * IndoorAtlas or from force_floor_id. Comparisons such as currentFloor != mFloor unbox it, so
     * code that may run before the first location update checks it for null first.
     */
    private Integer mFloor;
    private int mDestFloor = 0;
    private int mSourceFloor = 0;
    private Target mLoadTarget;
    /**
     * Location-button state. is_mode_track follows the user with bearing, is_mode_update lets
     * updates redraw the dot and switch floors, is_mode_first_update allows one floor sync on the
     * next update, and is_force_no_update blocks that one-shot sync after a manual floor pick,
     * search or deep link.
     */
    private boolean is_mode_track = false;
    private boolean is_mode_update = true;
    private boolean is_mode_first_update = false;
    private boolean is_force_no_update = false;
    private float mBearing;
    /**
     * Cycle position of the location button, read by check_mode. A click increments it: 0 to 1
     * centres on the user, 1 to 2 starts tracking and goto_track resets it to 0, so the next click
     * gives 1 again; case 0 runs only when code sets the count to 0 and calls check_mode itself.
     */
    private int is_mode_click_count = 0;
    /**
     * Camera zoom used for centring; 0 at start, 17 after onMapReady, 20 on a location-button
     * click, and the real camera zoom after each camera idle.
     */
    private float zoomLevel = 0;
    /**
     * Floor id whose overlay and markers are on display; it differs from mFloor while the user
     * browses another floor.
     */
    private int currentFloor = 0;
    /**
     * Floor buttons of the current building; each Button's view id is its index in the building's
     * floor list, which ToggleFloor uses to find the button to highlight.
     */
    private ArrayList listTmp = new ArrayList();
    /**
     * While false, the next overlay drawn by setCustomGroundOverlay also fits the camera to the
     * floor-plan bounds if zoom is below 18; that method and ToggleFloor set it true, and floor
     * and location-button clicks reset it.
     */
    private boolean is_floor_focus = false;
    /**
     * True while a route is shown; floor changes then redraw the route, the route sheet may stay
     * expanded, and draw_single hides the destination's regular marker.
     */
    private boolean is_route_mode = false;
    private boolean is_load_building = false;
    private int current_building_id = 0;
    private String current_floor_id = "";
    private IndoorBuildingModel currentBuilding;
    private ArrayList<IndoorBuildingModel> buildingList;
    /**
     * One-shot switch that stops drawPointMarker from fitting the camera to the loaded markers;
     * drawPointMarker clears it once the bounds could be built.
     */
    private boolean is_no_fitbound = false;
    private boolean is_draw_map_overlay = false;
    /**
     * Floor id to show instead of the IndoorAtlas floor, -1 for none. mListener reports it as
     * mFloor, and initialFloorButton selects it when mFloor is null and then resets it to -1.
     */
    private int force_floor_id = -1;
    /**
     * Id of a POI whose info sheet opens once drawPointMarker has drawn it, -1 for none; set by
     * focus_point_item after a floor switch.
     */
    private int focus_marker_id = -1;
    /**
     * While true, clearMarker keeps the search marker on the map.
     */
    private boolean is_mode_search = false;
    /**
     * Cache folder for floor-plan images, icons and wayfinding graphs. Files are named by the last
     * path segment of their URL, so two URLs ending in the same name share one file.
     */
    private String folder_image;
    /**
     * Makes the next loadPointList response focus its first result as destination, after which the
     * flag clears itself.
     */
    private boolean is_deep_link = false;
    /**
     * Set by a poi_id deep link so the first building load skips SetFirstDisplay and leaves
     * positioning to the deep-link flow; that load clears it.
     */
    private boolean is_deep_link_building = false;
    /**
     * Keeps the Bluetooth-enable prompt to one request per activity instance.
     */
    private boolean is_bt_enable_requested = false;
    private List<IndoorLocationTypeModel> listLocType = null;
    /**
     * True while inside an IndoorAtlas floor-plan region; showPointInfo uses it to pick the
     * direction-button state.
     */
    private boolean is_enter_region = false;
    /**
     * Ensures that only the first region entry switches the location button into centring mode.
     */
    private boolean is_first_enter_region = false;
    /**
     * Google Maps Indoor Floor Level Matcher
     */
    private GoogleMapsFloorLevelMatcher mFloorLevelMatcher;
    private MapFragment mapFragment;
    private FloatingActionButton btnLocType;
    private FloatingActionButton mFabMyLocation;
    private ImageView imgHeaderBack;
    private KProgressHUD hud;
    private Button button_mapView;
    private TextView id_poi_name;
    private TextView id_poi_addr1;
    private TextView id_poi_addr2;
    private TextView id_button_dir;
    private TextView id_loc_sub_desc;
    /**
     * Behaviours of the route and location-type sheets, bound in initailBottomSeet with
     * sheetBehaviorPoi; most callers collapse two of the three while expanding the third.
     */
    private BottomSheetBehavior sheetBehaviorLoc;
    private BottomSheetBehavior sheetBehaviorRoute;
    private LinearLayout linear_floor;
    private ListView listSearch;
    private CardView id_card_view;
    private ImageView id_img_hide;
    private RelativeLayout searchLayout;
    private TextView tvCancel;
    private EditText poi_start;
    private EditText poi_end;
    private LinearLayout id_linear_sheet;
    /**
     * Search results shown in listSearch. Each API method replaces it with a fresh empty list when
     * its request starts, and loadPointList swaps in the server list on response.
     */
    private List<IndoorPointModel> pointList;
    private TextView id_route_desc;
    private RecyclerView recyclerView;
    private PointSearchAdapter searchAdapter;
    private IndoorPointModel pointItem;
    private PointAdapter pointAdapter;

    /**
     * Marker id saved by goto_marker for the delayed showPointDelay call.
     */
    private String currentMarkerId = "";
    /**
     * Marker id to POI data for markers made by draw_single. A marker id not created there, such
     * as one from ReAssignImage, gives null, which sends marker clicks to the markerTemp branch.
     */
    HashMap<String, IndoorPointModel> markersAndObjects = new HashMap<>();
    /**
     * Marker id to Marker for POI markers drawn by drawPointMarker, used to find the map objects
     * to remove.
     */
    HashMap<String, Marker> markersList = new HashMap<String, Marker>();
    /**
     * Camera target used at zoom 10 before any building is known.
     */
    final LatLng FirstCenter = new LatLng(13.768738318829124, 100.52796777337791);
    /**
     * Location-type filter sent with point requests, 0 when no type button is selected.
     */
    private int current_loc_type = 0;
    /**
     * Type buttons, kept in step with the label list below, both filled by InitialButton; a
     * button's view id is its type id.
     */
    private ArrayList<RoundedImageView> lstButtonType = new ArrayList<RoundedImageView>();
    private ArrayList<TextView> lstLocTextView = new ArrayList<TextView>();
    private BottomSheetBehavior sheetBehaviorPoi;
    private TextInputEditText textsearch;
    private Marker markerStop;
    private Marker markerStart;
    private IndoorPointModel markerTempPoint;
    private Marker markerTemp;
    private Marker markerSearch;
    private TextInputLayout layoutSearch;
    private Circle centerCircle;
    private Circle carCircle;
    /**
     * No-op callback attached to the sheet inside the BottomSheetDialog built in
     * initailBottomSeet.
     */
    BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            };


    /**
     * Sizes in dp for the floor column: each button is 50 by 50 and the scroll area caps at 200,
     * e.g. 3 floors give 150 dp while 6 floors would need 300 but get 200, showing four buttons
     * with the rest scrollable.
     */
    private int MAX_FLOOR_HEIGHT = 200;
    private int BUTTON_FLOOR_WIDTH = 50;
    private int BUTTON_FLOOR_HEIGHT = 50;
    private Retrofit retrofit;
    /**
     * Region callbacks from IndoorAtlas, registered in onResume.
     */
    private IARegion.Listener mRegionListener = new IARegion.Listener() {
        /**
         * Called when an IndoorAtlas region is entered; for floor plan regions
         * the matching building and floor plan overlay are shown.
         *
         * @param region the region we just entered
         */
        @Override
        public void onEnterRegion(IARegion region) {
            // Only floor-plan regions are handled; other region types pass through without effect.
            Log.d("log-check", "onEnterRegion");
            if (region.getType() == IARegion.TYPE_FLOOR_PLAN) {
                // This is the floor plan information

                if (!is_force_no_update) {
                    // Allows one floor sync on the next location update unless the user pinned a
                    // floor by hand.
                    is_mode_first_update = true;
                }
                is_enter_region = true;
                // Re-evaluates the direction button now that the user is indoors, e.g. an inactive
                // button tagged 2 becomes usable.
                checkButtonDir();

                // First entry switches the location button to centring mode (count 1) and lets
                // updates redraw the dot.
                if (is_first_enter_region == false) {
                    is_mode_update = true;
                    mFabMyLocation.setImageDrawable(getResources().getDrawable(R.drawable.abc_btn_radio_to_on_mtrl_015, getApplicationContext().getTheme()));
                    is_mode_click_count = 1;
                    is_first_enter_region = true;
                }

                String id = region.getId();

                // Re-entering the region whose overlay is already on the map only makes that
                // overlay opaque again after onExitRegion faded it.
                if ((mGroundOverlay != null) && region.equals(mOverlayFloorPlan)) {
                    mGroundOverlay.setTransparency(0f);
                } else {
                    mCameraPositionNeedsUpdating = true;
                    mOverlayFloorPlan = region;
                    is_load_building = true;
                    Log.d("floor_change", current_floor_id + "," + id);

                    // The building is chosen by distance from the last position, not by region id;
                    // if it is already current the method returns here, skipping the
                    // mShowIndoorLocation update below.
                    IndoorBuildingModel s_building = getCurrentBuilding(mLocation);

                    if (s_building != null && currentBuilding != null) {
                        if (currentBuilding.getId() == s_building.getId()) {
                            return;
                        } else {
                            // Entering a different building's region clears is_enter_region again,
                            // so showPointInfo treats the user as outside until the next entry.
                            is_enter_region = false;
                        }
                    }

                    // With no building in range nothing is redrawn; otherwise the new building's
                    // floors and overlay are built.
                    if (s_building != null) {
                        currentBuilding = s_building;
                        show_image_map(currentBuilding);
                    }
                }
                mShowIndoorLocation = true;


            }
        }

        /**
         * Called when an IndoorAtlas region is left; the overlay is faded.
         *
         * @param region the region we just left
         */
        @Override
        public void onExitRegion(IARegion region) {
            Log.d("log-check", "onExitRegion");
            // Leaving fades the overlay to half transparency rather than removing it;
            // onEnterRegion restores opacity if the same region is entered again.
            is_enter_region = false;
            if (mGroundOverlay != null) {
                mGroundOverlay.setTransparency(0.5f);
            }

            mShowIndoorLocation = false;
        }
    };
    /**
     * Main IndoorAtlas location handler. Each update stores mLocation and mFloor, redraws or
     * follows the blue dot depending on the mode flags, and switches the displayed floor when the
     * user's floor differs and the flags allow it.
     */
    private IALocationListener mListener = new IALocationListenerSupport() {

        @Override
        public void onLocationChanged(IALocation location) {
            Log.d("locationchange", location.getLongitude() + "," + location.getLongitude());

            if (mMap == null) {
                // location is received before map is initialised, ignoring update here
                return;
            }
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            Log.d("force_floor_id", force_floor_id + "");

            // A forced floor overrides the IndoorAtlas floor level so a searched or deep-linked
            // floor stays selected.
            if (force_floor_id != -1) {
                mFloor = force_floor_id;
                mLocation = new LatLng(location.getLatitude(), location.getLongitude());
            } else {
                mFloor = location.getFloorLevel();
                mLocation = new LatLng(location.getLatitude(), location.getLongitude());
            }
            // Tracking draws the accuracy circle, recentres and redraws the dot with this update's
            // bearing; otherwise the dot is only redrawn at the stored bearing, with zero radius,
            // while updates are enabled.
            if (is_mode_track == true) {
                showLocationCircle(latLng, location.getAccuracy());
                goto_current_position();
                showBlueDot(latLng, location.getAccuracy(), location.getBearing());
            } else {
                if (is_mode_update) {
                    show_current_position();
                }
            }
            // Runs once after a region change: recentres only when tracking, then clears the flag.
            if (mCameraPositionNeedsUpdating) {
                if (is_mode_track == true) {
                    goto_current_position();
                }
                mCameraPositionNeedsUpdating = false;
            }
            snackbar.setText("floor :" + mFloor.toString() + " location :" + mLocation.latitude + "," + mLocation.longitude + "," + String.valueOf(is_mode_track));

            // A floor mismatch arms the one-shot sync unless a manual choice blocks it.
            if (currentFloor != mFloor) {
                if (is_force_no_update == false) {
                    is_mode_first_update = true;
                }
            }

            if (is_mode_update == true || is_mode_track == true || is_mode_first_update == true) {


                if (force_floor_id == -1) {

                    // Levels of -3 and below are not auto-selected, e.g. with mFloor -4 the
                    // display stays on its floor. A switch skips camera fitting, redraws the route
                    // for the new floor when routing, and shows the dot.
                    if (mFloor > -3) {
                        if (currentFloor != mFloor) {

                            is_no_fitbound = true;
                            ToggleFloor(mFloor);
                            if (is_route_mode) {
                                updateRoute(mFloor);
                            }
                            show_blue_dot();
                        }
                    }

                } else {

                    if (mFloor > -3) {
                        if (currentFloor != mFloor) {

                            is_no_fitbound = true;
                            ToggleFloor(mFloor);
                            if (is_route_mode) {
                                updateRoute(mFloor);
                            }
                            show_blue_dot();
                        }
                    }

                }
                // The one-shot sync is consumed whether or not a floor switch happened.
                is_mode_first_update = false;
            }
        }
    };

    /**
     * Returns false at the first permission not granted; a null context or null list counts as
     * granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens this activity focused on a POI by packing the id into the intent data URI that
     * UrlSchema parses; a null id does nothing.
     */
    public static void startIndoorMapPageOnPOI(Context context, String poi_id) {
        if (poi_id == null)
            return;

        Log.d("poiId", poi_id);

        Intent intent = new Intent(context, IndoorMap.class);
        intent.setData(Uri.parse(INDOOR_INTENT_URL + "?poi_id=" + poi_id));
        context.startActivity(intent);
    }


    /**
     * Sets up the non-map objects; the map itself is requested later by afterAllPermissionsGranted
     * once the permission chain started in onResume completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indoor_map3);

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // Cache folder under app-private storage shared by image, icon and graph caching.
        folder_image = getFilesDir() + "/.tmp_indoor";
        createDirectory(folder_image);

        // Relaxing the thread policy is what lets InitialButton open URL connections from the main
        // thread without NetworkOnMainThreadException.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        retrofit = RetrofitUtils.setupRetrofit(getApplicationContext(),true, null);

        // Create an IndoorAtlas location manager. It's provided by the
        // IndoorAtlas SDK and allows for requesting indoor
        // location updates easily.
        mIALocationManager = IALocationManager.create(this);
        // We create a new instance of FloorLevelMatcher to try to calculate
        // which floor we're really on and then activate that floor level so
        // the indoor map shows the right floor.
        mFloorLevelMatcher = new GoogleMapsFloorLevelMatcher();
        // The map is a framework MapFragment, so it is looked up through getFragmentManager rather
        // than the support fragment manager.
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        btnLocType = findViewById(R.id.btnLocType);
        mFabMyLocation = findViewById(R.id.btnMyLocation);
        imgHeaderBack = findViewById(R.id.imgHeaderBack);
        imgHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Permission chain: stage 1 location, stage 2 Bluetooth, anything else finishes setup. A stage
     * already granted recurses to the next, so with everything granted requestPermission(1)
     * reaches afterAllPermissionsGranted in one call; a stage that has to ask the user stops
     * there, and a refusal finishes the activity.
     */
    private void requestPermission(int stage) {
        switch (stage) {
            case 1:
                String[] locationPermission = PermissionUtils.getPermissionLocation();

                if (!EasyPermissions.hasPermissions(this, locationPermission)) {

                    PermissionUtils.checkPermissionAllow(this, locationPermissionLauncher, locationPermission,
                            null,
                            new PermissionCallback() {
                                @Override
                                public void onNotAllow(String permission) {
                                    finish();
                                }
                            });

                } else {
                    requestPermission(2);
                }

                break;
            case 2:
                String[] bluetoothPermission = PermissionUtils.getPermissionBluetooth();

                if (!EasyPermissions.hasPermissions(this, bluetoothPermission)) {

                    PermissionUtils.checkPermissionAllow(this, bluetoothPermissionLauncher,
                            bluetoothPermission,
                            null,
                            new PermissionCallback() {
                                @Override
                                public void onNotAllow(String permission) {
                                    finish();
                                }
                            });

                } else {
                    requestPermission(3);
                }

                break;

            default:
                afterAllPermissionsGranted();
        }
    }

    /**
     * Applies the location-button state from is_mode_click_count: 0 stops following and redraws
     * the dot, showing the route card when routing; 1 switches to the user's floor if known and
     * centres the camera; 2 starts tracking with bearing and hides the route card.
     */
    private void check_mode() {

        switch (is_mode_click_count) {
            case 0:
                mFabMyLocation.setImageDrawable(getResources().getDrawable(R.drawable.ic_maps_my_location, getApplicationContext().getTheme()));
                is_mode_track=false;
                is_mode_update=false;
                // Radius 0 collapses the accuracy circle onto the dot.
                showBlueDot(mLocation,0,mBearing);
                if (is_route_mode) {
                    ToggleDisplayRouteInfo(true);
                }
                break;
            case 1:
                mFabMyLocation.setImageDrawable(getResources().getDrawable(R.drawable.abc_btn_radio_to_on_mtrl_015, getApplicationContext().getTheme()));
                if (mFloor!=null) {
                    if (currentFloor != mFloor) {
                        ToggleFloor(mFloor);
                    }
                }
                // goto_current_position also sets is_mode_update and clears is_force_no_update, so
                // later updates keep drawing the dot after centring.
                goto_current_position();
                is_mode_track=false;

                break;
            case 2:
                mFabMyLocation.setImageDrawable(getResources().getDrawable(R.drawable.lock_compass_icon, getApplicationContext().getTheme()));
                goto_track();
                // Failures while hiding the route card are ignored so tracking still starts.
                try {
                    if (is_route_mode) {
                        ToggleDisplayRouteInfo(false);
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Centres on mLocation at zoomLevel with the stored bearing and no tilt, first fetching a
     * platform position if no dot has been drawn yet, then redraws the dot with zero radius.
     */
    private void goto_current_position() {
        is_mode_update = true;
        is_force_no_update = false;
        if (is_first_show_blue_dot == false) {
            updateLocation();
        }
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .zoom(zoomLevel)                   // Sets the zoom
                .target(mLocation)               // Sets the center of the map to location user
                .bearing(mBearing)                // Sets the orientation of the camera
                .tilt(0)                   // Keeps the camera looking straight down
                .build();
        showBlueDot(mLocation, 0, mBearing);

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Used after starting a route: puts the button in centring state via check_mode, which already
     * animates to the user, then issues the same camera move again.
     */
    private void goto_position() {
        is_force_no_update = false;
        is_mode_click_count = 1;
        is_mode_update = true;
        is_mode_track = false;
        check_mode();
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .zoom(zoomLevel)                   // Sets the zoom
                .target(mLocation)             // Sets the center of the map to location user
                .bearing(mBearing)                // Sets the orientation of the camera
                .tilt(0)                   // Keeps the camera looking straight down
                .build();

        showBlueDot(mLocation, 0, mBearing);
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void show_current_position() {
        is_mode_update = true;
        showBlueDot(mLocation, 0, mBearing);
    }

    /**
     * Zooms to 21 on the marker and opens its info window; 500 ms later showPointDelay fills the
     * POI sheet from the saved marker id, which only works for markers registered by draw_single.
     */
    private void goto_marker(Marker mark) {


        CameraPosition cameraPosition = new CameraPosition.Builder()
                .zoom(21.0f)                   // Sets the zoom
                .target(mark.getPosition())                    // Sets the center of the map to the marker
                .bearing(mBearing)                // Sets the orientation of the camera
                .tilt(0)                   // Keeps the camera looking straight down
                .build();
        mark.showInfoWindow();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        currentMarkerId = mark.getId();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showPointDelay();
            }
        }, 500);


    }

    /**
     * Turns on following and resets the click count to 0 so the next button click returns to
     * centring, then animates to the user at the current zoom and bearing.
     */
    private void goto_track() {
        is_mode_track = true;
        is_mode_update = true;
        is_mode_click_count = 0;
        snackbar.setText("floor :" + String.valueOf(mFloor) + " location :" + mLocation.latitude + "," + mLocation.longitude + "," + String.valueOf(is_mode_track));
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .zoom(zoomLevel)                   // Sets the zoom
                .target(mLocation)                    // Sets the center of the map to location user
                .bearing(mBearing)                // Sets the orientation of the camera
                .tilt(0)                   // Keeps the camera looking straight down
                .build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

    }

    /**
     * Sets mLocation from a last-known platform position, trying the first lookup and then the
     * network provider; with no position or no fine-location permission mLocation keeps its value,
     * which may still be null.
     */
    private void LoadLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Criteria criteria = new Criteria();
            Location user_lastlocation = lm.getLastKnownLocation("");
            if (user_lastlocation == null) {
                user_lastlocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (user_lastlocation != null) {
                mLocation = new LatLng(user_lastlocation.getLatitude(), user_lastlocation.getLongitude());
            }
        }
    }

    /**
     * Pulls the network provider's last known position, draws the dot with its accuracy and
     * bearing, and stores it as mLocation and mBearing; without permission or a position nothing
     * happens.
     */
    private void updateLocation() {

        // Get the last location.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            Location user_lastlocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (user_lastlocation != null) {
                LatLng latLng = new LatLng(user_lastlocation.getLatitude(), user_lastlocation.getLongitude());
                showBlueDot(latLng, user_lastlocation.getAccuracy(), user_lastlocation.getBearing());
                mLocation = latLng;
                mBearing = user_lastlocation.getBearing();
                if (is_first_show_blue_dot == false) {
                    showBlueDot(latLng, user_lastlocation.getAccuracy(), mBearing);
                }

            }
        }
    }

    private void hide_blue_dot() {
        if (mMarker != null) {
            mMarker.setVisible(false);
        }

    }

    private void show_blue_dot() {
        if (mMarker != null) {
            mMarker.setVisible(true);
        }

    }

    /**
     * Creates or moves the blue dot and accuracy circle and stores the position and bearing. When
     * tracking, the camera follows, with zoom raised to 20 if the current zoom is 15 or less, e.g.
     * 12 becomes 20 while 17 stays 17. Any exception is swallowed, leaving the previous dot.
     */
    private void showBlueDot(LatLng latLng, double accuracyRadius, double orientation) {
        try {
            float Zoom = zoomLevel;

            if (Zoom <= 15) {
                Zoom = 20;
            }

            mLocation = latLng;
            mBearing = (float) orientation;
            // The first call creates both objects at z-index 1100, above route lines at 1000;
            // without a map nothing is created and a later call tries again, though
            // is_first_show_blue_dot is still set below.
            if (mCircle == null) {
                if (mMap != null) {
                    mCircle = mMap.addCircle(new CircleOptions()
                            .center(latLng)
                            .radius(accuracyRadius)
                            .fillColor(ACTIVE_LEVEL_BLUE_DOT_COLOR)
                            .strokeColor(Color.TRANSPARENT)
                            .zIndex(1100)
                            .visible(true));

                    mMarker = mMap.addMarker(new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_blue_dot))
                            .anchor(0.5f, 0.5f)
                            .rotation((float) orientation)
                            .zIndex(1100)
                            .flat(true));

                    if (is_mode_track == true) {
                        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, Zoom);

                        mMap.animateCamera(cu);
                    }
                }
            } else {
                // Later calls move the existing marker and circle instead of adding new ones.
                mMarker.setPosition(latLng);
                mMarker.setRotation((float) orientation);
                mCircle.setCenter(latLng);
                mCircle.setRadius(accuracyRadius);

                if (is_mode_track == true) {
                    CameraPosition currentPlace = new CameraPosition.Builder()
                            .target(latLng)
                            .bearing((float) orientation)
                            .tilt(0)
                            .zoom(Zoom)
                            .build();
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(currentPlace));
                }
            }
            is_first_show_blue_dot = true;
        } catch (Exception ex) {
        }
    }

    /**
     * Colours the circle and shows or hides the dot depending on whether the IndoorAtlas position
     * is on the level Google Maps currently displays; nothing happens before the circle exists.
     */
    private void updateLocationCircleColor() {
        if (mCircle != null) {
            if (mFloorLevelMatcher.isIALocationOnActiveLevel()) {
                // location on active floor level, show blue dot
                mCircle.setFillColor(ACTIVE_LEVEL_BLUE_DOT_COLOR);
                mMarker.setVisible(true);
            } else {
                // wrong level, hide blue dot
                mCircle.setFillColor(OTHER_LEVEL_BLUE_DOT_COLOR);
                mMarker.setVisible(false);
            }
        }
    }

    /**
     * Requests GPS and network updates to this activity with no minimum time or distance.
     * onLocationChanged(Location) is empty, so the readings themselves are not used; the
     * registration does let onProviderDisabled react when GPS is switched off.
     */
    private void startListeningPlatformLocations() {
        // Initializes user's current location
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0,
                    0,
                    this);
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0,
                    0,
                    this);
        }


    }

    /**
     * Final setup once permissions are granted: stops following, requests the map, binds search,
     * route-field and snackbar views, starts platform updates and offers to enable Bluetooth. It
     * runs again on each resume that finds permissions granted, re-binding listeners; onMapReady's
     * guard keeps the map from being set up twice.
     */
    private void afterAllPermissionsGranted() {

        unloadLocationUpdate();

        mapFragment.getMapAsync(this);
        listSearch = findViewById(R.id.listSearch);
        id_card_view = findViewById(R.id.cardview);
        id_img_hide = findViewById(R.id.id_img_hide);
        searchLayout = findViewById(R.id.search_layout);
        tvCancel = findViewById(R.id.tvCancel);
        id_card_view.setElevation(5);
        id_img_hide.setElevation(10);
        id_img_hide.bringToFront();

        startListeningPlatformLocations();
        // At this point currentBuilding is normally null, so this checks the bundled raw graph
        // resource.
        if (loadGraphJSON() == null) {
            Toast.makeText(this, "Could not find wayfinding_graph.json from raw resources folder. Cannot do wayfinding.", Toast.LENGTH_LONG).show();
        }
        snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.button_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

        textsearch = findViewById(R.id.textsearch);
        layoutSearch = findViewById(R.id.layoutSearch);
        pointAdapter = new PointAdapter();

        textsearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showSearch();

                // Outside route mode a tap starts a destination search; in route mode the route
                // fields drive searching instead.
                if (!is_route_mode) {
                    loadToolBarSearch(v,true);
                }
            }
        });

        textsearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the search panel and clears the text.
                if (!hasFocus) {
                    hideSearch();
                } else {

                    showSearch();
                }
            }
        });

        layoutSearch.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field also drops the POI sheet to its collapsed height.
                textsearch.setText("");
                sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel empties the result list in place so the adapter shows nothing, leaves
                // search mode and removes the search marker.
                hideSearch();
                pointList.clear();

                if (searchAdapter != null) {
                    searchAdapter.updateList(pointList,true);
                }
                is_mode_search = false;
                clearMarker();
            }
        });

        textsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // The IME search action builds a destination picker and queries points by the
                // typed name with point id 0; other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadToolBarSearch(v,true);
                    loadPointList(v.getText().toString(), 0);
                    handled = true;

                }
                return handled;
            }


        });

        poi_start = findViewById(R.id.id_poi_start);
        poi_end = findViewById(R.id.id_poi_destination);
        poi_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        poi_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the destination field hides the keyboard and opens a destination picker.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                loadToolBarSearch(poi_end, true);
            }
        });

        //Check ว่าเครื่องนี้ เปิด Bluetooth ไหม
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The enable prompt is shown once per screen, and only when an adapter exists, is off, and
        // BLUETOOTH_CONNECT is granted.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled() && !is_bt_enable_requested) {
            // Without BLUETOOTH_CONNECT the method returns before the flag is set, so the prompt
            // is tried again on a later run.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            is_bt_enable_requested = true;
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }
    }

    /**
     * Search mode covers the map controls: solid background, list and cancel shown, type and
     * location buttons hidden; hideSearch reverses this and also clears the text and collapses the
     * POI sheet.
     */
    private void showSearch() {
        searchLayout.setBackgroundColor(getResources().getColor(R.color.background_page));
        listSearch.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        btnLocType.setVisibility(View.GONE);
        mFabMyLocation.setVisibility(View.GONE);
    }

    private void hideSearch() {
        textsearch.setText("");
        searchLayout.setBackgroundColor(Color.TRANSPARENT);
        listSearch.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        btnLocType.setVisibility(View.VISIBLE);
        mFabMyLocation.setVisibility(View.VISIBLE);
        sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Scales by xdpi/160, the horizontal physical dpi, rather than the density bucket, e.g. xdpi
     * 320 turns 50 dp into 100 px; pxToDp divides by the same factor.
     */
    public int dpToPx(int dp) {
        return Math.round(dp * ((float) getApplicationContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public int pxToDp(int px) {
        return Math.round(px / ((float) getApplicationContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    private Typeface getTypeFace() {
        return ResourcesCompat.getFont(getApplicationContext(), R.font.db_helvethaica_xv);
    }

    /**
     * Places the chosen search result, pointItem, as start or destination marker, zooms to it and
     * brings its floor or building onto the screen. In the same building on another floor it
     * switches floors now and sets focus_marker_id so the info sheet opens once markers load; a
     * start point in another building loads that building after 500 ms with force_floor_id set.
     */
    private void focus_point_item(boolean is_dest) {

        // Only the marker of the same role is replaced, so a start and a destination marker can
        // coexist.
        if (is_dest) {
            if (markerStop != null)
                markerStop.remove();
        } else {
            if (markerStart != null)
                markerStart.remove();
        }

        markerSearch = draw_single(pointItem);
        markerSearch.setTitle(pointItem.getLoc_name_th());

        goto_marker(markerSearch);
        if (is_dest) {
            mDestFloor = pointItem.getFloor_id();
            mDestination = markerSearch.getPosition();
            markerStop = markerSearch;
        } else {
            mSourceFloor = pointItem.getFloor_id();
            mSource = markerSearch.getPosition();
            markerStart = markerSearch;
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Destination picks and deep links enter this branch even when the point lies in another
        // building; force_floor_id is set either way, and the floor is switched immediately only
        // in the current building.
        if (pointItem.getBuilding_id().equalsIgnoreCase(String.valueOf(current_building_id)) || is_deep_link || is_dest) {

            is_mode_search = true;
            force_floor_id = pointItem.getFloor_id();
            if (String.valueOf(current_building_id).equalsIgnoreCase(pointItem.getBuilding_id())) {

                // When the floor already matches, force_floor_id and is_mode_search stay set, so
                // mListener keeps reporting the forced floor until initialFloorButton resets it.
                if (currentFloor != force_floor_id) {
                    ToggleFloor(force_floor_id);
                    force_floor_id = -1;
                    focus_marker_id = pointItem.getId();
                    is_mode_search = false;
                }
            }
        } else {
            is_mode_search = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    loadBuildingBackground(Integer.valueOf(pointItem.getBuilding_id()), "", "", "");
                    force_floor_id = pointItem.getFloor_id();
                }
            }, 500);
        }


    }

    /**
     * Prepares the search list as a picker for a destination (is_dest true) or a start point:
     * stops following the user, binds a new adapter over pointList and, on a tap, fills the field,
     * hides the list and hands the item to focus_point_item. The listener captures is_dest, so it
     * applies until the next call replaces it.
     */
    public void loadToolBarSearch(View v, boolean is_dest) {

        is_force_no_update = true;
        is_mode_click_count = 0;
        is_mode_update = false;
        is_mode_track = false;
        check_mode();
        searchAdapter = new PointSearchAdapter(IndoorMap.this, pointList, false);
        listSearch.setAdapter(searchAdapter);

        showSearch();

        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {

                pointItem = (IndoorPointModel) l.getItemAtPosition(position);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                textsearch.setText(pointItem.getLoc_name_th());
                searchLayout.setBackgroundColor(Color.TRANSPARENT);
                listSearch.setVisibility(View.GONE);

                focus_point_item(is_dest);
            }
        });

    }


    /**
     * Queries points by name or by id and replaces pointList with the result, or with an empty
     * list when the payload has no data; a null body throws inside the try and leaves pointList
     * null.
     */
    private void loadPointList(String loc_name_en, Integer point_id) {

        if (!hud.isShowing()) {
            hud.show();
        }

        ApiService services = retrofit.create(ApiService.class);
        pointList = new ArrayList<>();
        Call<IndoorPointResponse> call = services.getPoint(point_id, loc_name_en, -1, "Y");
        call.enqueue(new Callback<IndoorPointResponse>() {
            @Override
            public void onResponse(Call<IndoorPointResponse> call, Response<IndoorPointResponse> response) {

                // The progress HUD is dismissed only while the activity is alive, since responses
                // can arrive after it has finished.
                if (!isFinishing() && !isDestroyed()) {
                    hud.dismiss();
                }

                if (response != null) {
                    try {
                        IndoorPointResponse pointResult = response.body();
                        pointList = null;
                        if (pointResult.getData() != null) {
                            pointList = pointResult.getData().getPoinstList();
                        } else {
                            pointList = new ArrayList<>();
                        }

                        if (searchAdapter != null) {
                            searchAdapter.updateList(pointList,true);
                        }

                        // A deep link takes the first match as destination; with no match it only
                        // clears the flag.
                        if (is_deep_link) {

                            if (pointList != null && pointList.size() > 0) {
                                pointItem = pointList.get(0);
                                focus_point_item(true);
                            }
                            is_deep_link = false;

                        }


                    } catch (Exception ex) {

                    }
                }
            }

            @Override
            public void onFailure(Call<IndoorPointResponse> call, Throwable t) {
                Log.d("TAG", "Response = " + t.toString());
                hud.dismiss();


            }
        });
    }


    /**
     * Removes every POI marker from the map, collecting ids first and deleting afterwards because
     * removing from a HashMap while iterating its entries would throw
     * ConcurrentModificationException. When neither is_mode_track nor is_mode_update is set it
     * resets the location button to state 0, which redraws the dot.
     */
    private void unLoadPointAll() {
        ArrayList<String> lstRemove = new ArrayList<String>();
        for (HashMap.Entry<String, IndoorPointModel> entry : markersAndObjects.entrySet()) {
            String markerId = entry.getKey();
            lstRemove.add(markerId);
            Marker marker = markersList.get(markerId);

            if (marker != null)
                marker.remove();

        }
        for (int i = 0; i < lstRemove.size(); i++) {
            markersAndObjects.remove(lstRemove.get(i));
        }
        if (is_mode_track != true && is_mode_update != true) {
            is_mode_click_count = 0;
            check_mode();
        }
    }

    /**
     * Same two-pass removal limited to one location type; it resets the location button to state 0
     * unconditionally.
     */
    private void unLoadPointByGroup(int loc_type_id) {
        ArrayList<String> lstRemove = new ArrayList<String>();
        for (HashMap.Entry<String, IndoorPointModel> entry : markersAndObjects.entrySet()) {
            String markerId = entry.getKey();
            IndoorPointModel obj = entry.getValue();
            if (obj.getLoc_type_id() == loc_type_id) {

                lstRemove.add(markerId);
                Marker marker = markersList.get(markerId);
                if (marker != null)
                    marker.remove();
            }


        }
        for (int i = 0; i < lstRemove.size(); i++) {
            markersAndObjects.remove(lstRemove.get(i));
        }

        is_mode_click_count = 0;
        check_mode();
    }

    /**
     * Clears current POIs, then requests points for a floor, type and building and draws them.
     * Both outcomes re-enable the location-type container that a type click disabled.
     */
    private void loadPoints(int p_id, int poi_type_id, int floor_id, int building_id) {

        unLoadPointAll();

        if (!isFinishing() && !isDestroyed()) {
            hud.show();
        }

        ApiService services = retrofit.create(ApiService.class);
        pointList = new ArrayList<>();
        Call<IndoorPointResponse> call = services.getPointLoc(p_id, poi_type_id, floor_id, 0, "", building_id, "Y");
        call.enqueue(new Callback<IndoorPointResponse>() {
            @Override
            public void onResponse(Call<IndoorPointResponse> call, Response<IndoorPointResponse> response) {


                if (!isFinishing() && !isDestroyed()) {
                    hud.dismiss();
                }

                if (response != null) {
                    IndoorPointResponse pointResult = response.body();

                    try {

                        // Drawing errors, including a null body, are swallowed so the HUD and
                        // container state are still restored.
                        drawPointMarker(pointResult);

                    } catch (Exception ex) {

                    }

                }
                id_linear_sheet.setEnabled(true);
            }

            @Override
            public void onFailure(Call<IndoorPointResponse> call, Throwable t) {
                Log.d("TAG", "Response = " + t.toString());
                id_linear_sheet.setEnabled(true);
                hud.dismiss();
            }
        });
    }

    /**
     * Draws markers for a point response, fits the camera to them unless is_no_fitbound is set,
     * and opens the info sheet for focus_marker_id if that POI was among them.
     */
    private void drawPointMarker(IndoorPointResponse pointResult) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();


        unLoadPointAll();

        Marker focus_marker = null;

        if (pointResult != null && pointResult.getData() != null) {
            for (int loop = 0; loop < pointResult.getData().getPoinstList().size(); loop++) {
                IndoorPointModel item = pointResult.getData().getPoinstList().get(loop);
                // Points need positive latitude and longitude; e.g. a point at latitude -6.2, or
                // with a zero coordinate, is skipped.
                if (item.getLat() > 0 && item.getLng() > 0) {
                    Marker mark = draw_single(item);

                    markersList.put(mark.getId(), mark);
                    builder.include(mark.getPosition());

                    if(item.getId()==focus_marker_id){
                        focus_marker = mark;
                    }


                }
            }
            // LatLngBounds.Builder.build throws when nothing was included, e.g. when every point
            // was skipped; the catch absorbs that, and is_no_fitbound is then left set because the
            // reset below is not reached.
            try {
                if (pointResult.getData().getPoinstList().size() > 0) {
                    int padding = 0; // offset from edges of the map in pixels

                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                    if (is_no_fitbound == false) {
                        mMap.animateCamera(cu);
                    }

                    is_no_fitbound = false;
                }

            }catch (Exception ex){

            }

            // The focus id is consumed here even if its marker was not in this batch.
            if (focus_marker_id > -1) {
                if (focus_marker != null) {
                    showPointInfo(focus_marker.getId());
                }

                focus_marker_id = -1;
            }

        }

    }

    /**
     * Marker icon size in pixels by density bucket: 30 for low through high density, 40 around
     * xhdpi, 60 for the higher buckets and for densities not listed.
     */
    private Point GetMarkerSize() {
        Point marker = new Point(60,60);

        try {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            switch (metrics.densityDpi) {
                case DisplayMetrics.DENSITY_LOW:
                    marker = new Point(30,30);
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    marker = new Point(30,30);
                    break;
                case 213:
                case DisplayMetrics.DENSITY_HIGH:
                    marker = new Point(30,30);
                    break;
                case DisplayMetrics.DENSITY_280:
                case DisplayMetrics.DENSITY_XHIGH:
                    marker = new Point(40,40);
                    break;
                case DisplayMetrics.DENSITY_360:
                case DisplayMetrics.DENSITY_400:
                case DisplayMetrics.DENSITY_420:
                case DisplayMetrics.DENSITY_XXHIGH:
                    marker = new Point(60,60);
                    break;
                case DisplayMetrics.DENSITY_560:
                case 640:
                    marker = new Point(60,60);
                    break;
                default:

                    break;
            }
        } catch (Exception ex) {
            Log.d("GetDensity", String.valueOf(ex.getMessage()));
        }

        return  marker;
    }

    /**
     * Adds one POI marker and registers it in markersAndObjects, returning null if anything
     * throws. It also replaces the map-wide info window adapter and marker-click listener, so the
     * last marker drawn installs the handler used for all markers.
     */
    private Marker draw_single(IndoorPointModel item) {

        try {


            LatLng Location = new LatLng(item.getLat(), item.getLng());
            Marker mark = mMap.addMarker(new MarkerOptions().position(Location));
            mark.setTitle(item.getPoi_name());
            mark.setSnippet(item.getBuilding_name());
            mark.setZIndex(100.0f);
            Point size = GetMarkerSize();
            if (item.getP_status() != null) {

                // A status of n, in any letter case, keeps the marker but hides it.
                if (item.getP_status().toLowerCase().equals("n")) {
                    mark.setVisible(false);
                }
            }

            // During routing the destination POI is drawn separately as markerTemp, so its regular
            // marker is hidden to avoid a duplicate.
            if (is_route_mode) {
                if (markerTempPoint != null) {

                    if (markerTempPoint.getId() == item.getId()) {

                        mark.setVisible(false);

                    }
                }
            }

            // Icons come from the cache folder by URL file name; if the file is missing decodeFile
            // returns null, createScaledBitmap then throws, and the marker keeps the default pin.
            if (item.getImage_url() != null && !item.getImage_url().isEmpty()) {
                try {

                    String str_url = item.getImage_url();
                    String filename = str_url.substring(str_url.lastIndexOf('/') + 1);
                    String filePath = folder_image + "/" + filename;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
                    bitmap = Bitmap.createScaledBitmap(bitmap, size.x, size.y, false);
                    mark.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                } catch (Exception ex) {

                }
            }

            MarkerInfoWindowAdapter adapter = new MarkerInfoWindowAdapter(getApplicationContext());
            mMap.setInfoWindowAdapter(adapter);

            markersAndObjects.put(mark.getId(), item);

            // Returning true consumes the click, so the map does not run its default centring and
            // info-window behaviour; the handler opens the info window itself.
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker arg0) {

                    try {
                        showPointInfo(arg0.getId());

                        // A registered POI becomes the route destination; if it lies in another
                        // building that building is loaded.
                        IndoorPointModel pointObj = markersAndObjects.get(arg0.getId());
                        if (pointObj != null) {
                            arg0.setTitle(pointObj.getService_delivery_location_name());
                            arg0.showInfoWindow();
                            mDestination = new LatLng(pointObj.getLat(), pointObj.getLng());
                            mDestFloor = pointObj.getFloor_id();
                            markerStop = arg0;

                            if (!pointObj.getBuilding_id().equalsIgnoreCase(String.valueOf(current_building_id))) {

                                loadBuildingBackground(Integer.valueOf(pointObj.getBuilding_id()), "", "", "");
                            }
                        } else {

                            // Markers not in markersAndObjects, such as those recreated by
                            // ReAssignImage, fall back to markerTempPoint, the route's destination
                            // POI, while markerTemp exists.
                            if (markerTemp != null) {
                                arg0.setTitle(markerTempPoint.getService_delivery_location_name());
                                arg0.showInfoWindow();
                                mDestination = new LatLng(markerTempPoint.getLat(), markerTempPoint.getLng());
                                mDestFloor = markerTempPoint.getFloor_id();
                                markerStop = arg0;

                                id_poi_name.setText(markerTempPoint.getService_delivery_location_name() + " " + markerTempPoint.getDivision_name());
                                String address1 = "";
                                address1 = getResources().getString(R.string.lbl_building) + " " + markerTempPoint.getBuilding_name() + ", " + getResources().getString(R.string.lbl_floor_name) + " " + markerTempPoint.getFloor_name();
                                id_poi_addr1.setText(address1);

                                id_poi_addr2.setText(markerTempPoint.getPoi_desc());
                                sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_EXPANDED);
                                sheetBehaviorLoc.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                sheetBehaviorRoute.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }


                        }
                    } catch (Exception ex) {
                        Log.d("MarkerClick", String.valueOf(ex.getMessage()));
                    }

                    return true;
                }
            });

            return mark;
        } catch (Exception ex) {
            return null;
        }

    }

    /**
     * Toggles the location-type sheet between expanded and collapsed; toggleBottomSheetPoi does
     * the same for the POI sheet.
     */
    public void toggleBottomSheetLoc() {

        if (sheetBehaviorLoc.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehaviorLoc.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehaviorLoc.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void toggleBottomSheetPoi() {

        if (sheetBehaviorPoi.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_EXPANDED);

        } else {
            sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
    }

    /**
     * Removes the search marker unless a search is still in progress, clears the field and hides
     * the POI sheet 200 ms later.
     */
    private void clearMarker() {
        if (!is_mode_search) {
            if (markerSearch != null) {
                markerSearch.remove();
                markerSearch = null;
                if (textsearch != null) {
                    textsearch.setText("");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }
                    }, 200);
                }

            }
        }
    }

    /**
     * Leaves route display: hides the card, collapses the route sheet, removes path polylines,
     * resets the location button and removes start, stop and temporary markers. Only markerTemp is
     * nulled here; clearSearch, called after it by the close button, nulls markerStart and
     * markerStop.
     */
    private void clearRouteDetail() {
        // Re-fetched because the delayed hide below reads this field.
        id_card_view = findViewById(R.id.cardview);
        ToggleDisplayRouteInfo(false);
        clearOldPath();


        is_mode_track = false;
        is_mode_click_count = 0;
        check_mode();

        clearLineWayPoint();

        if (markerStart != null) {
            markerStart.remove();
        }

        if (markerStop != null) {
            markerStop.remove();
        }

        if (markerTemp != null) {
            markerTemp.remove();
        }


        markerTemp = null;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                id_card_view.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * Resets the start and end fields and removes and forgets their markers; errors are ignored.
     */
    private void clearSearch(){
        try {

            if (poi_start != null) {
                poi_start.setText("");
            }

            if (poi_end != null) {
                poi_end.setText("");
            }

            if (markerStart != null) {
                markerStart.remove();
            }

            if (markerStop != null) {
                markerStop.remove();
            }
            markerStart = null;
            markerStop = null;
        }catch (Exception ex){

        }
    }

    private void showPointDelay() {
        showPointInfo(currentMarkerId);
    }

    /**
     * Fills the POI sheet for a marker id, expands it and configures the direction button, doing
     * nothing for ids not in markersAndObjects. The button's tag records its state for
     * checkButtonDir: e.g. a POI without wayfinding viewed outside a region gets tag 1, so
     * entering a region later hides the button, while a routable POI viewed outside gets tag 2,
     * which entering a region turns into an enabled button.
     */
    private void showPointInfo(String id) {
        String address1 = "";
        IndoorPointModel pointObj = markersAndObjects.get(id);
        if (pointObj != null) {
            id_poi_name.setText(pointObj.getDivision_name());

            address1 = getResources().getString(R.string.lbl_building) + " " + pointObj.getBuilding_name() + ", " + getResources().getString(R.string.lbl_floor_name) + " " + pointObj.getFloor_name();
            id_poi_addr1.setText(address1);

            id_poi_addr2.setText(pointObj.getPoi_desc());
            sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_EXPANDED);
            sheetBehaviorLoc.setState(BottomSheetBehavior.STATE_COLLAPSED);
            sheetBehaviorRoute.setState(BottomSheetBehavior.STATE_COLLAPSED);
            id_button_dir.setVisibility(View.VISIBLE);
            // -1 marks a state checkButtonDir leaves alone; it remains the tag when mode 1 is
            // applied, since that mode does not set one.
            id_button_dir.setTag(-1);
            if (pointObj.getWayfinding().toLowerCase().equalsIgnoreCase("n")) {

                if (is_enter_region) {
                    set_button_direction(1);
                    id_button_dir.setEnabled(false);
                }else {
                    set_button_direction(2);
                    id_button_dir.setEnabled(false);
                    id_button_dir.setTag(1);
                }

            } else {

                if (is_enter_region) {
                    id_button_dir.setEnabled(true);
                    set_button_direction(0);
                }else {
                    id_button_dir.setEnabled(false);
                    set_button_direction(2);
                }

                // The direction click starts a route from the user's position, or from a chosen
                // start marker, to this POI.
                id_button_dir.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Loads the destination floor's markers in the current building after 200
                        // ms.
                        LoadFloorPoint(pointObj.getFloor_id(),current_building_id);

                        RelativeLayout rl_header = findViewById(R.id.rl_indoor_header);
                        rl_header.setVisibility(View.GONE);

                        if (markerTemp != null) {
                            markerTemp.remove();
                            markerTemp = null;
                        }
                        LatLng Start;

                        // Without a start marker the user's position is the start; if it is
                        // unknown it is read from the platform, and an unknown floor counts as 0.
                        if (markerStart == null) {
                            if(mLocation==null){
                                LoadLocation();
                            }
                            poi_start.setText(getResources().getString(R.string.item_indoor_your_point));
                            Start = mLocation;
                            if(mFloor==null){
                                mSourceFloor=0;
                            }else {
                                mSourceFloor = mFloor;
                            }
                        } else {
                            Start = markerStart.getPosition();
                            // A chosen start marker is swapped for a plain copy via
                            // ShowTargetResize.
                            markerStart = ShowTargetResize(markerStart);
                        }


                        try {
                            poi_end.setText(pointObj.getService_delivery_location_name());

                            if(id_card_view!=null) {
                                id_card_view.setVisibility(View.VISIBLE);
                            }
                                if(textsearch!=null){
                                    textsearch.setVisibility(View.GONE);
                                }

                            Log.d("Start Location", Start.latitude + "," + Start.longitude + "," + mSourceFloor);
                            Log.d("Stop Location", markerStop.getPosition().latitude + "," + markerStop.getPosition().longitude + "," + mDestFloor);
                            // The graph is only checked for availability here; the legs drawn come
                            // from mCurrentRoute.
                            if (loadGraphJSON() == null) {
                                Toast.makeText(getApplicationContext(), "Could not find wayfinding_graph.json from raw resources folder. Cannot do wayfinding.", Toast.LENGTH_LONG).show();
                            } else {
                                try {
                                    // Drawn before is_route_mode is set, so this first draw does
                                    // not depend on route mode.
                                    updateRoute(mSourceFloor);
                                }catch (Exception ex){
                                    Log.d("updateRoute",ex.getMessage() + Start + "|"+markerStop.getPosition());
                                }
                                is_route_mode = true;

                                // The destination marker is replaced by a plain copy whose id is
                                // not in markersAndObjects, and the POI is kept in markerTempPoint
                                // for the click fallback and for hiding its duplicate in
                                // draw_single.
                                markerTemp = ShowTargetResize(markerStop);
                                markerTempPoint = pointObj;
                                // Shows the start floor; nothing happens if it is already
                                // displayed.
                                ToggleFloor(mSourceFloor);

                                sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                ToggleDisplayRouteInfo(true);
                                if (markerTemp != null) {
                                    markerTemp.showInfoWindow();
                                }
                                if (markerSearch != null) {
                                    markerSearch.remove();
                                }

                                // Puts the location button in centring state and centres on the
                                // user.
                                goto_position();



                            }
                        }catch (Exception ex){
                            Log.d("id_button_dir", ex.getMessage() + Start + "|"+markerStop.getPosition());
                        }

                        // The close button leaves route mode, restores the header and search
                        // field, and reloads points for the user's floor when it is known.
                        id_img_hide.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clearRouteDetail();
                                clearSearch();
                                is_route_mode = false;
                                rl_header.setVisibility(View.VISIBLE);
                                textsearch.setVisibility(View.VISIBLE);
                                if (mFloor != null) {
                                    unLoadPointAll();
                                    LoadFloorPoint(mFloor,current_building_id);
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Mode 0 enables the button with tag 0, mode 2 shows it inactive with tag 2 and leaves its
     * enabled state to the caller, and mode 1 only hides it without touching the tag.
     */
    private void set_button_direction(int mode){
        // 0 = ใช้ได้
        // 1 = ถ้าเข้า indoor แล้ว จะไม่เห็นปุ่ม ใช้ตอน detect ว่าเข้า indoor แล้ว เพราะว่า อยู่ใน indoor รู้ทางอยู่แล้ว
        // 2 = ใช้ไม่ได้ เพราะว่าไม่สามารถ direction ได้
        if(mode==0){
            id_button_dir.setText(getResources().getString(R.string.lbl_button_dir_enable));
            id_button_dir.setClickable(true);
            id_button_dir.setBackground(getResources().getDrawable(R.drawable.bg_navigation_btn));
            id_button_dir.setTag(0);
            id_button_dir.setEnabled(true);
        } else if(mode==1) {
            id_button_dir.setVisibility(View.INVISIBLE);
        } else if(mode==2){
            id_button_dir.setText(getResources().getString(R.string.lbl_button_dir_enable));
            id_button_dir.setClickable(false);
            id_button_dir.setBackground(getResources().getDrawable(R.drawable.bg_navigation_btn_inactive));
            id_button_dir.setTag(2);
        }
    }

    /**
     * Route polylines from drawNavigateLineWayPoint; clearLineWayPoint removes them before each
     * redraw.
     */
    private List<Polyline> polyList = new ArrayList<>();

    // Remove the drawn route polylines from the map
    protected void clearLineWayPoint() {
        if (polyList.size() > 0) {
            for (Polyline line : polyList) {
                line.remove();
            }
            polyList.clear();
        }
    }

    /**
     * Fits the camera to the given points with no padding; an empty list leaves the camera alone,
     * and exceptions, such as the map not yet having a size, are logged.
     */
    private void setFitBound(ArrayList<LatLng> lstLatLng) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int loop = 0; loop < lstLatLng.size(); loop++) {
            LatLng item = lstLatLng.get(loop);
            builder.include(item);
        }
        try {
            if (lstLatLng.size() > 0) {
                int padding = 0; // offset from edges of the map in pixels
                LatLngBounds bounds = builder.build();
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                mMap.animateCamera(cu);
            }
        } catch (Exception ex) {
            Log.d("setFitBound", String.valueOf(ex.getMessage()));
        }
    }


    /**
     * Replaces buildingList with the response's buildings and starts one download thread per
     * building for its wayfinding graph, e.g. five buildings start five threads.
     */
    private void set_mem_building(IndoorBuildingResponse buildingResponse) {
        buildingList = new ArrayList<>();
        for (int loop = 0; loop < buildingResponse.getBuildingList().size(); loop++) {
            IndoorBuildingModel item = buildingResponse.getBuildingList().get(loop);
            buildingList.add(item);
            // Each building's graph is downloaded on its own background thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    cache_wayfinding(item);
                }
            }).start();
        }
    }

    /**
     * Fits the camera around the centre points of the returned buildings.
     */
    private void explore_building_points(IndoorBuildingResponse buildingResponse) {
        ArrayList<LatLng> buildingPoints = new ArrayList<>();
        for (int loop = 0; loop < buildingResponse.getBuildingList().size(); loop++) {
            IndoorBuildingModel item = buildingResponse.getBuildingList().get(loop);

            buildingPoints.add(new LatLng(item.getLatitude(), item.getLongitude()));
        }
        setFitBound(buildingPoints);
    }

    /**
     * Creates only the last directory level; its parent is the app files directory.
     */
    public void createDirectory(String path) {
        File storageDir = new File(path);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
    }

    /**
     * Saves a bitmap as PNG under the URL's file name in the cache folder, overwriting any earlier
     * file; the quality value is ignored for lossless PNG.
     */
    private void cache2(Bitmap bitmapImage, String imageUrl) {

        String str_url = imageUrl;
        String filename = str_url.substring(str_url.lastIndexOf('/') + 1);
        String filePath = folder_image + "/" + filename;

        createDirectory(folder_image);

        File file = new File(filePath);

        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            Log.d("ImageCache", "File saved at path: " + file.getAbsolutePath());
        } catch (IOException ex) {
            Log.d("ImageCache", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Makes a building current and builds its floor buttons, which draw an overlay and load
     * markers; a null building or one without a floor list changes nothing.
     * IndoorMapUtils.cacheImage receives the cache folder that setCustomGroundOverlay later reads
     * floor images from.
     */
    private void show_image_map(IndoorBuildingModel building) {
        if (building != null) {
            if (building.getFloorList() != null) {
                currentBuilding = building;
                current_building_id = building.getId();
                IndoorMapUtils.cacheImage(currentBuilding, folder_image);
                initialFloorButton(currentBuilding);
                is_mode_search = false;
            }
        }

    }

    /**
     * Loads buildings, with id -1 from LoadBuilding, into buildingList; on the first load it reads
     * the platform position and shows the nearest building, unless a poi_id deep link has taken
     * over.
     */
    private void loadBuildinig(final int building_id, final boolean is_first) {
        ApiService services = retrofit.create(ApiService.class);
        pointList = new ArrayList<>();
        Call<IndoorBuildingResponse> call = services.getBuilding(building_id, "", "", "");

        if (!hud.isShowing()) {
            hud.show();
        }

        call.enqueue(new Callback<IndoorBuildingResponse>() {
            @Override
            public void onResponse(Call<IndoorBuildingResponse> call, Response<IndoorBuildingResponse> response) {


                IndoorBuildingResponse buildingResult = response.body();


                if (!isFinishing() && !isDestroyed()) {
                    hud.dismiss();
                }

                if (buildingResult != null) {

                    try {
                        Log.d("TAG", "Response1 = " + call.request().url());
                        Log.d("TAG", "Response2 = " + buildingResult);
                        set_mem_building(buildingResult);
                        if (is_first) {
                            LoadLocation();
                            if(is_deep_link_building==false){
                                SetFirstDisplay(mLocation);
                            }
                            // The deep-link flag is consumed by this first load either way.
                            is_deep_link_building = false;
                        }
                    } catch (Exception ex) {
                        Log.d("loadBuilding", String.valueOf(ex.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(Call<IndoorBuildingResponse> call, Throwable t) {
                Log.d("TAG", "Response = " + t.toString());
                hud.dismiss();
            }
        });

    }

    /**
     * Deep-link building load: fits the camera to the returned buildings, shows the first one,
     * then stores the list. show_image_map runs before set_mem_building, so buildingList still
     * holds its earlier contents while that building is being displayed.
     */
    private void loadBuildinigForURLSchema(final int building_id) {
        ApiService services = retrofit.create(ApiService.class);
        pointList = new ArrayList<>();
        Call<IndoorBuildingResponse> call = services.getBuilding(building_id, "", "", "");

        if (!hud.isShowing()) {
            hud.show();
        }

        call.enqueue(new Callback<IndoorBuildingResponse>() {
            @Override
            public void onResponse(Call<IndoorBuildingResponse> call, Response<IndoorBuildingResponse> response) {


                IndoorBuildingResponse buildingResult = response.body();


                if (!isFinishing() && !isDestroyed()) {
                    hud.dismiss();
                }

                if (buildingResult != null) {

                    try {
                        Log.d("TAG", "Response1 = " + call.request().url());
                        Log.d("TAG", "Response2 = " + buildingResult);
                        explore_building_points(buildingResult);
                        if (buildingResult.getBuildingList() != null && buildingResult.getBuildingList().size() > 0) {
                            show_image_map(buildingResult.getBuildingList().get(0));
                        }
                        set_mem_building(buildingResult);

                    } catch (Exception ex) {
                        Log.d("loadBuilding", String.valueOf(ex.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(Call<IndoorBuildingResponse> call, Throwable t) {
                Log.d("TAG", "Response = " + t.toString());
                hud.dismiss();
            }
        });

    }


    /**
     * Loads one building for a POI outside the current building and shows it. A building with any
     * empty floor id is rejected, leaving the display unchanged.
     */
    private void loadBuildingBackground(final int building_id, String latitude, String longtitude, String floor_id) {

        if (!hud.isShowing()) {
            hud.show();
        }

        ApiService services = retrofit.create(ApiService.class);
        pointList = new ArrayList<>();
        Call<IndoorBuildingResponse> call = services.getBuilding(building_id, latitude, longtitude, floor_id);

        call.enqueue(new Callback<IndoorBuildingResponse>() {
            @Override
            public void onResponse(Call<IndoorBuildingResponse> call, Response<IndoorBuildingResponse> response) {


                IndoorBuildingResponse buildingResult = response.body();

                if (buildingResult != null) {
                    Log.d("TAG", "loadBuildinigBackground = " + call.request().url());
                    Log.d("TAG", "loadBuildinigBackground = " + buildingResult);
                    if (buildingResult.getBuildingList() != null && buildingResult.getBuildingList().size() > 0) {
                        if (validateFloor(buildingResult.getBuildingList().get(0)) == false) {
                            is_load_building = false;
                            if (!isFinishing() && !isDestroyed()) {
                                hud.dismiss();
                            }
                            return;
                        }
                    }
                    explore_building_points(buildingResult);

                    if (buildingResult.getBuildingList().size() > 0) {
                        show_image_map(buildingResult.getBuildingList().get(0));
                    }
                }
                is_load_building = false;

                if (!isFinishing() && !isDestroyed()) {
                    hud.dismiss();
                }
            }

            @Override
            public void onFailure(Call<IndoorBuildingResponse> call, Throwable t) {
                Log.d("TAG", "Response = " + t.toString());
                is_load_building = false;
                hud.dismiss();
            }
        });

    }


    /**
     * Releases the IndoorAtlas manager; location updates were already removed in onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIALocationManager != null) {
            mIALocationManager.destroy();
        }
    }

    private void cancelPendingNetworkCalls() {

    }

    /**
     * Runs the permission chain on every resume and re-subscribes to IndoorAtlas location and
     * region events when location permission is held; onPause removes the location subscription.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestPermission(1);

        if (EasyPermissions.hasPermissions(this,PermissionUtils.getPermissionLocation())) {
            // start receiving location updates & monitor region changes
            if (mIALocationManager != null) {
                mIALocationManager.requestLocationUpdates(IALocationRequest.create(), mListener);
                mIALocationManager.registerRegionListener(mRegionListener);
            }
        }
    }

    /**
     * Installs map listeners once, then sets up bottom sheets and starts building loading and
     * deep-link handling.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {

        Log.d("sadsadxxcxcee-1", "onMapReady");

        // afterAllPermissionsGranted can run on every resume and call getMapAsync again; this
        // guard keeps a later callback from re-registering listeners or reloading data.
        if (mMap != null) {
            return;
        }
        mMap = googleMap;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    FINE_LOCATION_PERMISSION_REQUEST);
        }

        // Initial overview camera before any building is known.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FirstCenter, 10));


        button_mapView = findViewById(R.id.button_mapView);
        button_mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(IndoorMap.this, button_mapView);
                //Inflating the Popup using xml file
                popup.getMenuInflater()
                        .inflate(R.menu.menu_mapview, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        String title = item.getTitle().toString();

                        // Matches the menu item's displayed title, so a title other than the three
                        // listed, e.g. a translated one, falls to the normal map type.
                        switch (title) {
                            case "Normal":
                                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                                break;
                            case "Satellite":
                                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                                break;
                            case "Hybrid":
                                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                                break;
                            default:
                                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        }
                        return true;
                    }
                });

                popup.show(); //showing popup menu
            }
        });


        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition arg0) {
            }
        });

        // Each click sets zoomLevel to 20; only when the GPS provider is enabled does it advance
        // the location-button cycle, otherwise a message is shown and the state stays as it was.
        mFabMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                zoomLevel = 20;
                if (checkProvider()) {
                    is_mode_click_count++;
                    try {

                        check_mode();
                    } catch (Exception ex) {

                    }

                    is_floor_focus = false;
                }else{
                    Toast.makeText(getApplicationContext(),getString(R.string.msg_indoor_gps_disable),Toast.LENGTH_SHORT).show();
                }

            }
        });


        // On each camera stop: records the zoom, applies the custom raw map style above zoom 18,
        // and lets SetIdleDisplay switch to the building nearest the camera centre.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // Called when the user has finished moving the camera

                zoomLevel = googleMap.getCameraPosition().zoom;

                if (zoomLevel > 18) {
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getApplicationContext(), R.raw.style_json));
                } else {
                    googleMap.setMapStyle(null);
                }


                LatLng latLng = mMap.getCameraPosition().target;
                SetIdleDisplay(latLng);

            }
        });

        // In route mode a map tap toggles the route card.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng arg0) {

                Log.d("arg0", arg0.latitude + "-" + arg0.longitude);

                if (is_route_mode) {
                    if (id_card_view.getVisibility() == View.VISIBLE) {
                        ToggleDisplayRouteInfo(false);
                    } else {
                        ToggleDisplayRouteInfo(true);
                    }
                }
            }
        });
        // Bottom sheets are bound first; callbacks reached from the building load, e.g.
        // clearRouteDetail through SetFirstDisplay, use their behaviours. zoomLevel 17 is set
        // after the asynchronous loads start, before their responses arrive on the main thread.
        initailBottomSeet();
        LoadLocation();
        LoadBuilding();
        UrlSchema();

        zoomLevel = 17;
    }

    /**
     * Shows or hides the route card with its sheet; in both cases the POI and location-type sheets
     * are collapsed.
     */
    private void ToggleDisplayRouteInfo(boolean visibility) {

        if (visibility) {
            id_card_view.setVisibility(View.VISIBLE);
            sheetBehaviorRoute.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            id_card_view.setVisibility(View.GONE);
            sheetBehaviorRoute.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehaviorLoc.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Shows the building nearest latLng; with none in range it clears the map and falls back to
     * the first building in buildingList. An empty list throws at get(0), which the catch in
     * loadBuildinig logs.
     */
    private void SetFirstDisplay(LatLng latLng) {

        IndoorBuildingModel s_building = getCurrentBuilding(latLng);

        if (s_building != null && currentBuilding != null) {
            if (currentBuilding.getId() == s_building.getId()) {
                return;
            }
        }
        Gson gson = new Gson();
        String jsonInString = gson.toJson(s_building);
        Log.d("sadsweweddf",jsonInString);
        if (s_building != null) {
            currentBuilding = s_building;
            show_image_map(currentBuilding);
        } else {
            currentBuilding = null;
            clearGroundAndFloorButton();
            if (textsearch != null) {
                textsearch.setVisibility(View.VISIBLE);
            }
            currentBuilding = buildingList.get(0);
            show_image_map(currentBuilding);

        }

    }

    /**
     * Camera-idle variant: a nearby different building replaces the current one; with none nearby
     * the overlay, floor buttons, markers and route are cleared and route mode ends.
     */
    private void SetIdleDisplay(LatLng latLng) {

        IndoorBuildingModel s_building = getCurrentBuilding(latLng);

        if (s_building != null && currentBuilding != null) {
            if (currentBuilding.getId() == s_building.getId()) {
                return;
            }
        }

        if (s_building != null) {
            currentBuilding = s_building;
            show_image_map(currentBuilding);
        } else {
            currentBuilding = null;
            clearGroundAndFloorButton();
            clearRouteDetail();
            is_route_mode = false;
            if (textsearch != null) {
                textsearch.setVisibility(View.VISIBLE);
            }
        }

    }

    private void LoadBuilding() {
        loadBuildinig(-1, true);
    }

    /**
     * After 200 ms, loads markers for a floor with the current type filter without refitting the
     * camera.
     */
    private void LoadFloorPoint(final int floor_id, final int building_id) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                is_no_fitbound = true;
                loadPoints(0 , current_loc_type,
                        floor_id,
                        building_id);
            }
        }, 200);
    }

    /**
     * Reads building_id and poi_id from the launch URI, or from a URI in its link parameter when
     * both are absent. building_id loads that building; poi_id sets the deep-link flags and
     * queries that point, whose response then picks it as destination. Non-numeric values are
     * logged and ignored.
     */
    private void UrlSchema() {

        Uri deepLinkUri = this.getIntent().getData();

        if (deepLinkUri != null) {

            String building_id = null;
            String p_id = null;
            String imageLink = null;

            building_id = deepLinkUri.getQueryParameter("building_id");
            p_id = deepLinkUri.getQueryParameter("poi_id");
            imageLink = deepLinkUri.getQueryParameter("link");

            if(building_id == null && p_id == null && imageLink != null){
                try {
                    Uri linkUri = Uri.parse(imageLink);
                    building_id = linkUri.getQueryParameter("building_id");
                    p_id = linkUri.getQueryParameter("poi_id");
                }catch(Exception ex){

                }
            }
            if(building_id != null){
                try {
                    int buildingID = Integer.valueOf(building_id);
                    loadBuildinigForURLSchema(buildingID);
                }catch(Exception ex){
                    Log.d("Url Schema", String.valueOf(ex.getMessage()));
                }

            }
            if(p_id != null){
                try {
                    is_force_no_update = true;
                    is_deep_link_building = true;
                    is_deep_link = true;
                    int p_Id = Integer.valueOf(p_id);
                    loadPointList("", p_Id);
                }catch(Exception ex){
                    Log.d("Url Schema2", String.valueOf(ex.getMessage()));
                }
            }
        }
    }

    /**
     * True when the GPS provider is enabled; network location alone does not count for the
     * location button.
     */
    private boolean checkProvider(){
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            Log.d("Provider","false");
            return false;
        } else {
            Log.d("Provider false","true");
            return true;
        }
    }

    /**
     * Puts the location button in its idle state without touching map objects.
     */
    private void unloadLocationUpdate() {
        is_mode_track = false;
        is_mode_update = false;
        is_mode_click_count = 0;
    }

    /**
     * Binds the POI, location-type and route bottom sheets and starts loading location types.
     * id_linear_sheet is first taken from an inflated BottomSheetDialog layout and then reassigned
     * to the location-type sheet's container, which is where InitialButton adds buttons.
     */
    private void initailBottomSeet() {
        View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomSheet);
        BottomSheetBehavior.from((View) bottomSheet.getParent()).setBottomSheetCallback(bottomSheetCallback);
        id_linear_sheet = bottomSheet.findViewById(R.id.id_linear_sheet);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

            }
        });
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // The type button toggles the type sheet, clears route paths, collapses the other sheets
        // and resets label styling.
        btnLocType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleBottomSheetLoc();
                clearOldPath();
                sheetBehaviorRoute.setState(BottomSheetBehavior.STATE_COLLAPSED);
                sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_COLLAPSED);
                toggleResetLocText();
            }
        });

        //POI slidesheet
        View poiSheet = findViewById(R.id.bottom_sheet_poi);
        sheetBehaviorPoi = BottomSheetBehavior.from(poiSheet);
        id_poi_name =  poiSheet.findViewById(R.id.id_poi_name);
        id_poi_addr1 =  poiSheet.findViewById(R.id.id_poi_addr1);
        id_poi_addr2 =  poiSheet.findViewById(R.id.id_poi_addr2);
        id_button_dir = poiSheet.findViewById(R.id.id_button_dir);
        sheetBehaviorPoi.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

// service loc
        View locSheet = findViewById(R.id.bottom_sheet_loc);
        sheetBehaviorLoc = BottomSheetBehavior.from(locSheet);
        id_linear_sheet = locSheet.findViewById(R.id.id_linear_sheet_loc);
        TextView id_loc_topic = locSheet.findViewById(R.id.id_loc_topic);
        id_loc_sub_desc = locSheet.findViewById(R.id.id_loc_sub_desc);

        sheetBehaviorLoc.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

        });

// route
        View routeSheet = findViewById(R.id.bottom_sheet_dir);
        sheetBehaviorRoute = BottomSheetBehavior.from(routeSheet);
        id_route_desc =  routeSheet.findViewById(R.id.id_route_desc);


        sheetBehaviorRoute.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The route sheet snaps back to collapsed when expanded outside route mode.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    if (!is_route_mode) {
                        sheetBehaviorRoute.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

        });

        try {



            loadLocType();

        }catch(Exception ex){
            Log.d("loadLocType", String.valueOf(ex.getMessage()));
        }

    }

    /**
     * Fetches location types with argument 0 and builds a button per type; failures are only
     * logged.
     */
    private void loadLocType() {
        ApiService services = retrofit.create(ApiService.class);
        Call<IndoorLocationTypeResponse> call =  services.getLocType(0);
        call.enqueue(new Callback<IndoorLocationTypeResponse>() {
            @Override
            public void onResponse(Call<IndoorLocationTypeResponse> call, Response<IndoorLocationTypeResponse> response) {
                try {
                    IndoorLocationTypeResponse ltResult = response.body();
                    Log.d("TAG", "Response Loc = " + call.request().url());
                    Log.d("TAG", "Response Loc = " + ltResult);
                    if(ltResult!=null){
                        InitialButton(ltResult.getLocationList());
                    }
                }catch(Exception ex){
                    Log.d("LocType",String.valueOf(ex.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<IndoorLocationTypeResponse> call, Throwable t) {
                Log.d("TAG", "Response = " + t.toString());

            }
        });
    }

    /**
     * Un-highlights every type button and removes its markers; a button's view id is its type id,
     * which unLoadPointByGroup filters on. Each unLoadPointByGroup call also resets the location
     * button.
     */
    private  void toggleResetLocType(){
        try {
            for (int loop = 0; loop < lstButtonType.size(); loop++) {
                RoundedImageView btn = lstButtonType.get(loop);
                (lstButtonType.get(loop)).setBorderColor(getResources().getColor(R.color.white));

                (lstButtonType.get(loop)).setPadding(10,10,10,10);
                (lstButtonType.get(loop)).setBorderWidth(0);
                unLoadPointByGroup((lstButtonType.get(loop)).getId());
            }
        }catch(Exception ex){
            Log.d("toggleResetLocType", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Restores padding and black text on every type label.
     */
    private  void toggleResetLocText(){
        try {
            for (int loop = 0; loop < lstLocTextView.size(); loop++) {
                (lstLocTextView.get(loop)).setPadding(10, 10, 10, 10);
                (lstLocTextView.get(loop)).setTextColor(Color.BLACK);
            }
        }catch(Exception ex){
            Log.d("toggleResetLocType", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Type-button size in pixels by density bucket, from 50 at low density up to 250 at the
     * highest listed; unlisted densities get 100.
     */
    private ViewGroup.LayoutParams GetDensityLayout() {
        ViewGroup.LayoutParams layoutPara = new ViewGroup.LayoutParams(100,100);
        try {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            switch (metrics.densityDpi) {
                case DisplayMetrics.DENSITY_LOW:
                    layoutPara = new ViewGroup.LayoutParams(50,50);
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    layoutPara = new ViewGroup.LayoutParams(80,80);
                    break;
                case 213:
                case 240:
                    layoutPara = new ViewGroup.LayoutParams(100,100);
                    break;
                case DisplayMetrics.DENSITY_280:
                    layoutPara = new ViewGroup.LayoutParams(100,100);
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    layoutPara = new ViewGroup.LayoutParams(100,100);
                    break;
                case DisplayMetrics.DENSITY_360:
                    layoutPara = new ViewGroup.LayoutParams(200,200);
                    break;
                case DisplayMetrics.DENSITY_400:
                    layoutPara = new ViewGroup.LayoutParams(200,200);
                    break;
                case DisplayMetrics.DENSITY_420:
                    layoutPara = new ViewGroup.LayoutParams(200,200);
                    break;
                case DisplayMetrics.DENSITY_560:

                    layoutPara = new ViewGroup.LayoutParams(250,250);
                    break;
                case 640:
                    layoutPara = new ViewGroup.LayoutParams(250,250);
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                    layoutPara = new ViewGroup.LayoutParams(200,200);
                    break;
                default:

                    break;
            }
        } catch (Exception ex) {
            Log.d("GetDensity", String.valueOf(ex.getMessage()));
        }

        return  layoutPara;
    }


    /**
     * Builds one column per location type, an icon above a two-line label, in the type sheet.
     * Tapping an icon toggles its type filter and reloads points for the displayed floor and
     * building.
     */
    private void InitialButton(List<IndoorLocationTypeModel> lstModel) {
        id_linear_sheet.setEnabled(true);
        listLocType = lstModel;
        try {
            for (int loop = 0; loop < lstModel.size(); loop++) {
                IndoorLocationTypeModel item = lstModel.get(loop);
                LayoutInflater inflater = LayoutInflater.from(this);
                LinearLayout myLayout = (LinearLayout) inflater.inflate(R.layout.bottom_sheet_loc, null, false);

                RoundedImageView tv = myLayout.findViewById(R.id.profile_image);
                tv.setClickable(true);
                tv.setPadding(20,20,20,20);
                ViewGroup viewGroup = ((ViewGroup) tv.getParent());
                // The icon is detached from its inflated parent because a View can have only one
                // parent, and it is added to the column below.
                viewGroup.removeView(tv);
                final int typeId = item.getId();
                tv.setLayoutParams(GetDensityLayout());

                // The icon is downloaded on a background thread and set on the main thread; on
                // failure the button keeps no image.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try (java.io.InputStream in = new java.net.URL(item.getIcon_url()).openConnection().getInputStream()) {
                            Bitmap bmp = BitmapFactory.decodeStream(in);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv.setImageBitmap(bmp);
                                }
                            });
                            // A 100 by 100 copy is saved under the icon URL's file name, in the
                            // same folder and by the same naming that draw_single uses when it
                            // reads marker icons.
                            Bitmap bitmap_src = Bitmap.createScaledBitmap(bmp, 100, 100, false);
                            cache2(bitmap_src, item.getIcon_url());
                        } catch (Exception ex) {
                            Log.d("GetImagLocError", String.valueOf(ex.getMessage()));
                        }
                    }
                }).start();


                TextView item_text = new TextView(getApplicationContext());
                item_text.setText(item.getLoc_type_name());
                item_text.setTypeface(getTypeFace());
                item_text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                item_text.setHeight(110);
                item_text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                item_text.setEllipsize(TextUtils.TruncateAt.END);
                item_text.setLines(2);
                item_text.setTextColor(Color.BLACK);
                LinearLayout grid = new LinearLayout(getApplicationContext());
                grid.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                grid.setOrientation(LinearLayout.VERTICAL);
                grid.setClickable(true);
                grid.addView(tv);
                grid.addView(item_text);

                lstLocTextView.add(item_text);
                id_linear_sheet.addView(grid);
                // The view id is set to the type id so toggleResetLocType can pass it to
                // unLoadPointByGroup.
                tv.setId(typeId);
                lstButtonType.add(tv);
                // Forces the sheet to re-measure 500 ms later, after the columns added here are
                // attached.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        id_linear_sheet.invalidate();
                        id_linear_sheet.requestLayout();
                        id_linear_sheet.forceLayout();
                    }
                }, 500);


                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        unLoadPointAll();
                        id_linear_sheet.setEnabled(false);

                        RoundedImageView btn = (RoundedImageView) view;
                        // Border width 20 marks the selected type: tapping it again deselects and
                        // sets the filter to 0; tapping another type first resets all buttons,
                        // then selects this one. E.g. tapping A selects A, tapping A again clears
                        // the filter, and tapping B after A leaves only B selected.
                        if (btn.getBorderWidth() == 20) {
                            btn.setBorderColor(getResources().getColor(R.color.white));
                            btn.setPadding(10,10,10,10);
                            btn.setBorderWidth(0);


                            unLoadPointByGroup(typeId);
                            current_loc_type = 0;
                        } else {
                            toggleResetLocType();
                            btn.setBorderColor(getResources().getColor(R.color.colorPrimary));
                            btn.setBorderWidth(20);
                            current_loc_type = typeId;
                        }
                        // Either way the displayed floor's points are reloaded without refitting
                        // the camera.
                        is_no_fitbound = true;
                        loadPoints(0 , current_loc_type,
                                currentFloor,
                                current_building_id);

                    }
                });
            }

        } catch (Exception ex) {
            Log.d("LocType", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Only request code 99 continues setup, and only when every result is granted; an empty result
     * array also counts as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 99) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            afterAllPermissionsGranted();
        }
    }

    /**
     * Stops platform and IndoorAtlas location updates and the indoor-state listener while paused;
     * the permission check lets setMyLocationEnabled run without a SecurityException.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (EasyPermissions.hasPermissions(this,PermissionUtils.getPermissionLocation())) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (mMap != null) {

                mMap.setMyLocationEnabled(false);
                if (locationManager != null) {
                    locationManager.removeUpdates(this);
                }
                if (mIALocationManager != null) {
                    mIALocationManager.removeLocationUpdates(mListener);
                }
                mMap.setOnIndoorStateChangeListener(null);
            }
        }
    }


    /**
     * Called when the platform location has changed.
     *
     * @param location The new location, as a Location object.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Called when the provider status changes.
     *
     * @param provider The name of the location provider associated with this
     *                 update.
     * @param status   the provider status
     * @param extras   an optional Bundle with provider specific status variables.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Called when the provider is enabled by the user.
     *
     * @param provider the name of the location provider associated with this
     *                 update.
     */
    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * Called when the provider is disabled by the user; for GPS the location
     * settings are opened.
     *
     * @param provider the name of the location provider associated with this
     *                 update.
     */
    @Override
    public void onProviderDisabled(String provider) {
        // Turning GPS off opens the system location settings directly; other providers are only
        // logged.
        if (provider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(getApplicationContext(), "GPS is off", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        Log.i("lm_disabled", provider);
    }

    /**
     * Called when an indoor building gets focus on the map
     */
    @Override
    public void onIndoorBuildingFocused() {

    }


    /**
     * Called when the location is changed
     *
     * @param location new location
     */
    @Override
    public void onLocationChanged(IALocation location) {
        // Secondary IndoorAtlas handler: draws the dot, lets the floor-level matcher activate the
        // matching Google Maps indoor level, and hands the position to setModeTracking while
        // tracking.
        showBlueDot(new LatLng(location.getLatitude(), location.getLongitude()),
                location.getAccuracy(), location.getBearing());

        mFloorLevelMatcher.setIALocation(location);
        updateLocationCircleColor();


        // find the activated or deactivated level if we have a building
        IndoorLevel toActivate = mFloorLevelMatcher.findIALocationLevel();
        // Activates only when the matched level changes, so repeated updates on one level do not
        // reactivate it.
        if (toActivate != null && !toActivate.equals(mLastAutoActivatedLevel)) {
            mLastAutoActivatedLevel = toActivate;
            toActivate.activate();
        }

        if (is_mode_track == true) {
            setModeTracking(location.toLocation());
        }

    }

    /**
     * Location based on coordinate conversion map to screen and compute the distance
     **/
    private void setModeTracking(Location newlocation) {

        // The first position centres the camera at zoom 15 and becomes the reference point.
        if(lastLocation == null){
            lastLocation = newlocation;
            CameraPosition cameraPosition = CameraPosition.builder()
                    .zoom(15)
                    .target(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()))
                    .build();
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }

            return;
        }
        LatLng PrevLoc = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        LatLng curLoc = new LatLng(newlocation.getLatitude(), newlocation.getLongitude());

        // Moves under 10 m are ignored and do not move the reference, so small steps accumulate:
        // e.g. a first 6 m step is ignored and a second in the same direction, 12 m from the
        // reference, is accepted.
        double distBetween = SphericalUtil.computeDistanceBetween(PrevLoc, curLoc);
        // don't update if the location did not change enough
        if (distBetween < 10) {
            return;
        }
        double heading = SphericalUtil.computeHeading(PrevLoc, curLoc);

        if (mMap != null) {
            // Set map camera
            Projection projection = mMap.getProjection();

            // Half of the near-right screen corner is the screen centre; the point 300 px below it
            // gives the ground distance that 300 px covers at the current zoom.
            VisibleRegion source = projection.getVisibleRegion();
            Point nearRightPoint = projection.toScreenLocation(source.nearRight);

            Point top = new Point(nearRightPoint.x / 2, nearRightPoint.y / 2);
            Point bottom = new Point(top.x, top.y + 300);

            LatLng topLatLng = projection.fromScreenLocation(top);
            LatLng bottomLatLng = projection.fromScreenLocation(bottom);

            double offsetDistance = SphericalUtil.computeDistanceBetween(topLatLng, bottomLatLng);

            // The camera centre is pushed that distance ahead of the user along the heading, so
            // with the camera rotated to the heading the user appears about 300 px below the
            // centre.
            LatLng adjustedCenter = SphericalUtil.computeOffset(
                    curLoc,
                    offsetDistance,
                    heading);

            // The blue circle marks the adjusted camera centre and the green one the user's
            // position, both with 50 m radius.
            if (centerCircle != null) {
                centerCircle.setCenter(adjustedCenter);
            } else {
                centerCircle = mMap.addCircle(new CircleOptions()
                        .strokeColor(Color.BLUE)
                        .center(adjustedCenter)
                        .radius(50));
            }

            if (carCircle != null) {
                carCircle.setCenter(curLoc);
            } else {
                carCircle = mMap.addCircle(new CircleOptions()
                        .strokeColor(Color.GREEN)
                        .center(curLoc)
                        .radius(50));

            }

            CameraPosition.Builder cameraPositionBuilder = CameraPosition.builder();
            cameraPositionBuilder.zoom(15);
            cameraPositionBuilder.bearing((float) heading);
            cameraPositionBuilder.target(adjustedCenter);
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build());
            mMap.animateCamera(cu);

            // The reference moves only when a camera move was made, that is with a map.
            lastLocation = newlocation;

        }
    }

    /**
     * A newly activated indoor level goes to the matcher, and the dot colour is recomputed against
     * it.
     */
    @Override
    public void onIndoorLevelActivated(IndoorBuilding indoorBuilding) {
        // pass the changed building to the level matcher and update the
        // dot color
        mFloorLevelMatcher.setBuilding(indoorBuilding);
        updateLocationCircleColor();
    }

    /**
     * Clears the highlight, back to white background and black text, from the floor buttons so the
     * caller can highlight one; errors per index are ignored.
     */
    public void resetButton() {

        for (int loop = 0; loop <= listTmp.size(); loop++) {
            try {
                Button btn = (Button) listTmp.get(loop);
                if (btn != null) {
                    btn.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    btn.setTextColor(Color.BLACK);
                }

            } catch (Exception ex) {

            }

        }
    }


    /**
     * Returns the wayfinding graph JSON for the current building from the file cache_wayfinding
     * downloaded, or from the bundled raw resource when no building is current; any failure, such
     * as a missing file or resource, gives null.
     */
    private String loadGraphJSON() {
        try {
            if (currentBuilding != null) {
                String url = currentBuilding.getWayfinding_graph();
                Log.d("WayFinding_str_url", url);
                String filename = url.substring(url.lastIndexOf('/') + 1);
                Log.d("WayFinding_str_filename", filename);
                String filePath = folder_image + "/" + filename;
                Log.d("WayFinding_filename", filePath);

                return getStringFromFile(filePath);
            } else {
                Resources resources = getResources();
                // This is the raw wayfinding_graph.json file stored in /res/raw
                int resource_id = resources.getIdentifier("wayfinding_graph", "raw", getPackageName());
                try (InputStream inStream = resources.openRawResource(resource_id)) {
                    byte[] readBytes = new byte[inStream.available()];
                    inStream.read(readBytes);
                    String json = new String(readBytes);
                    return json;
                }
            }

        } catch (Exception ex) {
            return null;
        }

    }

    /**
     * Joins lines with a newline and adds one after the last line, e.g. lines a and b separated by
     * CRLF come back as a, newline, b, newline; it uses the platform default charset and closes
     * the stream.
     */
    public static String convertStreamToString(InputStream is)
            throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    //converting file into String
    public static String getStringFromFile(String filePath) throws Exception {
        // Reads a whole file as text via convertStreamToString.
        File fl = new File(filePath);
        FileInputStream fis = new FileInputStream(fl);
        String ret = convertStreamToString(fis);
        //Make sure you close all streams.
        fis.close();
        return ret;
    }

    /**
     * False when any floor has an empty floor id; a null building or floor list counts as valid.
     */
    private boolean validateFloor(IndoorBuildingModel buildingModel) {
        if (buildingModel != null) {
            if (buildingModel.getFloorList() != null) {

                for (int ix = buildingModel.getFloorList().size() - 1; ix >= 0; ix--) {
                    IndoorFloorModel floor = buildingModel.getFloorList().get(ix);
                    if (floor.getFloor_id().equalsIgnoreCase("")) {
                        return false;
                    }

                }
            }
        }

        return true;
    }

    /**
     * Clears all building-specific display: floor buttons, overlay, route, POI markers and the
     * search marker unless a search is active.
     */
    private void clearGroundAndFloorButton() {
        LinearLayout ll = findViewById(R.id.id_lv_floor);
        ll.removeAllViews();
        listTmp.clear();
        if (mGroundOverlay != null) {
            mGroundOverlay.remove();
        }

        clearRouteDetail();
        unLoadPointAll();
        clearMarker();
    }

    public static float convertSpToPixels(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Inverse of SP scaling, e.g. 36 px at scaledDensity 2 is 18 sp. initialFloorButton needs it
     * because getDimension already returns scaled pixels and setTextSize(float) would scale its
     * argument again.
     */
    public float pixelsToSp(float px) {
        float scaledDensity = getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    /**
     * Rebuilds the floor column for a building and schedules selection of one floor. Buttons are
     * added from the last list index to the first, so index 0 sits at the bottom and the column is
     * scrolled down. Selection waits 500 ms, then draws the overlay, highlights the button, sets
     * currentFloor and loads markers.
     */
    public void initialFloorButton(final IndoorBuildingModel buildingModel) {

        current_building_id = buildingModel.getId();
        linear_floor = findViewById(R.id.id_lv_floor);

        ScrollView floor_view = findViewById(R.id.id_sv_floor);
        if (linear_floor != null) {
            linear_floor.removeAllViews();
        }

        listTmp.clear();

        // Height is the floor count times 50 dp, capped at 200 dp.
        int totalTmp = buildingModel.getFloorList().size() * BUTTON_FLOOR_HEIGHT;
        totalTmp = totalTmp > MAX_FLOOR_HEIGHT ? MAX_FLOOR_HEIGHT : totalTmp;
        floor_view.getLayoutParams().height = dpToPx(totalTmp);

        LinearLayout.LayoutParams Layout_wrap = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        Button btnFloor = null;

        if (buildingModel != null) {
            if (buildingModel.getFloorList() != null) {
                for (int ix = buildingModel.getFloorList().size() - 1; ix >= 0; ix--) {
                    try {

                        IndoorFloorModel floor = buildingModel.getFloorList().get(ix);
                        // A floor id that does not parse as an integer throws here, and the catch
                        // at the end of the iteration skips that floor.
                        int _floor_id = Integer.valueOf(floor.getFloor_id());
                        Button button3 = new Button(new ContextThemeWrapper(getApplicationContext(), R.style.Widget_AppCompat_Button_Borderless), null, R.style.Widget_AppCompat_Button_Borderless);
                        // Id equals list index, which ToggleFloor matches against.
                        button3.setId(ix);
                        button3.setText("btnFloor" + _floor_id);
                        button3.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        button3.setAlpha(0.8f);
                        button3.setMinHeight(0);
                        button3.setMaxHeight(40);
                        button3.setPadding(0, 0, 0, 0);
                        button3.setText("" + floor.getFloor_name());
                        int spInPixels = (int) getResources().getDimension(R.dimen.font_sendOTP);
                        Typeface _font = getTypeFace();
                        button3.setTypeface(_font);
                        button3.setEllipsize(TextUtils.TruncateAt.END);
                        button3.setTextSize(pixelsToSp(spInPixels));
                        button3.setTextColor(Color.BLACK);

                        button3.setTypeface(_font);
                        listTmp.add(button3);
                        final ViewGroup.LayoutParams rp = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);

                        button3.setLayoutParams(rp);
                        LinearLayout ll = new LinearLayout(this);
                        ll.setOrientation(LinearLayout.HORIZONTAL);
                        ll.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                        ll.addView(button3);
                        linear_floor.addView(ll);
                        ViewGroup.LayoutParams Layout_wrap2 = ll.getLayoutParams();
                        Layout_wrap2.height = dpToPx(BUTTON_FLOOR_HEIGHT);
                        Layout_wrap2.width = dpToPx(BUTTON_FLOOR_WIDTH);



                        // Values captured for the delayed selection and the click handler; bounds
                        // and bearing belong to the building, the image to the floor.
                        final String image_url = buildingModel.getFloorList().get(ix).getImage_url();
                        final Double sw_lat = buildingModel.getSw_lat();
                        final Double sw_lng = buildingModel.getSw_lng();
                        final Double ne_lat = buildingModel.getNe_lat();
                        final Double ne_lng = buildingModel.getNe_lng();
                        final String floor_code = floor.getFloor_code();
                        final float bearing = buildingModel.getBearing();

                        int building_id = buildingModel.getId();
                        int floor_id = 0;
                        final int ffloor_id;

                            if (!floor.getFloor_id().isEmpty()) {
                                floor_id = Integer.valueOf(floor.getFloor_id());
                            }



                        ffloor_id = floor_id;
                        final Button fButton = button3;
                        final boolean is_floor_id_not_empty = !floor.getFloor_id().isEmpty();

                        Log.d("force_floor_id", force_floor_id + "");

                        // force_floor_id is read here and reset after the loop, so only the
                        // runnables posted now see it; a forced id matching no floor leaves
                        // nothing selected while mFloor is null.
                        if (mFloor == null) {
                            // without a known floor, select the lowest floor or the forced one
                            if ((ix == 0 && (force_floor_id == -1)) || force_floor_id == floor_id) {

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        resetButton();

                                        setCustomGroundOverlay(floor_code, building_id, image_url, sw_lat, sw_lng, ne_lat, ne_lng, bearing);
                                        fButton.setTextColor(Color.WHITE);
                                        fButton.setBackgroundColor(Color.BLACK);
                                        currentFloor = ffloor_id;

                                        if(is_floor_id_not_empty) {
                                            LoadFloorPoint(ffloor_id, building_id);
                                        }

                                    }
                                }, 500);

                            }
                        } else if (ffloor_id == mFloor) {
                            // With a known user floor, the button whose floor id matches mFloor is
                            // selected and remembered for scrolling.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetButton();

                                    setCustomGroundOverlay(floor_code, building_id, image_url, sw_lat, sw_lng, ne_lat, ne_lng, bearing);
                                    button3.setTextColor(Color.WHITE);
                                    button3.setBackgroundColor(Color.BLACK);

                                    currentFloor = ffloor_id;

                                    if(is_floor_id_not_empty) {
                                        LoadFloorPoint(ffloor_id, building_id);
                                    }
                                }
                            }, 500);
                            btnFloor = button3;
                        }

                        // Manual floor pick: blocks automatic floor syncs, draws that floor,
                        // resets the type filter and reloads markers if the floor changed, puts
                        // the location button in state 0, shows the dot only if the user is on
                        // this floor, and redraws the route for it.
                        button3.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                is_force_no_update =true;
                                Log.d("initialFloorButton", image_url);


                                Button btnX = (Button) v;
                                resetButton();
                                try {
                                    is_floor_focus = false;
                                    Log.d("locationTest", String.valueOf(sw_lat) + "," + String.valueOf(sw_lng) + "|" + String.valueOf(ne_lat) + "," + String.valueOf(ne_lng));
                                    setCustomGroundOverlay(floor_code, building_id, image_url, sw_lat, sw_lng, ne_lat, ne_lng, bearing);

                                } catch (Exception ex) {
                                    Log.d("FloorClick", String.valueOf(ex.getMessage()));
                                }

                                btnX.setTextColor(Color.WHITE);
                                btnX.setBackgroundColor(Color.BLACK);
                                sheetBehaviorPoi.setState(BottomSheetBehavior.STATE_COLLAPSED);

                                if (currentFloor != ffloor_id) {
                                    current_loc_type = 0;
                                    toggleResetLocType();
                                    unLoadPointAll();
                                    if(ffloor_id>-1){
                                        is_no_fitbound = true;
                                    }
                                    LoadFloorPoint(ffloor_id, building_id);
                                }

                                currentFloor = ffloor_id;
                                is_mode_click_count = 0;
                                is_mode_update = false;
                                is_mode_track = false;
                                check_mode();

                                if (mFloor != null && mFloor == ffloor_id) {
                                    show_blue_dot();
                                } else {
                                    hide_blue_dot();
                                }

                                if (is_route_mode) {

                                    updateRoute(ffloor_id);

                                }

                            }
                        });

                    } catch (Exception ex) {
                        Log.d("initialFloorButton", String.valueOf(ex.getMessage()));
                    }
                }
                // Reset after the loop; the delayed selection runnables already captured what they
                // need.
                force_floor_id = -1;
            }
        }


        ScrollView sc = findViewById(R.id.id_sv_floor);
        final ScrollView finalSc = sc;
        // Scrolls to the bottom after layout, where list index 0 sits.
        sc.post(new Runnable() {
            @Override
            public void run() {
                finalSc.fullScroll(View.FOCUS_DOWN);
            }
        });

        if (btnFloor != null) {

            // we need to set the scroll view
            setScrollView(btnFloor);
        }
        if (linear_floor != null) {
            linear_floor.requestLayout();
        }
        // Forces another layout pass 500 ms later, after the selection runnables posted earlier
        // with the same delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                linear_floor.invalidate();
                linear_floor.forceLayout();
                linear_floor.requestLayout();
            }
        }, 500);


    }


    //calculate the vertical offset relative to the view
    public int findYPositionInView(View view, View desireView) {
        // Vertical offset of desireView inside view, or -1 when it is not a descendant.
        return findYPositionInView(view, desireView, 0);
    }

    /**
     * Depth-first search adding each child's getY on the way down, e.g. a button at y 0 in a row
     * at y 100 inside a column at y 0 yields 100.
     */
    private int findYPositionInView(View view, View desireView, int yCumulative) {
        if (view == desireView) return yCumulative;
        if (view instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) view;
            for (int i = 0; i < parentView.getChildCount(); i++) {
                View childAt = parentView.getChildAt(i);
                int positionInView = findYPositionInView(childAt, desireView, yCumulative + (int) childAt.getY());
                if (positionInView != -1) return positionInView;
            }
        }
        return -1;
    }


    /**
     * Scrolls the floor column so the given button's top is at the top edge, as far as the scroll
     * range allows.
     */
    private void setScrollView(final View desireView) {


        final ScrollView scrollView = findViewById(R.id.id_sv_floor);
        final int desireChildY = findYPositionInView(scrollView, desireView);
        scrollView.scrollTo(0, desireChildY);
    }


    /**
     * Shows a floor by id: updates currentFloor, finds the floor in currentBuilding, draws its
     * overlay without refitting the camera, and highlights its button while reloading markers and
     * scrolling to it. Nothing happens when that floor is already displayed.
     */
    private void ToggleFloor(int floor) {
        try {

            if (currentFloor != floor) {
                currentFloor = floor;
                resetButton();

                if (mFloor != null) {
                    if (mFloor == floor) {
                        show_blue_dot();
                    }
                }


                IndoorFloorModel floor_obj = null;
                int ix = 0;
                // The loop index is the floor's list position and equals its button id, e.g. floor
                // ids 1, 2, 3 with floor 2 stop at index 1 and highlight button 1. A floor not in
                // the list leaves floor_obj null; the overlay call then throws and the catch logs
                // it, with currentFloor already changed.
                for (ix = 0; ix < currentBuilding.getFloorList().size(); ix++) {

                    IndoorFloorModel item = currentBuilding.getFloorList().get(ix);
                    int int_floor_id = Integer.valueOf(item.getFloor_id());

                    if (floor == int_floor_id) {

                        floor_obj = currentBuilding.getFloorList().get(ix);
                        break;
                    }
                }

                // Set before drawing so the overlay does not refit the camera.
                is_floor_focus = true;

                setCustomGroundOverlay(floor_obj.getFloor_code(), currentBuilding.getId(), floor_obj.getImage_url(), currentBuilding.getSw_lat(), currentBuilding.getSw_lng(), currentBuilding.getNe_lat(), currentBuilding.getNe_lng(), currentBuilding.getBearing());

                if (listTmp != null) {
                    for (int loop = 0; loop < listTmp.size(); loop++) {
                        Button btn = (Button) listTmp.get(loop);
                        if (btn != null) {
                            if (btn.getId() == ix) {
                                btn.setTextColor(Color.WHITE);
                                btn.setBackgroundColor(Color.BLACK);
                                unLoadPointAll();
                                LoadFloorPoint(floor, current_building_id);
                                setScrollView(btn);
                            }
                        }
                    }
                }

            }

        } catch (Exception ex) {
            Log.d("ToggleFloor", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Called on region entry: tags 0 and 2 become an enabled button, tag 1 hides it, and -1 or an
     * unparsable tag changes nothing.
     */
    private void checkButtonDir(){

        if(id_button_dir!=null){
            Object tagObj = id_button_dir.getTag();

            if(tagObj!=null){
                try {
                    int tag = Integer.valueOf(tagObj.toString());

                    switch (tag){
                        case 0:
                        case 2:

                            set_button_direction(0);
                            break;
                        case 1:
                            set_button_direction(1);
                            break;
                    }

                }catch(Exception ex){

                }

            }
        }
    }

    /**
     * Opposite mapping for leaving a region: a button tagged 0 or 2 is shown inactive, and tag 1
     * is left as it is.
     */
    private void setOnExitButtonDir(){

        if(id_button_dir!=null){
            Object tagObj = id_button_dir.getTag();

            if(tagObj!=null){
                try {
                    int tag = Integer.valueOf(tagObj.toString());

                    switch (tag){
                        case 0:
                        case 2:

                            set_button_direction(2);
                            break;

                    }

                }catch(Exception ex){

                }

            }
        }
    }

    /**
     * Removes old route lines and redraws mCurrentRoute emphasising the given floor.
     */
    private void updateRoute(int floor) {

        if (mPath != null) {
            clearOldPath();
        }
        clearLineWayPoint();
        visualizeRoute2(mCurrentRoute, floor);

    }

    private void clearOldPath() {
        if (mPath != null) {
            mPath.remove();
        }
        if (mPathCurrent != null) {
            mPathCurrent.remove();
        }
    }

    /**
     * Metres between two points on the WGS84 ellipsoid via Location.distanceBetween.
     */
    private double get_distance(LatLng s, LatLng d) {
        float[] results = new float[1];
        Location.distanceBetween(s.latitude, s.longitude, d.latitude, d.longitude,
                results);
        float meters = results[0];
        return meters;
    }

    /**
     * Draws the route for cur_floor and sets the total leg length label. Distances above 999 m
     * show in km with up to two decimals, e.g. 1234.5 m reads 1.23; shorter ones show in metres,
     * e.g. 87.456 reads 87.46.
     */
    private void visualizeRoute2(IARoute.Leg[] legs, int cur_floor) {
        if (mMap != null) {
            drawNavigateLineWayPoint(legs, cur_floor);
        }

        // no route has been computed yet
        if (legs == null) {
            return;
        }

        PolylineOptions options = new PolylineOptions();
        PolylineOptions optionnearRoute = new PolylineOptions();
        int int_cur_floor = 0;

        if (mFloor != null) {
            int_cur_floor = mFloor;
        }

        double distance = 0;

        // Distance is the sum of the straight begin-to-end lengths of all legs, across every
        // floor.
        for (IARoute.Leg leg : legs) {
            options.add(new LatLng(leg.getBegin().getLatitude(), leg.getBegin().getLongitude()));

            if (leg.getBegin().getFloor() == int_cur_floor && leg.getEnd().getFloor() == int_cur_floor) {
                optionnearRoute.add(new LatLng(leg.getBegin().getLatitude(), leg.getBegin().getLongitude()));
                optionnearRoute.add(new LatLng(leg.getEnd().getLatitude(), leg.getEnd().getLongitude()));
            }

            distance += get_distance(new LatLng(leg.getBegin().getLatitude(), leg.getBegin().getLongitude()), new LatLng(leg.getEnd().getLatitude(), leg.getEnd().getLongitude()));
        }

        optionnearRoute.color(ContextCompat.getColor(getApplicationContext(), R.color.current_route_line_color));
        options.color(ContextCompat.getColor(getApplicationContext(), R.color.route_line_color));

        if (legs.length > 0) {
            IARoute.Leg leg = legs[legs.length - 1];
            options.add(new LatLng(leg.getEnd().getLatitude(), leg.getEnd().getLongitude()));
        }

        if (id_route_desc != null) {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");



            if (distance > 999) {
                double val2 = Double.valueOf(decimalFormat.format(distance * 0.001));
                id_route_desc.setText(String.valueOf(val2) + " " + getString(R.string.lbl_indoor_route_unit_km) + "");
            } else {
                double val3 = Double.valueOf(decimalFormat.format(distance));
                id_route_desc.setText(val3 + " " + getString(R.string.lbl_indoor_route_unit_metre) + "");
            }
        }

    }


    /**
     * Adds one polyline per leg. Legs beginning on cur_floor use the text_url_new colour, others
     * text_url_opacity60_new; same-floor legs are solid 20 px lines with round caps and joints,
     * and floor-changing legs are dashed geodesic lines whichever direction they go. Floors below
     * -3 collapse to -4 for cur_floor and the begin floor, e.g. with cur_floor -5 a leg beginning
     * on -6 counts as current.
     */
    public void drawNavigateLineWayPoint(IARoute.Leg[] legs, int cur_floor) {

        GoogleMap googleMap = mMap;
        int int_cur_floor = cur_floor;

        if (cur_floor < -3) {
            int_cur_floor = -4;
        }
        if (legs != null) {
            int floor = 0;

            for (IARoute.Leg leg : legs) {

                floor = leg.getBegin().getFloor();

                if (floor < -3) {
                    floor = -4;
                }

                if (int_cur_floor == floor) {

                    if (floor == leg.getEnd().getFloor()) {

                        Polyline line = googleMap.addPolyline(new PolylineOptions()
                                .zIndex(PolyZIndex)
                                .add(
                                        new LatLng(leg.getBegin().getLatitude(), leg.getBegin().getLongitude()),
                                        new LatLng(leg.getEnd().getLatitude(), leg.getEnd().getLongitude())
                                ).width(20)
                                .endCap(new RoundCap())
                                .jointType(JointType.ROUND).color(ContextCompat.getColor(getApplicationContext(), R.color.text_url_new)));

                        polyList.add(line);
                    } else {

                        if (floor < leg.getEnd().getFloor()) {

                            Polyline _line = googleMap.addPolyline(new PolylineOptions()
                                            .zIndex(PolyZIndex)
                                            .add(
                                                    new LatLng(leg.getBegin().getLatitude(), leg.getBegin().getLongitude()),
                                                    new LatLng(leg.getEnd().getLatitude(), leg.getEnd().getLongitude())
                                            ).pattern(PATTERN_POLYGON_ALPHA)
                                            .color(ContextCompat.getColor(getApplicationContext(), R.color.text_url_new))
                                            .geodesic(true)
                            );

                            polyList.add(_line);
                        } else {

                            Polyline _line = googleMap.addPolyline(new PolylineOptions()
                                            .zIndex(PolyZIndex)
                                            .add(
                                                    new LatLng(leg.getBegin().getLatitude(), leg.getBegin().getLongitude()),
                                                    new LatLng(leg.getEnd().getLatitude(), leg.getEnd().getLongitude())
                                            ).pattern(PATTERN_POLYGON_ALPHA)
                                            .color(ContextCompat.getColor(getApplicationContext(), R.color.text_url_new))
                                            .geodesic(true)
                            );

                            polyList.add(_line);

                        }


                    }
                } else {

                    if (floor == leg.getEnd().getFloor()) {

                        Polyline line2 = googleMap.addPolyline(new PolylineOptions()
                                .zIndex(PolyZIndex)
                                .add(
                                        new LatLng(leg.getBegin().getLatitude(), leg.getBegin().getLongitude()),
                                        new LatLng(leg.getEnd().getLatitude(), leg.getEnd().getLongitude())
                                ).width(20)
                                .endCap(new RoundCap())
                                .jointType(JointType.ROUND).color(ContextCompat.getColor(getApplicationContext(), R.color.text_url_opacity60_new)));
                        polyList.add(line2);
                    } else {
                        if (floor < leg.getEnd().getFloor()) {
                            Polyline _line2 = googleMap.addPolyline(new PolylineOptions()
                                            .zIndex(PolyZIndex)
                                            .add(
                                                    new LatLng(leg.getBegin().getLatitude(), leg.getBegin().getLongitude()),
                                                    new LatLng(leg.getEnd().getLatitude(), leg.getEnd().getLongitude())
                                            ).pattern(PATTERN_POLYGON_ALPHA)
                                            .color(ContextCompat.getColor(getApplicationContext(), R.color.text_url_opacity60_new))
                                            .geodesic(true)
                            );
                            polyList.add(_line2);
                        } else {
                            Polyline _line2 = googleMap.addPolyline(new PolylineOptions()
                                            .zIndex(PolyZIndex)
                                            .add(
                                                    new LatLng(leg.getBegin().getLatitude(), leg.getBegin().getLongitude()),
                                                    new LatLng(leg.getEnd().getLatitude(), leg.getEnd().getLongitude())
                                            ).pattern(PATTERN_POLYGON_ALPHA)
                                            .color(ContextCompat.getColor(getApplicationContext(), R.color.text_url_opacity60_new))
                                            .geodesic(true)
                            );

                            polyList.add(_line2);
                        }
                    }

                }


            }
        }
    }


    /**
     * Accuracy circle for tracking in its own style, with stronger fill, a stroke and z-index 1;
     * it shares mCircle with showBlueDot, so whichever creates it first fixes its look.
     */
    private void showLocationCircle(LatLng center, double accuracyRadius) {
        if (mCircle == null) {
            // location can received before map is initialized, ignoring those updates
            if (mMap != null) {
                mCircle = mMap.addCircle(new CircleOptions()
                        .center(center)
                        .radius(accuracyRadius)
                        .fillColor(0x801681FB)
                        .strokeColor(0x800A78DD)
                        .zIndex(1.0f)
                        .visible(true)
                        .strokeWidth(5.f));
            }
        } else {
            // move existing markers position to received location
            mCircle.setCenter(center);
            mCircle.setRadius(accuracyRadius);
        }
    }

    private void setupGroundOverlay(IAFloorPlan floorPlan, Bitmap bitmap) {

    }


    /**
     * Show a cached floor plan image as a ground overlay
     * on the map.
     *
     * @param floor_code  floor code
     * @param building_id building id
     * @param image_url   url of the floor plan image, used to find the cached file
     * @param sw_lat      south-west latitude of the bounds
     * @param sw_lng      south-west longitude of the bounds
     * @param ne_lat      north-east latitude of the bounds
     * @param ne_lng      north-east longitude of the bounds
     * @param bearing     north orientation
     */
    private void setCustomGroundOverlay(String floor_code, int building_id, String image_url, Double sw_lat, Double sw_lng, Double ne_lat, Double ne_lng, float bearing) {
        // Replaces the overlay with the cached image for this floor, stretched over the building's
        // south-west and north-east bounds and rotated by its bearing. The old overlay is removed
        // even when the new image is missing, which leaves no overlay.
        LatLngBounds floorPlanLatLngBounds = new LatLngBounds(new LatLng(sw_lat, sw_lng), new LatLng(ne_lat, ne_lng));
        String str_url = image_url;
        String filename = str_url.substring(str_url.lastIndexOf('/') + 1);
        String filePath = folder_image + "/" + filename;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        File file = new File(filePath);
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(filePath, options);
        }

        if (mGroundOverlay != null) {
            mGroundOverlay.remove();
        }

        if (bitmap != null) {
            // convert bitmap into descriptor
            BitmapDescriptor overlayDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            GroundOverlayOptions overlayOptions = new GroundOverlayOptions()
                    .image(overlayDescriptor)
                    .positionFromBounds(floorPlanLatLngBounds)
                    .bearing(bearing);
            mGroundOverlay = mMap.addGroundOverlay(overlayOptions);
            // Fits the camera to the plan once per focus reset, and only when zoomed out below 18.
            if (is_floor_focus == false) {
                is_floor_focus = true;
                try {
                    if(zoomLevel<18) {
                        int padding = 0; // offset from edges of the map in pixels
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(floorPlanLatLngBounds, padding);
                        mMap.animateCamera(cu);
                    }
                } catch (Exception ex) {

                }
            }
        }

    }

    /**
     * Picks the nearest building whose centre lies within its radius of loc, using 300 m when the
     * radius is 0; buildings with a zero coordinate are skipped. E.g. A at 120 m with radius 100
     * fails, B at 250 m with radius 0 passes, and C at 200 m with radius 500 then replaces B. A
     * null location or empty list gives null.
     */
    public IndoorBuildingModel getCurrentBuilding(LatLng loc) {
        IndoorBuildingModel building = null;
        double SpLat = -1;

        if (buildingList != null) {
            if (buildingList.size() > 0) {
                if (loc != null) {
                    for (int loop = 0;loop<buildingList.size();loop++) {

                        IndoorBuildingModel item = buildingList.get(loop);
                        double lat = item.getLatitude();
                        double lng = item.getLongitude();
                        if (lat != 0 && lng != 0) {

                            double distance = SphericalUtil.computeDistanceBetween(loc, new LatLng(lat, lng));
                            Log.d("building Distance " + String.valueOf(item.getId()) + " " + item.getBuilding_name(), String.valueOf(distance));
                            // SpLat is the best distance so far, -1 before any match; a building
                            // must beat it and also lie within its own radius.
                            if ((SpLat > 0 && distance < SpLat) || SpLat == -1) {
                                int find_radius = item.getRadius();
                                if (find_radius == 0) {
                                    find_radius = 300;

                                }
                                if (distance <= find_radius) {
                                    SpLat = distance;
                                    building = item;
                                }

                            }
                        }
                    }
                }
            }
        }
        return building;
    }

    /**
     * Downloads a building's wayfinding graph into the cache folder under the URL's file name,
     * replacing any earlier copy; it runs on a worker thread started by set_mem_building. Connect
     * timeout is 10 s and read timeout 5 s; failures are silent, and loadGraphJSON then reads
     * whatever file is present, if any.
     */
    private void cache_wayfinding(IndoorBuildingModel item) {
        InputStream in = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(item.getWayfinding_graph());
            URLConnection ucon = url.openConnection();
            ucon.setReadTimeout(5000);
            ucon.setConnectTimeout(10000);

            in = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(in, 1024 * 5);

            String str_url = item.getWayfinding_graph();
            String filename = str_url.substring(str_url.lastIndexOf('/') + 1);
            String filePath = folder_image + "/" + filename;
            File file = new File(filePath);

            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();
            fos = new FileOutputStream(file);

            byte[] data = new byte[1024 * 5];
            int byteContent = 0;
            while ((byteContent = bis.read(data)) != -1) {
                fos.write(data, 0, byteContent);
            }

            fos.flush();
            fos.close();
            bis.close();

        } catch (Exception ex) {

        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
        }

    }

    /**
     * Replaces the marker with a plain one at the same position, copying title and snippet, at
     * z-index 1000 with the default icon. The replacement's id is not in markersAndObjects, which
     * sends clicks on it to the markerTemp fallback. With markersAndObjects empty the original
     * marker is returned unchanged.
     */
    private Marker ReAssignImage(Marker marker) {
        Iterator iterator = markersAndObjects.entrySet().iterator();
        //Only the first Map.Entry is looked at; both branches return.
        while (iterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) iterator.next();

            String key = (String) pairs.getKey();

            if (key.equalsIgnoreCase(marker.getId())) {

                if (marker != null) {
                    marker.remove();
                }
                LatLng Location = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                Marker mark = mMap.addMarker(new MarkerOptions().position(Location));
                mark.setTitle(marker.getTitle());
                mark.setZIndex(1000.0f);
                mark.setSnippet(marker.getSnippet());

                return mark;


            } else {
                if (marker != null) {
                    marker.remove();
                }
                LatLng Location = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
                Marker mark = mMap.addMarker(new MarkerOptions().position(Location));
                mark.setTitle(marker.getTitle());
                mark.setZIndex(1000.0f);
                mark.setSnippet(marker.getSnippet());
                return mark;
            }

        }

        return marker;
    }

    /**
     * Used for route start and destination markers.
     */
    private Marker ShowTargetResize(Marker marker) {
        return ReAssignImage(marker);
    }


}
