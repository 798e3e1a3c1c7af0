package com.alrino.sirirajconnect.features;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.alrino.sirirajconnect.AuthorizedActivity;
import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.Logger;
import com.alrino.sirirajconnect.common.listener.OnCallbackListener;
import com.alrino.sirirajconnect.common.service.TelemedConnectionManager;
import com.alrino.sirirajconnect.data.model.BasicResponse;
import com.alrino.sirirajconnect.data.model.body.BodyUpdateConferenceEvent;
import com.alrino.sirirajconnect.data.preference.StoreData;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Incoming-call screen. It rings until the user accepts or declines, or until the countdown ends.
 * Each outcome is reported to the server as a conference event.
 */
public class CallActivity extends AuthorizedActivity {

    private MutableLiveData<Boolean> liveData;
    private Handler handlerVibrate;
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    private CountDownTimer countDownTimer;

    private TextView hospitalText;
    private TextView doctorText;
    private String hospitalName;
    private String doctorName;
    private String appointmentId;
    private String patientName;
    private String hnNo;
    private String timeoutSeconds;
    private String roomName;
    private String url;
    public static String EXTRA_HOSPITAL_NAME = "hospital_name",
            EXTRA_DOCTOR_NAME = "doctor_name",
            EXTRA_PATIENT_NAME = "patient_name",
            EXTRA_HN_NO = "hn_no",
            EXTRA_TIMEOUT_SECONDS = "timeout_seconds",
            EXTRA_ROOM_NAME = "room_name",
            EXTRA_SERVER_URL = "server_url",
            EXTRA_VERIFY_CODE = "verify_code";


    private BroadcastReceiver telemedReceiver;
    private BroadcastReceiver forceLeaveCallReceiver;
    private IntentFilter forceLeaveCallIntentFilter;


    /**
     * The timeout travels as a string and is later parsed with Integer.parseInt, so it must be a
     * decimal integer or null. The appointment id goes in the "appointment_id" extra that onCreate
     * reads.
     */
    public static Intent createIntent(Context context, String serverUrl, String roomName, String hospitalName, String doctorName, String verifyCode, String timeOutSeconds, String hnNo, String patientName, String appointmentId) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra(EXTRA_SERVER_URL, serverUrl);
        intent.putExtra(EXTRA_ROOM_NAME, roomName);
        intent.putExtra(EXTRA_HOSPITAL_NAME, hospitalName);
        intent.putExtra(EXTRA_DOCTOR_NAME, doctorName);
        intent.putExtra(EXTRA_VERIFY_CODE, verifyCode);
        intent.putExtra(EXTRA_TIMEOUT_SECONDS, timeOutSeconds);
        intent.putExtra(EXTRA_HN_NO, hnNo);
        intent.putExtra(EXTRA_PATIENT_NAME, patientName);
        intent.putExtra("appointment_id", appointmentId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These flags let the ringing screen show over the lock screen, wake the display and keep
        // it on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_call);

        // The observer fires only once this activity is at least started, so ringing begins after
        // onCreate returns, not during it.
        liveData = new MutableLiveData<>();
        liveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean iterate) {
                if (iterate) {
                    playSoundAndVibrate();
                }
            }
        });

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // This assumes the launching intent carries extras; getExtras() returning null would crash
        // here. Only the hospital name and appointment id fall back to ""; other fields may stay
        // null.
        hospitalName = getIntent().getExtras().getString(EXTRA_HOSPITAL_NAME);
        if (hospitalName == null) {
            hospitalName = "";
        }
        doctorName = getIntent().getExtras().getString(EXTRA_DOCTOR_NAME);
        appointmentId = getIntent().getExtras().getString("appointment_id");
        if (appointmentId == null) {
            appointmentId = "";
        }
        hnNo = getIntent().getExtras().getString(EXTRA_HN_NO);
        patientName = getIntent().getExtras().getString(EXTRA_PATIENT_NAME);
        timeoutSeconds = getIntent().getExtras().getString(EXTRA_TIMEOUT_SECONDS);
        roomName = getIntent().getExtras().getString(EXTRA_ROOM_NAME);
        url = getIntent().getExtras().getString(EXTRA_SERVER_URL);

        // A newer call broadcast replaces every call field and restarts the countdown at its
        // original length. A new timeout value does not change that length, because the timer was
        // built once in onCreate. This receiver is only registered in onResume, after
        // countDownTimer has been assigned.
        telemedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                countDownTimer.cancel();
                countDownTimer.start();
                hospitalName = intent.getExtras().getString(EXTRA_HOSPITAL_NAME);
                if (hospitalName == null) {
                    hospitalName = "";
                }
                doctorName = intent.getExtras().getString(EXTRA_DOCTOR_NAME);
                appointmentId = intent.getExtras().getString("appointment_id");
                if (appointmentId == null) {
                    appointmentId = "";
                }
                hnNo = intent.getExtras().getString(EXTRA_HN_NO);
                patientName = intent.getExtras().getString(EXTRA_PATIENT_NAME);
                timeoutSeconds = intent.getExtras().getString(EXTRA_TIMEOUT_SECONDS);
                roomName = intent.getExtras().getString(EXTRA_ROOM_NAME);
                url = intent.getExtras().getString(EXTRA_SERVER_URL);

                hospitalText.setText(hospitalName);
                doctorText.setText(doctorName);
            }
        };

        // The server ended the call before it was answered: ringing stops (onDestroy) and the
        // screen closes.
        forceLeaveCallReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.i("Broadcast : receive force leave call notification");
                finish();
            }
        };

        liveData.postValue(true);

        hospitalText = findViewById(R.id.call_hospital_name);
        doctorText = findViewById(R.id.call_doctor_name);

        hospitalText.setText(hospitalName);
        doctorText.setText(doctorName);

        ImageButton acceptCallButton = findViewById(R.id.accept_call_button);
        // The server report is asynchronous and its result is only logged. The call opens whatever
        // the request outcome.
        acceptCallButton.setOnClickListener(view -> {
            Timber.d("Accept call");
            BodyUpdateConferenceEvent bodyUpdateConferenceEvent = new BodyUpdateConferenceEvent(hnNo, "receiveCall", appointmentId,
                    StoreData.getDeviceId(this), roomName, doctorName, hospitalName);
            TelemedConnectionManager telemedConnectionManager = new TelemedConnectionManager(this, true);
            telemedConnectionManager.callUpdateConferenceEvent(bodyUpdateConferenceEvent, new OnCallbackListener() {
                @Override
                public void onResponse(Call call, Object response) {
                    BasicResponse basicResponse = (BasicResponse) response;
                    Logger.i("Update conference event body : " + new Gson().toJson(bodyUpdateConferenceEvent));
                    Logger.i("Update conference event response : " + new Gson().toJson(basicResponse));
                }

                @Override
                public void onFailure(Throwable t) {
                }

                @Override
                public void onBodyError(ResponseBody responseBodyError) {
                }

                @Override
                public void onTokenExpire(String msg) {
                }

                @Override
                public void onRequestError(String msgError) {
                }

                @Override
                public void onBodyErrorIsNull() {
                }
            });
            // finish() only schedules teardown, so starting the next activity afterwards still
            // works. onDestroy then stops the ringtone and the timer.
            finish();
            Intent intent = new Intent(CallActivity.this, JitsiActivity.class);
            // JitsiActivity reads these upper-case keys, not the EXTRA_ constants.
            intent.putExtra("ROOM_NAME", roomName);
            intent.putExtra("SERVER_URL", url);
            intent.putExtra("HN_NO", hnNo);
            intent.putExtra("PATIENT_NAME", patientName);
            intent.putExtra("APPOINTMENT_ID", appointmentId);
            intent.putExtra("DOCTOR_NAME", doctorName);
            intent.putExtra("HOSPITAL_NAME", hospitalName);
            startActivity(intent);
        });

        ImageButton denyCallButton = findViewById(R.id.deny_call_button);
        denyCallButton.setOnClickListener(view -> {
            Logger.i("Decline call.");
            BodyUpdateConferenceEvent bodyUpdateConferenceEvent = new BodyUpdateConferenceEvent(hnNo, "declineCall", appointmentId,
                    StoreData.getDeviceId(this), roomName, doctorName, hospitalName);
            TelemedConnectionManager telemedConnectionManager = new TelemedConnectionManager(this, true);
            telemedConnectionManager.callUpdateConferenceEvent(bodyUpdateConferenceEvent, new OnCallbackListener() {
                @Override
                public void onResponse(Call call, Object response) {
                    BasicResponse basicResponse = (BasicResponse) response;
                    Logger.i("Update conference event body : " + new Gson().toJson(bodyUpdateConferenceEvent));
                    Logger.i("Update conference event response : " + new Gson().toJson(basicResponse));

                }

                @Override
                public void onFailure(Throwable t) {
                }

                @Override
                public void onBodyError(ResponseBody responseBodyError) {
                }

                @Override
                public void onTokenExpire(String msg) {
                }

                @Override
                public void onRequestError(String msgError) {
                }

                @Override
                public void onBodyErrorIsNull() {
                }
            });
            // The first entry is this app's current task. With one activity, the call screen was
            // opened with nothing behind it. In that case the stored token and HN are cleared, and
            // home is started in a fresh task; otherwise finishing simply returns to the previous
            // screen.
            ActivityManager mngr = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(10);
            if (taskList.get(0).numActivities == 1) {
                stopSoundAndVibrate();
                StoreData.setApiToken(this, "");
                StoreData.setHnNo(this, "");
                Intent intent = NewHomeActivity.createIntent(this);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                stopSoundAndVibrate();
                finish();
            }
        });

        // This defaults to 30 seconds when no timeout was passed. A non-numeric value throws
        // NumberFormatException.
        int countdownSeconds = 30;
        if (timeoutSeconds != null) {
            countdownSeconds = Integer.parseInt(timeoutSeconds);
        }
        // The long multiply avoids int overflow for large timeouts. For example, "45" gives 45000
        // ms.
        long millisInFuture = countdownSeconds * 1000L;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.i("Incoming call countdown for " + appointmentId + " : " + millisUntilFinished);
            }

            // Reports "noAction" when nobody answered, then leaves the screen using the same
            // single-activity task check as decline.
            @Override
            public void onFinish() {
                Logger.i("Incoming call countdown for " + appointmentId + " is end");
                BodyUpdateConferenceEvent bodyUpdateConferenceEvent = new BodyUpdateConferenceEvent(hnNo, "noAction", appointmentId,
                        StoreData.getDeviceId(CallActivity.this), roomName, doctorName, hospitalName);
                TelemedConnectionManager telemedConnectionManager = new TelemedConnectionManager(CallActivity.this, true);
                telemedConnectionManager.callUpdateConferenceEvent(bodyUpdateConferenceEvent, new OnCallbackListener() {
                    @Override
                    public void onResponse(Call call, Object response) {
                        BasicResponse basicResponse = (BasicResponse) response;
                        Logger.i("Update conference event body : " + new Gson().toJson(bodyUpdateConferenceEvent));
                        Logger.i("Update conference event response : " + new Gson().toJson(basicResponse));

                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }

                    @Override
                    public void onBodyError(ResponseBody responseBodyError) {
                    }

                    @Override
                    public void onTokenExpire(String msg) {
                    }

                    @Override
                    public void onRequestError(String msgError) {
                    }

                    @Override
                    public void onBodyErrorIsNull() {
                    }
                });
                ActivityManager mngr = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> taskList = mngr.getRunningTasks(10);
                if (taskList.get(0).numActivities == 1) {
                    stopSoundAndVibrate();
                    StoreData.setApiToken(CallActivity.this, "");
                    StoreData.setHnNo(CallActivity.this, "");
                    Intent intent = NewHomeActivity.createIntent(CallActivity.this);
                    startActivity(intent);
                } else {
                    stopSoundAndVibrate();
                    finish();
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume and is undone in onPause, so broadcasts are handled
        // only while this screen is in the foreground.
        forceLeaveCallIntentFilter = new IntentFilter("BROADCAST_FORCE_LEAVE_CALL");
        // NotificationManagement sends it through LocalBroadcastManager, so it is received there.
        LocalBroadcastManager.getInstance(this).registerReceiver(forceLeaveCallReceiver, forceLeaveCallIntentFilter);

        // This is a process-local broadcast, so only this app can push call updates to the screen.
        IntentFilter intentFilter = new IntentFilter("BROADCAST_RECEIVE_CALL");
        LocalBroadcastManager.getInstance(this).registerReceiver(telemedReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        // unregister
        // The receiver is kept, so the next onResume registers it again.
        if (this.forceLeaveCallReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.forceLeaveCallReceiver);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(telemedReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from sending "noAction" after the call was already accepted or
        // declined.
        countDownTimer.cancel();
        stopSoundAndVibrate();
    }

    /**
     * Must run on a thread with a Looper; new Handler() binds to the current thread. Here it is
     * reached from the LiveData observer on the main thread.
     */
    private void playSoundAndVibrate() {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        handlerVibrate = new Handler();
        handlerVibrate.post(new Runnable() {
            @Override
            public void run() {
                if (vibrator.hasVibrator()) {
                    // The pattern waits 0 ms, vibrates 1000 ms, then pauses 2000 ms. Repeat index
                    // 0 loops it until cancel().
                    long[] pattern = {0, 1000, 2000};
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
                    } else {
                        vibrator.vibrate(pattern, 0);
                    }
                }
            }
        });

        // The ringtone loops until stopSoundAndVibrate stops it.
        mediaPlayer = MediaPlayer.create(this, R.raw.ringtone);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    /**
     * Expects playSoundAndVibrate to have run first, because handlerVibrate and vibrator are
     * assigned only there.
     */
    private void stopSoundAndVibrate() {
        // Drops the vibration start if it is still queued and has not run yet.
        handlerVibrate.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }

        if (vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }


}
