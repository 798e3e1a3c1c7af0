package com.alrino.sirirajconnect

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths
import java.time.Duration

/**
 * Runs the app as Android would under Robolectric, against the backend stand-in: the launcher
 * activity from the manifest, then each activity the app starts, with the main looper and clock
 * moving while the app's background work (network, database) finishes.
 */
object AppRun {
    /** One stand-in for the whole JVM; the app reaches it through the `backend.url` setting. */
    val backend: BackendServer by lazy {
        BackendServer.start(0, Paths.get(System.getProperty("backend.data", "stubs/backend/data.json"))).also {
            System.setProperty("backend.url", it.baseUrl())
        }
    }

    private var providersOf: Application? = null

    /**
     * Android starts the content providers that the manifest declares (androidx.startup's, which
     * initialises WorkManager, and Firebase's) with the app; Robolectric leaves that to the test.
     */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        providersOf = app
        // Android names the app's process after the package; Robolectric leaves the name out when the
        // manifest's application holds <meta-data> (Facebook's), and WorkManager then runs no work.
        if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
        // Each test is a new process on Android; androidx.startup's and WorkManager's singletons
        // would outlive it here.
        for ((cls, name) in listOf(AppInitializer::class.java to "sInstance",
                WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance",
                com.alrino.sirirajconnect.util.PreferenceManager::class.java to "instance")) {
            cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /** Starts the manifest's launcher activity the way the home screen would, on a device with an id. */
    fun launch(): Activity {
        backend
        startProviders()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        online()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        backend
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** The device is on a working network (Robolectric's default one reports no connection). */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Lets the main looper and its clock run a little, then gives background threads time. */
    fun idle(millis: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitFor(what: String, timeoutMs: Long = 60000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
        }
    }

    /** Waits for the next activity the app starts and starts it. */
    fun next(what: String = "the next screen", timeoutMs: Long = 60000): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        try { waitFor(what, timeoutMs) { app.nextStartedActivity?.also { intent = it } != null } }
        catch (e: IllegalStateException) { throw IllegalStateException(e.message + "; the stand-in's last requests: " + backend.requests().takeLast(6), e) }
        return start(intent!!)
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The activity's class and the texts a person sees on it (and on a dialog over it). */
    fun screen(activity: Activity): String {
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        latestDialog()?.window?.decorView?.let { texts += "[dialog]"; collect(it, texts) }
        return activity.javaClass.simpleName + ": " + texts.joinToString(" | ")
    }

    /**
     * Draws what a person sees of the activity, and of a dialog over it, into target/screens/<name>.png.
     * The test class needs `@GraphicsMode(GraphicsMode.Mode.NATIVE)`.
     */
    fun snap(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        latestDialog()?.window?.decorView?.let {
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun collect(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) into += view.text.toString().trim().replace('\n', ' ')
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
