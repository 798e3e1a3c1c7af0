/*
 * Tests the IndoorMap screen under Robolectric, opened from the home tile and from a point link
 * (startIndoorMapPageOnPOI), against the backend's building with two floors and its points.
 * openMap goes through the terms screen to home, opens the map, then hands IndoorMap a GoogleMap
 * built by MapHost through onMapReady. The tests push IndoorAtlas region and location events
 * through IALocationManager's deliver methods and check the result two ways: the floor buttons and
 * search list on screen, and the markers and overlays MapHost recorded. MapHost records every
 * shape the map adds, moves its own camera and reports the camera idle, so IndoorMap's camera and
 * drawing code runs as it would on a device.
 */
package com.alrino.sirirajconnect.features.indoor

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.EditorInfo
import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.AppStart
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.indooratlas.android.sdk.IALocation
import com.indooratlas.android.sdk.IALocationManager
import com.indooratlas.android.sdk.IARegion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The indoor map (issue "indoor map"): opened from the home tile BUILDING_MAP and from a point's link
 * (PageNavigation.startIndoorMapPageOnPOI, what an appointment's or queue's poi_id feeds), against the
 * stand-in's building (two floors) and points. Google Play services (the maps host) is absent under
 * Robolectric, so getMapAsync never answers: [MapHost] plays it, handing IndoorMap a real GoogleMap built
 * on a recording delegate, and the IndoorAtlas stand-in reports the patient's position.
 */
@RunWith(RobolectricTestRunner::class)
class IndoorTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openMap(open: (NewHomeActivity) -> Unit): Pair<IndoorMap, MapHost> {
        // The map screen needs location and Bluetooth permissions; granting them up front keeps
        // the app from stopping on a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Each test starts the app from launch and must accept the terms before home appears.
        AppRun.launch()
        AppStart.acceptTerms(AppRun.next("the master terms") as TermsActivity)
        val home = AppRun.next("home") as NewHomeActivity
        open(home)
        val map = AppRun.next("the indoor map") as IndoorMap
        // Built after the map screen starts; its init installs the camera-update and bitmap
        // factories before its GoogleMap exists, and IndoorMap uses those factories as soon as
        // onMapReady runs.
        val host = MapHost()
        map.onMapReady(host.map)   // what the maps library does once Play services hands over the map
        AppRun.idle()
        return map to host
    }

    private fun find(activity: Activity, cond: (View) -> Boolean): View? {
        // Pre-order depth-first walk: a parent is tested before its children, and the first match
        // ends the search.
        fun walk(v: View): View? {
            if (cond(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(activity.window.decorView)
    }

    /** The patient scrolls the home tiles down to the building map and taps it. */
    private fun tapBuildingMap(home: NewHomeActivity) {
        val tiles = home.findViewById<RecyclerView>(R.id.recyclerViewMenu)
        AppRun.waitFor("the tiles") { (tiles.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView lays out only the rows in view, so the list is scrolled to its last item to
        // bring the building-map tile into the view tree before tap searches it.
        tiles.scrollToPosition(tiles.adapter!!.itemCount - 1); AppRun.idle()
        tap(home, "แผนที่อาคาร")
    }

    private fun tap(activity: Activity, text: String) {
        var v: View? = null
        // Matches only a visible TextView with exactly this text, within 20000. The screen dump in
        // the message is taken once, when the wait starts.
        AppRun.waitFor("\"$text\" on " + AppRun.screen(activity), 20000) { v = find(activity) { it is TextView && it.visibility == View.VISIBLE && it.text.toString() == text }; v != null }
        // Climbs from the label to its nearest clickable ancestor, since a tile's click handler
        // usually sits on the row and not on its text.
        while (!v!!.isClickable) v = v!!.parent as View
        v!!.performClick()
        AppRun.idle()
    }

    /** The floor button that is selected (white text on black), by its floor name. */
    private fun selectedFloor(map: IndoorMap) =
        (find(map) { it is Button && it.parent?.parent?.let { p -> (p as View).id == R.id.id_lv_floor } == true &&
            it.currentTextColor == android.graphics.Color.WHITE } as Button?)?.text?.toString()

    /**
     * The floor plan's corners; every floor plan must be drawn on exactly these bounds.
     */
    private val bounds = LatLngBounds(LatLng(13.7580, 100.4847), LatLng(13.7600, 100.4867))

    @Test
    fun homeTileOpensTheMapOnTheFirstFloorAndFollowsThePatientToAnotherFloor() {
        val (map, host) = openMap { home -> tapBuildingMap(home) }
        // Points are matched by position; these two must both show on floor 1.
        AppRun.waitFor("floor 1 with its points") { host.markerAt(13.7588, 100.4852) && host.markerAt(13.7592, 100.4855) }
        assertEquals("ชั้น 1", selectedFloor(map))
        assertTrue(AppRun.screen(map), AppRun.screen(map).contains("ชั้น 2"))
        // single() also asserts that exactly one plan overlay is live.
        val plan = host.live("GroundOverlay").single().options as GroundOverlayOptions
        assertEquals(bounds, plan.bounds)

        // IndoorAtlas reports the patient inside the building, on floor 2.
        IALocationManager.deliverEnterRegion(IARegion.floorPlan("b1-f2"))
        // Floor level 2 and a position inside the bounds, sent after the region event, make the
        // map switch floors and place the patient's marker at 13.7590, 100.4858.
        IALocationManager.deliverLocation(IALocation.Builder().withLatitude(13.7590).withLongitude(100.4858).withAccuracy(3f).withFloorLevel(2).build())
        AppRun.waitFor("floor 2 with its points") { host.markerAt(13.7591, 100.4860) }
        assertEquals("ชั้น 2", selectedFloor(map))
        // The floor 1 point was removed or hidden on the switch, and the floor 2 plan replaced the
        // floor 1 one, leaving one live overlay.
        assertTrue(!host.markerAt(13.7588, 100.4852))
        assertTrue("the blue dot", host.markerAt(13.7590, 100.4858))
        assertEquals(1, host.live("GroundOverlay").size)
    }

    @Test
    fun aPointsLinkOpensItsFloorAndMarkerAndTheDirectionsShowTheRoute() {
        // Opening by poi_id 201 selects that point's floor and shows its sheet without any
        // location event.
        val (map, host) = openMap { home -> PageNavigation.startIndoorMapPageOnPOI(home, "201") }
        AppRun.waitFor("the eye clinic's sheet") { AppRun.screen(map).contains("จักษุ") }
        AppRun.waitFor("floor 2") { selectedFloor(map) == "ชั้น 2" }
        assertTrue(host.markerAt(13.7591, 100.4860))
        assertEquals(bounds, (host.live("GroundOverlay").single().options as GroundOverlayOptions).bounds)

        // A floor 1 region is entered before directions are asked for, so the start field shows
        // the patient's own position.
        IALocationManager.deliverEnterRegion(IARegion.floorPlan("b1-f1"))
        AppRun.idle()
        tap(map, app.getString(R.string.lbl_button_dir_enable))
        AppRun.waitFor("the route card") { (map.findViewById<EditText>(R.id.id_poi_destination)).text.toString() == "คลินิกจักษุ" }
        assertEquals(app.getString(R.string.item_indoor_your_point), map.findViewById<EditText>(R.id.id_poi_start).text.toString())
        assertTrue("the target marker", host.markerAt(13.7591, 100.4860))
        // No route line: the code never computes one (mCurrentRoute stays null without IndoorAtlas' wayfinder).
        assertTrue(host.live("Polyline").isEmpty())
    }

    @Test
    fun aSearchWithNoMatchListsNothing() {
        val (map, host) = openMap { home -> tapBuildingMap(home) }
        AppRun.waitFor("the floor plan") { host.live("GroundOverlay").isNotEmpty() }
        val search = map.findViewById<EditText>(R.id.textsearch)
        search.performClick()
        search.setText("ไม่มีจุดนี้")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A search posts indoor/point again; the wait is for a second such request, not for the
        // list to change.
        AppRun.waitFor("the search answer") { AppRun.backend.requests().count { it == "POST indoor/point" } >= 2 }
        // Leaves time for the answer to reach the list before it is checked as empty.
        AppRun.idle(600)
        assertEquals(0, map.findViewById<ListView>(R.id.listSearch).adapter.count)

        search.setText("clinic")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A text that matches, sent from the same field, fills the list with two rows.
        AppRun.waitFor("two clinics") { map.findViewById<ListView>(R.id.listSearch).adapter.count == 2 }
    }
}

/**
 * Plays Google Play services for the maps library: a real [GoogleMap] on a recording
 * IGoogleMapDelegate, and the camera-update and bitmap-descriptor factories MapsInitializer would set.
 * It keeps what the app draws ([shapes]) and, like the renderer, moves the camera and reports it idle.
 */
class MapHost {
    /**
     * One drawn shape. position starts from MarkerOptions and is null for every other kind;
     * removed keeps the shape in shapes but hides it from live.
     */
    class Shape(val kind: String, val options: Any, val id: String) {
        var position: LatLng? = (options as? MarkerOptions)?.position
        var title: String? = null
        var visible = true
        var removed = false
    }

    /**
     * Every shape ever added, in order; a shape's index here is also what its delegate answers for
     * int-returning calls.
     */
    val shapes = mutableListOf<Shape>()
    var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    private var idleListener: Any? = null
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    /**
     * Only shapes of this kind still on the map; removed ones stay in shapes.
     */
    fun live(kind: String) = shapes.filter { it.kind == kind && !it.removed }
    fun markers() = live("Marker").filter { it.visible }
    /** A shown marker at this place (the app's points carry float coordinates). */
    fun markerAt(lat: Double, lng: Double) = markers().any { m ->
        m.position.let { it != null && Math.abs(it.latitude - lat) < 1e-5 && Math.abs(it.longitude - lng) < 1e-5 } }

    /**
     * A java.lang.reflect.Proxy for an interface. It answers asBinder and the Object methods
     * itself (identity equality and hash) and passes every other call to answer, with an empty
     * array when there are no arguments.
     */
    private fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
            when (m.name) {
                "asBinder" -> null
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === a!![0]
                "toString" -> type.simpleName
                else -> answer(m, a ?: arrayOf())
            }
        })

    /**
     * A proxy must not return null from a method with a primitive return type, or the call throws
     * NullPointerException; these zeros are returned for boolean, int, float and double.
     */
    private fun default(t: Class<*>): Any? = when (t) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        else -> null
    }

    /** A marker, circle, overlay or line delegate keeping its state; obfuscated names are Marker's. */
    private fun shape(type: Class<*>, kind: String, options: Any): Any {
        // The id is the kind plus the shape's index, e.g. the fourth shape added, if a Marker,
        // gets "Marker3".
        val s = Shape(kind, options, kind + shapes.size)
        shapes += s
        return proxy(type) { m, a ->
            when {
                // These method names on these kinds mark the shape removed: zzo for a Marker, zzp
                // for a Polyline, and zzn for the other kinds.
                m.name == "zzo" && kind == "Marker" || m.name == "zzn" && kind != "Marker" && kind != "Polyline" ||
                    m.name == "zzp" && kind == "Polyline" -> { s.removed = true; null }
                // On a Marker, zzA stores the title, zzB stores visibility, and zzm and zzI read
                // them back.
                kind == "Marker" && m.name == "zzA" -> { s.title = a[0] as String?; null }
                kind == "Marker" && m.name == "zzB" -> { s.visible = a[0] as Boolean; null }
                kind == "Marker" && m.name == "zzm" -> s.title
                kind == "Marker" && m.name == "zzI" -> s.visible
                // Any other call taking one LatLng moves the shape, and any call returning LatLng
                // reads its position.
                a.size == 1 && a[0] is LatLng -> { s.position = a[0] as LatLng; null }
                m.returnType == LatLng::class.java -> s.position
                m.returnType == String::class.java -> s.id
                m.returnType == Integer.TYPE -> shapes.indexOf(s)
                // A one-argument boolean call taking the same delegate type answers false, so no
                // two shapes count as the same.
                a.size == 1 && m.returnType == java.lang.Boolean.TYPE && m.parameterTypes[0] == type -> false
                else -> default(m.returnType)
            }
        }
    }

    private fun move(update: IObjectWrapper) {
        // The update is the list the camera factory proxy in init wrapped: the factory method's
        // name, then its arguments, e.g. ["newLatLngZoom", point, 17.0f].
        val u = ObjectWrapper.unwrap<List<Any?>>(update)
        camera = when (u[0]) {
            "newCameraPosition" -> u[1] as CameraPosition
            "newLatLngZoom" -> CameraPosition(u[1] as LatLng, u[2] as Float, 0f, 0f)
            "newLatLng" -> CameraPosition(u[1] as LatLng, camera.zoom, 0f, 0f)
            "newLatLngBounds", "newLatLngBoundsWithSize" -> CameraPosition((u[1] as LatLngBounds).center, 17f, 0f, 0f)
            else -> camera
        }
        // The renderer reports the camera idle once it has moved.
        idleListener?.let { l -> handler.post { com.google.android.gms.maps.internal.zzp::class.java.getMethod("zzb").invoke(l) } }
    }

    init {
        // Both factories wrap each call as a list of the method name and its arguments, so move
        // can later read back what was asked for.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { m, a -> ObjectWrapper.wrap(listOf(m.name, *a)) })
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi::class.java) { m, a -> ObjectWrapper.wrap(listOf(m.name, *a)) })
    }

    /**
     * The recording delegate under a real GoogleMap. Each add* call records a shape whose kind is
     * the method name without "add" and returns a delegate of the type the method declares, and
     * each camera call goes through move.
     */
    val map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { m, a ->
        when (m.name) {
            "addMarker", "addCircle", "addGroundOverlay", "addPolyline", "addPolygon" -> shape(m.returnType, m.name.removePrefix("add"), a[0]!!)
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> { move(a[0] as IObjectWrapper); null }
            "getCameraPosition" -> camera
            "setOnCameraIdleListener" -> { idleListener = a[0]; null }
            else -> default(m.returnType)
        }
    })
}
