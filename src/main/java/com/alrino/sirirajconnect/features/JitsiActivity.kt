/*
 * Hosts a Jitsi Meet video call for a telemedicine appointment, taking the server, room and
 * participant details from the launching intent. Once camera and microphone permissions are held
 * on resume, it builds a JitsiMeetView and joins the room a single time, guarded by a flag.
 * Conference joined and terminated events, plus a custom force-leave action, arrive through a
 * local broadcast receiver registered in onCreate, and each one reports a joinRoom or leaveRoom
 * status to the backend through updateConferenceEvent. leaveRoom tears down the view and
 * unregisters the receiver; it runs from the back button, the broadcast handlers and onDestroy.
 */
package com.alrino.sirirajconnect.features

import android.Manifest
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.react.modules.core.PermissionListener
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.common.Logger
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.TelemedConnectionManager
import com.alrino.sirirajconnect.common.work.ReadNotificationWorker
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.body.BodyUpdateConferenceEvent
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityJitsiBinding
import com.alrino.sirirajconnect.util.PermissionCallback
import com.alrino.sirirajconnect.util.PermissionUtils
import com.alrino.sirirajconnect.util.ViewUtils
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jitsi.meet.sdk.BroadcastEvent
import org.jitsi.meet.sdk.JitsiMeetActivityInterface
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import org.jitsi.meet.sdk.JitsiMeetView
import pub.devrel.easypermissions.EasyPermissions

class JitsiActivity : AuthorizedActivity(), JitsiMeetActivityInterface {

    /**
     * Set to false the first time permissions are found granted and never reset, so later onResume
     * calls (after a permission dialog or returning from the background) do not build and join a
     * second view.
     */
    private var onLoadJoinRoom = true

    var serverUrl: String? = null
    var roomName: String? = null
    var patientName: String? = null
    var imgBack: ImageView? = null
    var jitsiMeetView: JitsiMeetView? = null
    var hnNo: String? = null

    var appointmentId: String? = null
    var doctorName: String? = null
    var hospitalName: String? = null

    private val binding by lazy {
        ActivityJitsiBinding.inflate(layoutInflater)
    }

    /**
     * Handles every Jitsi SDK event action plus the force-leave action. leaveRoom unregisters it,
     * so once the room is left no further events are handled here.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, mIntent: Intent?) {
            mIntent?.let {
                // A forced end of the call (a Telemed push, NotificationManagement) leaves the room.
                if (it.action == "BROADCAST_FORCE_LEAVE_CALL") {
                    updateConferenceEvent("leaveRoom")
                    leaveRoom()
                    finish()
                    return
                }
                // BroadcastEvent parses the SDK intent; only the joined and terminated types lead
                // to any action, and every other type is ignored.
                val event = BroadcastEvent(it)
                when (event.type) {
                    BroadcastEvent.Type.CONFERENCE_JOINED -> {
                        updateConferenceEvent("joinRoom")
                    }
                    BroadcastEvent.Type.CONFERENCE_TERMINATED -> {
                        updateConferenceEvent("leaveRoom")
                        leaveRoom()
                        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                        val taskInfo = activityManager.getRunningTasks(10)

                        // When this activity is the only one in the top task, as when it is opened
                        // straight from a notification, the stored API token and HN are blanked
                        // and the home screen is started instead of finishing. Otherwise finish()
                        // reveals the screen underneath.
                        if (taskInfo[0].numActivities == 1) {
                            StoreData.setApiToken(this@JitsiActivity, "")
                            StoreData.setHnNo(this@JitsiActivity, "")
                            val intent = NewHomeActivity.createIntent(this@JitsiActivity)
                            startActivity(intent)
                        } else {
                            finish()
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. If PermissionUtils does not report both camera and audio as granted,
     * the call screen closes.
     */
    private val jitsiPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->

            if (!PermissionUtils.checkGrantedCameraAudio(permissions)) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These flags let an incoming call appear over the lock screen, wake the display and keep
        // it on for the whole call.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        setContentView(binding.root)

        ViewUtils.applyScreen(binding.main, this)


        serverUrl = intent.getStringExtra("SERVER_URL")
        roomName = intent.getStringExtra("ROOM_NAME")
        patientName = intent.getStringExtra("PATIENT_NAME")
        // appointmentId and doctorName fall back to empty strings, while the other extras may stay
        // null and are sent as null in the event body.
        appointmentId = intent.getStringExtra("APPOINTMENT_ID") ?: ""
        doctorName = intent.getStringExtra("DOCTOR_NAME") ?: ""
        hospitalName = intent.getStringExtra("HOSPITAL_NAME")

        // A missing or empty hospital name is replaced with a fixed fallback, so the reported
        // event always carries a non-empty hospital name.
        hospitalName = if (hospitalName != null) {
            if (hospitalName!!.isEmpty()) {
                "สถานพยาบาลตัวอย่าง"
            } else {
                hospitalName
            }
        } else {
            "สถานพยาบาลตัวอย่าง"
        }

        hnNo = intent.getStringExtra("HN_NO")

        // A notificationId of 0 means the activity was not opened from a notification. An unread
        // notification is marked read by a background worker keyed by the stored HN, not the HN_NO
        // extra.
        val notificationId = intent.getIntExtra("notificationId", 0)
        val isRead = intent.getBooleanExtra("isRead", false)

        if (!isRead && notificationId != 0) {
            ReadNotificationWorker.enqueue(this, StoreData.getHnNo(this), notificationId, 0)
        }

        // The back button leaves the room first, which also unregisters the receiver so no
        // terminated event is handled afterwards. It then sends leaveRoom and waits one second
        // before finishing and removing the whole task.
        binding.imgBack.setOnClickListener {
            lifecycleScope.launch {
                try {
                    leaveRoom()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                updateConferenceEvent("leaveRoom")
                delay(1000L)
               finishAndRemoveTask()
            }
        }

        // Registration happens here, before onResume triggers the join, so the CONFERENCE_JOINED
        // event of the first join is received.
        registerForBroadcastMessages()
    }

    /**
     * Every step is null-safe, so a second call (for example from onDestroy after a terminated
     * event) finds no view to touch. Clearing the field means a later join needs a freshly built
     * view.
     */
    fun leaveRoom() {
        jitsiMeetView?.dispose()
        jitsiMeetView?.join(null)
        jitsiMeetView = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    private fun registerForBroadcastMessages() {
        val intentFilter = IntentFilter()

        // Adding every SDK event type's action lets the receiver see all conference broadcasts;
        // the when block narrows them down.
        for (type in BroadcastEvent.Type.entries) {
            intentFilter.addAction(type.action)
        }
        intentFilter.addAction("BROADCAST_FORCE_LEAVE_CALL")

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    override fun onResume() {
        super.onResume()
        // The check repeats on every resume, so coming back from a permission prompt with access
        // granted triggers the one-time join.
        requestPermissions()
    }

    private fun requestPermissions() {
        val perms = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )

        // If either permission is missing, PermissionUtils asks through the launcher, and a
        // refusal reported through onNotAllow closes the activity.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // Have permissions, do the thing!
            if (onLoadJoinRoom) {
                onLoadJoinRoom = false
                prepareToStartTelemed()
            }
        } else {
            PermissionUtils.checkPermissionAllow(
                this,
                jitsiPermission,
                perms,
                null,
                object : PermissionCallback {
                    override fun onNotAllow(permission: String) {
                        finish()
                    }
                },
            )
        }
    }

    private fun prepareToStartTelemed() {
        // Participants see the patient's HN number as the display name, and no email is sent.
        val jitsiMeetUserInfo = JitsiMeetUserInfo()
        jitsiMeetUserInfo.email = ""
        jitsiMeetUserInfo.displayName = hnNo // hn

        // The view is created and attached only here, after permissions are confirmed; leaveRoom
        // is what disposes it.
        jitsiMeetView = JitsiMeetView(this)
        binding.jmv.addView(jitsiMeetView)

        // URL(serverUrl) throws MalformedURLException for an unusable address. The view is then
        // already attached but no conference is joined.
        try {
            jitsiMeetView!!.join(
                JitsiMeetConferenceOptions.Builder()
                    .setServerURL(URL(serverUrl))
                    .setRoom(roomName)
                    .setUserInfo(jitsiMeetUserInfo)
                    .setAudioMuted(false)
                    .setVideoMuted(false)
                    .setAudioOnly(false) // audio only for data saver
                    .setFeatureFlag("raise-hand.enabled", false) // ยกมือ
                    .setFeatureFlag("fullscreen.enabled", false) // เต็มจอ
                    .setFeatureFlag("help.enabled", false) // กดรายงานปัญหา
                    .setFeatureFlag("reactions.enabled", false) // reactions
                    .setFeatureFlag("invite.enabled", false) // ปุ่ม invite user in meeting
                    .setFeatureFlag("pip.enabled", false) // ไอคอน pip ย่อหน้าจอ
                    .setFeatureFlag("chat.enabled", false) // การสนทนา
                    .setFeatureFlag("tile-view.enabled", true) // ปุ่ม layout tile view
                    .setFeatureFlag("call-integration.enabled", false) // call integration
                    .setFeatureFlag("audio-only.enabled", false) // การตั้งค่า audio only for data saver
                    .setFeatureFlag("conference-timer.enabled", true) // แสดง elapse time video
                    .setFeatureFlag("meeting-name.enabled", true) // meeting name
                    .setFeatureFlag("meeting-password.enabled", false) // การตั้งค่า password
                    .setFeatureFlag("recording.enabled", false) // การอัดวีดีโอ
                    .setFeatureFlag("live-streaming.enabled", false) // การ live streaming
                    .setFeatureFlag("video-share.enabled", false) // การ share
                    .setFeatureFlag("security-options.enabled", false) // security setting
                    .setFeatureFlag("car-mode.enabled", false) // การดูผ่าน car mode
                    .setFeatureFlag("participants.enabled", false) // meeting participant
                    .setFeatureFlag("speakerstats.enabled", false) // speaker status
                    .setFeatureFlag("android.screensharing.enabled", false) // การ share screen share
                    .build(),
            )
            // Runs only when join returned without throwing, and logs the server and room that
            // were requested.
            Log.d("log-jitsi-test", "error join url $serverUrl/$roomName")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            Log.d("log-jitsi-test", "error MalformedURLException ${e.message}")
        } catch (e: Exception) {
            Log.d("log-jitsi-test", "error Exception ${e.message}")
        }
    }

    /**
     * Required by JitsiMeetActivityInterface. The empty body means the SDK's permission listener
     * is never called back.
     */
    override fun requestPermissions(
        strings: Array<String>,
        requestCode: Int,
        permissionListener: PermissionListener
    ) {
        // Permissions are requested by the activity itself in onResume
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception raised while leaving during teardown is swallowed, so destruction always
        // completes.
        try {
            leaveRoom()
        } catch (e: Exception) {
        }
    }

    fun updateConferenceEvent(status: String) {
        // Arguments go to BodyUpdateConferenceEvent by position, pairing the HN, the status
        // ("joinRoom" or "leaveRoom"), the appointment, the stored device id, the room, the doctor
        // and the hospital name.
        val requestBody = BodyUpdateConferenceEvent(
            hnNo,
            status,
            appointmentId,
            StoreData.getDeviceId(this),
            roomName,
            doctorName,
            hospitalName
        )
        // A new connection manager is built for each event. The response is cast to BasicResponse
        // and logged together with the request body, while every error and token-expiry callback
        // is empty, so failures are not reported anywhere.
        TelemedConnectionManager(this, true).callUpdateConferenceEvent(
            requestBody,
            object : OnCallbackListener<Any, Any> {
                override fun onResponse(call: Call<Any>, response: Any) {
                    val res = response as BasicResponse
                    Logger.i("Update conference event body : ${Gson().toJson(requestBody)}")
                    Logger.i("Update conference event response : ${Gson().toJson(res)}")
                }

                override fun onBodyError(responseBodyError: ResponseBody) {}

                override fun onBodyErrorIsNull() {}

                override fun onFailure(t: Throwable) {}

                override fun onRequestError(msgError: String) {}

                override fun onTokenExpire(msg: String) {}
            }
        )
    }
}
