package com.alrino.sirirajconnect.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alrino.sirirajconnect.data.preference.StoreData

/**
 * The runtime permission sets the app asks for, the checks of a RequestMultiplePermissions result
 * and the request itself (with an explanation first when Android says one is due).
 */
object PermissionUtils {

    /** Camera plus read access to images: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE before. */
    val permissionCameraAndStorage: Array<String>
        @JvmName("cameraAndStoragePermissions")
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    @JvmStatic
    fun getPermissionCameraAndStorage(): Array<String> = permissionCameraAndStorage

    @JvmStatic
    val permissionLocation: Array<String>
        get() = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** BLUETOOTH_SCAN and BLUETOOTH_CONNECT from API 31; before that the install-time pair. */
    @JvmStatic
    val permissionBluetooth: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }

    private fun allGranted(result: Map<String, Boolean>) = result.isNotEmpty() && result.values.all { it }

    @JvmStatic
    fun checkGrantedCamera(result: Map<String, Boolean>): Boolean = allGranted(result)

    @JvmStatic
    fun checkGrantedCameraStorage(result: Map<String, Boolean>): Boolean = allGranted(result)

    @JvmStatic
    fun checkGrantedCameraAudio(result: Map<String, Boolean>): Boolean = allGranted(result)

    @JvmStatic
    fun checkGrantedCalendar(result: Map<String, Boolean>): Boolean = allGranted(result)

    @JvmStatic
    fun checkGrantedDownload(result: Map<String, Boolean>): Boolean = allGranted(result)

    @JvmStatic
    fun checkGrantedBluetooth(result: Map<String, Boolean>): Boolean = allGranted(result)

    /** Fine or coarse is enough. */
    @JvmStatic
    fun checkGrantedLocation(result: Map<String, Boolean>): Boolean = result.values.any { it }

    /** Android 14's partial photo access (READ_MEDIA_VISUAL_USER_SELECTED) counts for READ_MEDIA_IMAGES: the picker then shows its partial-access note. */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED ||
            it == Manifest.permission.READ_MEDIA_IMAGES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Launches the request. When Android asks for a rationale for one of the permissions, an
     * explanation dialog comes first: OK launches the request, cancel records the refusal for the
     * type (see setNotAllow) and tells the callback.
     */
    @JvmStatic
    @JvmOverloads
    fun checkPermissionAllow(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Array<String>>,
        permissions: Array<String>,
        type: String? = null,
        callback: PermissionCallback? = null,
    ) {
        val rationale = permissions.firstOrNull { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (rationale == null) {
            launcher.launch(permissions)
            return
        }
        val alert = ScbAlert(activity)
        alert.setOnOkClickListener { launcher.launch(permissions) }
        alert.setOnCancelClickListener {
            setNotAllow(activity, rationale, type)
            callback?.onNotAllow(rationale)
        }
        alert.alertTwoButtonDialogWithPermission(rationale)
    }

    /**
     * Remembers a refusal so the app stops asking: calendar refusals turn off the calendar prompt
     * (of the appointment tab when type is "appointment"), location and Bluetooth refusals mark the
     * indoor map as denied.
     */
    @JvmStatic
    fun setNotAllow(context: Context, permission: String, type: String?) {
        when (permission) {
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR ->
                if (type == "appointment") StoreData.setIsShowPermissionCalendarAppointment(context, false)
                else StoreData.setIsShowPermissionCalendar(context, false)
            in permissionLocation, in permissionBluetooth -> StoreData.setIsPermissionIndoorMapDenied(context, true)
        }
    }

    /** Why the app needs the permission, shown before asking again. */
    @JvmStatic
    fun getTextPermission(context: Context, permission: String): String = when (permission) {
        Manifest.permission.CAMERA -> "กรุณาอนุญาตให้แอปพลิเคชันเข้าถึงกล้อง เพื่อถ่ายภาพ"
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> "กรุณาอนุญาตให้แอปพลิเคชันเข้าถึงรูปภาพและไฟล์ เพื่อแนบและบันทึกไฟล์"
        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR -> "กรุณาอนุญาตให้แอปพลิเคชันเข้าถึงปฏิทิน เพื่อบันทึกวันนัดหมาย"
        Manifest.permission.RECORD_AUDIO -> "กรุณาอนุญาตให้แอปพลิเคชันเข้าถึงไมโครโฟน เพื่อใช้งานวิดีโอคอล"
        in permissionLocation -> "กรุณาอนุญาตให้แอปพลิเคชันเข้าถึงตำแหน่งที่ตั้ง เพื่อใช้งานแผนที่ภายในโรงพยาบาล"
        in permissionBluetooth -> "กรุณาอนุญาตให้แอปพลิเคชันใช้งาน Bluetooth เพื่อระบุตำแหน่งภายในอาคาร"
        else -> "กรุณาอนุญาตสิทธิ์การเข้าถึง เพื่อใช้งานฟังก์ชันนี้"
    }
}
