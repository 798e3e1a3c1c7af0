/*
 * Shows the signed-in user's profile and settings screen, filling its views from StoreData and
 * sending notification, logout and profile-image requests through SystemConnectionManager. A
 * profile photo moves along one path: openAttachImageDialog picks gallery or camera, a permission
 * launcher re-enters doPickPhoto or doTakePhoto once access is granted, the image goes to
 * doCropPhoto, and onActivityResult turns the crop into Base64 for uploadImage. uploadImage then
 * calls getPatientProfile, which saves the fresh profile and redraws through setViewValue. The two
 * switch listeners compare against StoreData, so switches that code resets to the stored value
 * start no new request. The fields isActivityResult and isChangeFromConfirm carry state between
 * callbacks, dialogs and onResume.
 */
package com.alrino.sirirajconnect.features.menu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.selvenex.photopicker.tools.FontConfig
import com.selvenex.photopicker.tools.PermissionConfig
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerLauncher
import com.selvenex.photopicker.tools.PhotoPickerTheme
import com.selvenex.photopicker.tools.registerPhotoPicker
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.FirebaseSubscribe
import com.alrino.sirirajconnect.common.Logger
import com.alrino.sirirajconnect.common.constant.TermType
import com.alrino.sirirajconnect.common.dialog.AttachImageDialog
import com.alrino.sirirajconnect.common.extension.formatPhoneNumber
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.ProfileModel
import com.alrino.sirirajconnect.data.model.ProfileResponse
import com.alrino.sirirajconnect.data.model.body.ChangeNotificationBody
import com.alrino.sirirajconnect.data.model.body.UserUploadProfileBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.FragmentMeBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.auth.DeleteAccountActivity
import com.alrino.sirirajconnect.features.auth.PatientProfileActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.setting.ChangeLanguageActivity
import com.alrino.sirirajconnect.features.setting.ChangePasswordActivity
import com.alrino.sirirajconnect.features.setting.ChangePinCodeActivity
import com.alrino.sirirajconnect.features.setting.EditAddressActivity
import com.alrino.sirirajconnect.features.setting.EditMobileActivity
import com.alrino.sirirajconnect.features.setting.pin.PinSettingActivity
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.PermissionUtils
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.UUID
import okhttp3.ResponseBody
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call

/**
 * Relies on BaseFragment for the nullable hud, which is shown and dismissed around requests, and
 * for gAnalytic, which is always called through safe calls.
 */
class MeFragment : BaseFragment(), ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Inflated lazily from the fragment's own layoutInflater, so every onCreateView call on this
     * instance returns the same view tree.
     */
    private val binding by lazy { FragmentMeBinding.inflate(layoutInflater) }
    /**
     * Holds the FileProvider URI that the camera writes into through EXTRA_OUTPUT. The camera
     * branch of onActivityResult reads it back because the result Intent need not carry the image.
     */
    private var cameraUri: Uri? = null
    /**
     * onResume refills the views only while this is false. lossConnection, showAlertMessage and
     * getPatientProfile all reset it to false.
     */
    private var isActivityResult: Boolean = false
    /**
     * Set true when the user cancels clearing the PIN. While it is true, the next toSetPin call
     * resets it instead of opening PIN creation. Confirming the clear also resets it.
     */
    private var isChangeFromConfirm: Boolean = false

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created. On a grant, doPickPhoto runs again, finds the permissions
     * and opens the picker.
     */
    private val requestPermissionLauncherPicker =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (PermissionUtils.checkGrantedCameraStorage(permissions)) {
                doPickPhoto()
            }
        }

    /**
     * Asks for camera access only. On a grant, doTakePhoto runs again and reaches takePhoto.
     */
    private val requestPermissionLauncherTake =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (PermissionUtils.checkGrantedCamera(permissions)) {
                doTakePhoto()
            }
        }
    /**
     * The picked image's URI goes straight to cropping, the same step that camera and gallery
     * results reach through onActivityResult.
     */
    private val photoPickerLauncher: PhotoPickerLauncher = registerPhotoPicker {
                doCropPhoto(it.uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflater argument is unused because the binding inflates itself.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.applyScreenFragment(binding.main)
        // Cleared before the first onResume so that setViewValue fills the views.
        isActivityResult = false
        // Runs before setTextUi. The initial switch states are set inside it before their
        // listeners are attached.
        initialEvent()
        setTextUi()
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen is tracked, so coming back from an edit screen counts as
        // another view.
        AnalyticsUtils.trackScreenName(requireActivity(), AnalyticsScreenNames.PROFILE_ME)
        // Refilling here shows changes made in the mobile, address, language or PIN screens when
        // the user comes back.
        if (!isActivityResult) setViewValue()
    }

    private fun initialEvent() {

        binding.qrCode.setOnClickListener {
            PatientProfileActivity.open(requireContext())
        }

        binding.termCondition.setOnClickListener {
            TermsActivity.open(requireContext(), TermType.Setting)
        }

        binding.privacyPolicy.setOnClickListener {
            startActivity(
                WebSiteActivity.createIntent(
                    requireContext(),
                    getString(R.string.privacy_policy),
                    StoreData.getPolicyUrl(requireContext()),
                    false
                )
            )
        }

        binding.phoneNumber.setOnClickListener {
            gAnalytic?.sendAnalyticWithUserId(
                VIEW_NAME,
                "025",
                ""
            )
            // Passes the stored mobile number so the edit screen opens with the current value.
            EditMobileActivity.open(requireContext(), StoreData.getMobile(requireContext()))
        }

        binding.address.setOnClickListener {
            gAnalytic?.sendAnalyticWithUserId(
                VIEW_NAME,
                "024",
                ""
            )
            EditAddressActivity.open(requireContext())
        }

        binding.changePassword.setOnClickListener {
            gAnalytic?.sendAnalyticWithUserId(
                VIEW_NAME,
                "028",
                ""
            )
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }

        binding.language.setOnClickListener {
            gAnalytic?.sendAnalyticWithUserId(
                VIEW_NAME,
                "027",
                "Language|" + StoreData.getUserLanguage(requireContext())
            )
            ChangeLanguageActivity.open(requireContext())
        }

        binding.deleteAccount.setOnClickListener {
            DeleteAccountActivity.open(requireContext())
        }

        binding.logout.setOnClickListener {
            // Any progress dialog is dismissed first so it does not cover the confirm dialog.
            hud?.dismiss()

            val alertDialog = ScbAlert(requireContext())
            alertDialog.alertTwoButtonDialogWithAction(
                MessageUiManager.with(requireContext()).getMessageUi(316014),
                MessageUiManager.with(requireContext())
                    .getMessageUi(316016),
                MessageUiManager.with(requireContext()).getMessageUi(316015)
            )
            // logout and its analytics run only on OK. Cancel leaves the session as it is.
            alertDialog.setOnOkClickListener {
                gAnalytic?.sendAnalyticWithUserId(VIEW_NAME, "031", "")
                AnalyticsUtils.trackScreenName(requireActivity(), AnalyticsScreenNames.PROFILE_LOGOUT)
                logout()
            }
            alertDialog.setOnCancelClickListener {
                //cancel button
            }
        }

        binding.changePin.setOnClickListener {
            gAnalytic?.sendAnalyticWithUserId(
                VIEW_NAME,
                "030",
                ""
            )
            ChangePinCodeActivity.open(requireContext())
        }

        binding.profileImage.setOnClickListener {
            gAnalytic?.sendAnalyticWithUserId(
                VIEW_NAME,
                "023",
                ""
            )
            openAttachImageDialog()
        }

        // These stored values set the starting switch states. They are read once here, and
        // setViewValue refreshes the PIN state on each resume.
        val pinCode = StoreData.getPinCode(requireContext())
        val notification = StoreData.isOpenNotification(requireContext())

        // Assigned before the listener is attached at the next setOnCheckedChangeListener, so this
        // starting value sends no request.
        binding.notification.getSwitch().isChecked = notification

        // The PIN switch is on, and the change-PIN row shown, only when a non-empty PIN is stored.
        if (pinCode != "") {
            binding.pin.getSwitch().isChecked = true
            binding.changePin.visibility = View.VISIBLE
        } else {
            binding.pin.getSwitch().isChecked = false
            binding.changePin.visibility = View.GONE
        }
        // Facebook sessions hide the PIN and password rows whatever the stored PIN is, so those
        // settings cannot be reached.
        if (StoreData.isFacebookLogin()) {
            binding.pin.visibility = View.GONE
            binding.changePin.visibility = View.GONE
            binding.changePassword.visibility = View.GONE
        }

        binding.notification.getSwitch().setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == StoreData.isOpenNotification(requireContext())) return@setOnCheckedChangeListener
            if (isChecked) {
                setUserNotification(true)
                gAnalytic?.sendAnalyticWithUserId(
                    VIEW_NAME,
                    "026",
                    "Tune|ON"
                )
            } else {
                setUserNotification(false)
                gAnalytic?.sendAnalyticWithUserId(
                    VIEW_NAME,
                    "026",
                    "Tune|OFF"
                )
            }
        }
        // Acts only when the switch disagrees with the stored PIN: on with no PIN starts creation,
        // and off with a PIN asks for confirmation. When setViewValue syncs the switch to the
        // stored state, nothing happens.
        binding.pin.getSwitch().setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if ("" == StoreData.getPinCode(requireContext())) {
                    toSetPin()
                }
            } else {
                if ("" != StoreData.getPinCode(requireContext())) {
                    confirmClearPin()
                }
            }
        }
    }

    /**
     * Saves the new preference only when the server answers with code 200 and status true. Every
     * other callback except onTokenExpire sets the switch back to the stored value.
     */
    private fun setUserNotification(isOpen: Boolean) {
        // Shows the hud only when it exists and is not already showing. A null hud makes the safe
        // call do nothing.
        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }
        // On any failure the switch goes back to the stored setting.
        fun showStoredSetting() {
            binding.notification.getSwitch().isChecked = StoreData.isOpenNotification(requireContext())
        }
        val model = ChangeNotificationBody(isOpen)
        SystemConnectionManager(requireContext(), true).callChangeNotification(
            model,
            object : OnCallbackListener<Any, Any> {
                override fun onFailure(t: Throwable) {
                    showStoredSetting()
                    lossConnection()
                }

                override fun onTokenExpire(msg: String) {
                    hud?.dismiss()
                    Utility(requireContext()).showDuplicateLoginDialog(msg)
                }

                override fun onResponse(call: Call<Any>, response: Any?) {
                    hud?.dismiss()
                    if (response != null) {
                        // The safe cast treats any other response type as a failure. A code-200
                        // answer with status false shows the server's message.
                        val basicResponse = response as? BasicResponse
                        if (basicResponse != null && basicResponse.code == 200) {
                            if (basicResponse.status) {
                                StoreData.setOpenNotification(requireContext(), isOpen)

                                // Runs only after the new flag has been saved.
                                FirebaseSubscribe.fbSubscribe(requireContext())

                            } else {
                                showStoredSetting()
                                showAlertMessage(basicResponse.message ?: "")
                            }
                        } else {
                            showStoredSetting()
                            showAlertMessage(basicResponse?.message ?: "")

                        }
                    } else {
                        showStoredSetting()
                        lossConnection()
                    }
                }

                override fun onBodyErrorIsNull() {
                    showStoredSetting()
                    lossConnection()
                }

                override fun onBodyError(responseBodyError: ResponseBody) {
                    showStoredSetting()
                    lossConnection()
                }

                override fun onRequestError(msgError: String) {
                    showStoredSetting()
                    showAlertMessage(msgError)
                }
            })
    }

    /**
     * Copies the stored profile into the views: HN, name, mobile and address hints, photo,
     * language label, age and PIN switch. onResume and getPatientProfile both call it.
     */
    private fun setViewValue() {
        val userLang = StoreData.getUserLanguage(requireContext())
        val birthday = StoreData.getBirthdayValue(requireContext())
        val image = StoreData.getUserImageRounded(requireContext())
        val pinCode = StoreData.getPinCode(requireContext())
        binding.hn.text = getString(R.string.hn_format, StoreData.getHnNo(requireContext()))
        binding.fullName.text = StoreData.getFullName(requireContext())
        binding.phoneNumber.setHint(
                formatPhoneNumber(StoreData.getMobile(requireContext()).replace(" ", "")))
        binding.address.setHint(StoreData.getAddress(requireContext()))
        // The photo loads only for a non-empty URL. Otherwise the view keeps whatever it last
        // showed.
        if (image != "") {
            Glide.with(this).load(image).into(binding.profileImage)
        }
        // "th" shows the Thai label resource. Any other code is shown uppercased, so "en" appears
        // as "EN".
        if (userLang == "th") {
            binding.language.setHint(getString(R.string.thai))
        } else {
            binding.language.setHint(userLang.uppercase(Locale.getDefault()))
        }
        val age: String
        // The age text comes from the calculator for the current language. With no birthday the
        // age view becomes INVISIBLE, which keeps its layout space.
        if (birthday != "") {
            age = if (userLang == "th") {
                binding.language.setHint(getString(R.string.thai))
                Utility(requireContext()).calculateAgeTH(birthday)
            } else {
                binding.language.setHint(userLang.uppercase(Locale.getDefault()))
                Utility(requireContext()).calculateAgeEN(birthday)
            }
            binding.age.text = age
            binding.age.visibility = View.VISIBLE
        } else {
            binding.age.visibility = View.INVISIBLE
        }
        // Syncing the switch here fires the listener, but the state matches the stored PIN, so no
        // PIN flow starts.
        if (pinCode != "") {
            binding.pin.getSwitch().isChecked = true
            binding.changePin.visibility = View.VISIBLE
        } else {
            binding.pin.getSwitch().isChecked = false
            binding.changePin.visibility = View.GONE
        }
    }

    /**
     * Normally logs the event and opens PinSettingActivity in "pin_create" mode. When
     * isChangeFromConfirm is set, it only clears the flag.
     */
    private fun toSetPin() {
        if (!isChangeFromConfirm) {
            gAnalytic?.sendAnalyticWithUserId(
                VIEW_NAME,
                "029",
                "Tune|ON"
            )
            startActivity(PinSettingActivity.open(requireContext(), "pin_create"))
        } else isChangeFromConfirm = false
    }

    /**
     * The fbSubscribe call with true and the calendar-account deletion run before the request, so
     * they happen whatever the server answers.
     */
    private fun logout() {
        if (hud == null || !hud!!.isShowing) hud?.show()
        FirebaseSubscribe.fbSubscribe(requireContext(), true)
        CalendarEventUtils.with(requireActivity()).deleteCalendarAccount()

        SystemConnectionManager(requireContext(), true).callLogout(requireActivity(),
                object : OnCallbackListener<Any, Any> {
                    override fun onFailure(t: Throwable) {
                        lossConnection()
                    }

                    override fun onTokenExpire(msg: String) {
                        hud?.dismiss()
                        Utility(requireContext()).showDuplicateLoginDialog(msg)
                    }

                    override fun onResponse(call: Call<Any>, response: Any?) {
                        if (response != null) {
                            val basicResponse = response as? BasicResponse
                            // Success needs only code 200 here, and status is not read. It clears
                            // any Facebook session and restarts at home.
                            if (basicResponse != null && basicResponse.code == 200) {
                                clearFacebook()
                                toHome()

                            } else {
                                showAlertMessage(basicResponse?.message ?: "")
                            }
                        } else {
                            lossConnection()
                        }
                    }

                    override fun onBodyErrorIsNull() {
                        lossConnection()
                    }

                    override fun onBodyError(responseBodyError: ResponseBody) {
                        lossConnection()
                    }

                    override fun onRequestError(msgError: String) {
                        showAlertMessage(msgError)
                    }
                })
    }

    /**
     * With camera and storage access already granted, builds the picker's texts, theme, font and
     * app name and launches it. Otherwise the request goes through
     * requestPermissionLauncherPicker, whose callback calls this method again.
     */
    private fun doPickPhoto() {
        if (PermissionUtils.hasPermissions(
                requireActivity(),
                PermissionUtils.permissionCameraAndStorage
            )
        ) {
            // The picker's permission dialog texts come from MessageUiManager, and its buttons use
            // the Thai OK and Cancel strings.
            val cameraDialogMessage = MessageUiManager.with(requireContext()).getMessageUi(1130040)
            val deniedPermissionLabel = MessageUiManager.with(requireContext()).getMessageUi(1130039)
            val confirmText = getString(R.string.btn_ok_th)
            val dismissText = getString(R.string.btn_cancel_th)
            val permissionConfig = PermissionConfig(
                dialogCameraMessage = cameraDialogMessage,
                labelDeniedPermission = deniedPermissionLabel,
                dialogBtnConfirm = confirmText,
                dialogBtnDismiss = dismissText
            )

            val photoPickerTheme = PhotoPickerTheme(
                colorPrimary = "#146312",
                colorDialogTitle = "#146312",
                colorDialogConfirm = "#146312",
            )
            val fontConfig = FontConfig(R.font.db_helvethaica_xv)
            val photoPickerConfig = PhotoPickerConfig(
                themeColor = photoPickerTheme,
                applicationName = getString(R.string.app_name),
                permissionConfig = permissionConfig,
                fontConfig = fontConfig
            )
            photoPickerLauncher.launch(photoPickerConfig)
        } else {
            PermissionUtils.checkPermissionAllow(
                requireActivity(),
                requestPermissionLauncherPicker,
                PermissionUtils.permissionCameraAndStorage
            )
        }
    }

    private fun doTakePhoto() {
        // Checks only the camera permission. The photo file lives in app-specific storage, which
        // needs no storage permission.
        val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

        if (EasyPermissions.hasPermissions(requireActivity(),permissions[0])) {
            takePhoto()
        } else
            PermissionUtils.checkPermissionAllow(
                requireActivity(),
                requestPermissionLauncherTake,
                permissions
            )
    }

    @Suppress("DEPRECATION")
    private fun takePhoto() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Goes on only if some activity can handle ACTION_IMAGE_CAPTURE. Otherwise the tap does
        // nothing.
        if (pictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // If createImageFile throws, the catch block ends the attempt and the camera is not
            // started.
            try {
                // Create the File where the photo should go
                val photoFile: File? = createImageFile()
                // Continue only if the File was successfully created
                photoFile?.also { file ->
                    cameraUri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.alrino.sirirajconnect.provider",
                        file
                    )
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    // Grants the camera app access to the URI it writes the photo into.
                    pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The result arrives in onActivityResult under REQUEST_CAMERA_CODE, where
                    // cameraUri is sent on to cropping.
                    startActivityForResult(pictureIntent, REQUEST_CAMERA_CODE)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun doCropPhoto(imageUri: Uri) {
        // Starting with this fragment as the target sends the result to this fragment's
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
            .setActivityMenuIconColor(resources.getColor(R.color.colorPrimary))
            .setActivityTitle("Crop your photo")
            .setAllowFlipping(false)
            .setAllowRotation(false)
            .setFixAspectRatio(false)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setScaleType(CropImageView.ScaleType.FIT_CENTER)
            .setAspectRatio(1, 1)
            .start(requireActivity(), this)
    }

    /**
     * Gallery goes to doPickPhoto and camera goes to doTakePhoto, and each closes the dialog after
     * starting. Cancel does nothing here.
     */
    private fun openAttachImageDialog() {
        val attachImageDialog = AttachImageDialog(requireContext())
        attachImageDialog.setOnSelectMenuListener(object : AttachImageDialog.OnSelectMenuListener {
            override fun onGallery(dialog: AttachImageDialog) {
                doPickPhoto()
                dialog.dismiss()
            }

            override fun onCamera(dialog: AttachImageDialog) {
                doTakePhoto()
                dialog.dismiss()
            }

            override fun onCancel(dialog: AttachImageDialog) {}
        })
        attachImageDialog.show()
    }

    private fun clearFacebook() {
        // Only Facebook sessions are logged out of LoginManager and have their stored user id set
        // to 0. The Facebook flag is cleared in every case.
        if (StoreData.isFacebookLogin()) {
            LoginManager.getInstance().logOut()
            StoreData.setUserId(requireContext(), 0)
        }
        StoreData.setFacebookLogin(false)
    }

    private fun toHome() {
        startActivity(NewHomeActivity.createIntent(requireContext()))
        // finishAffinity closes this activity and those below it in the task, so Back cannot
        // return to the signed-in screens.
        requireActivity().finishAffinity()
    }

    /**
     * The shared handler for network and body errors: it resets isActivityResult, dismisses the
     * hud and shows the network error dialog.
     */
    private fun lossConnection() {
        isActivityResult = false
        hud?.dismiss()
        ScbAlert(requireContext()).networkErrorDialog()
    }

    /**
     * Like lossConnection, but it shows the given text, which may be empty when the server sent no
     * message.
     */
    private fun showAlertMessage(msg: String) {
        isActivityResult = false
        hud?.dismiss()
        ScbAlert(requireContext()).alertWithMessageDialog(msg)
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose OK or Cancel.
     */
    private fun confirmClearPin() {
        val alert: ScbAlert = ScbAlert(requireContext())
        alert.setCancelable(false)
        alert.alertTwoButtonDialogWithAction(
            MessageUiManager.with(requireContext()).getMessageUi(316018),
            MessageUiManager.with(requireContext())
                .getMessageUi(316019),
            MessageUiManager.with(requireContext()).getMessageUi(316013)
        )
        alert.setOnOkClickListener {
            gAnalytic?.sendAnalyticWithUserId(
                VIEW_NAME,
                "029",
                "Tune|OFF"
            )
            isChangeFromConfirm = false
            // The switch is already off from the user's toggle, so this assignment does not fire
            // the listener again.
            binding.pin.getSwitch().isChecked = false
            binding.changePin.visibility = View.GONE
            // Opens PinSettingActivity in "pin_disable" mode to clear the PIN.
            val mIntent = PinSettingActivity.open(requireContext(), "pin_disable")
            startActivity(mIntent)
        }
        alert.setOnCancelClickListener {
            // Switching back on with a PIN still stored makes the listener at
            // setOnCheckedChangeListener do nothing, so no create flow starts.
            isChangeFromConfirm = true
            binding.pin.getSwitch().isChecked = true
        }
    }

    private fun uploadImage(base64: String) {
        if (hud == null || !hud!!.isShowing) hud?.show()

        // The same "?uuid=<random>" string is sent as the filename and, after success, stored as
        // the profile UUID.
        val uuid = "?uuid=" + UUID.randomUUID()
        Logger.i("uuid : $uuid")

        val userUploadProfileBody = UserUploadProfileBody()
        userUploadProfileBody.filename = uuid
        userUploadProfileBody.type = "jpg"
        userUploadProfileBody.imageBase64 = base64

        SystemConnectionManager(requireContext(), true).callUserUploadProfile(
                userUploadProfileBody,
                object : OnCallbackListener<Any, Any> {
                    // Apart from onResponse, every callback here only dismisses the hud and shows
                    // no message.
                    override fun onFailure(t: Throwable) {
                        hud?.dismiss()
                    }

                    override fun onTokenExpire(msg: String) {
                        hud?.dismiss()
                    }

                    override fun onResponse(call: Call<Any>, response: Any?) {
                        hud?.dismiss()

                        val basicResponse = response as? BasicResponse
                        // The upload succeeds only when all three hold: a BasicResponse, code 200
                        // and status true. For example, code 200 with status false shows the
                        // message, stops, and leaves the stored UUID unchanged.
                        if (basicResponse == null || basicResponse.code != 200 || !basicResponse.status) {
                            showAlertMessage(basicResponse?.message ?: "")
                            return
                        }

                        StoreData.setUserProfileUUID(requireContext(), uuid)
                        // Reloads the profile so the new image URLs are saved and setViewValue
                        // shows them.
                        getPatientProfile()

                        ScbAlert(requireContext()).alertWithMessageDialog(
                                MessageUiManager.with(requireContext())
                                        .getMessageUi(316017) ?: ""
                        )
                    }

                    override fun onBodyErrorIsNull() {
                        hud?.dismiss()
                    }

                    override fun onBodyError(responseBodyError: ResponseBody) {
                        hud?.dismiss()
                    }

                    override fun onRequestError(msgError: String) {
                        hud?.dismiss()
                    }
                })
    }

    /**
     * Fetches the profile and copies each field into StoreData, storing an empty string for any
     * null field, then redraws with setViewValue.
     */
    private fun getPatientProfile() {
        SystemConnectionManager(requireContext(), true).callGetPatientProfile(object :
                OnCallbackListener<Any, Any> {
            override fun onFailure(t: Throwable) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String) {
                hud?.dismiss()
                Utility(requireContext()).showDuplicateLoginDialog(msg)
            }

            override fun onResponse(call: Call<Any>, response: Any?) {
                hud?.dismiss()
                if (response != null) {
                    val profileResponse = response as ProfileResponse
                    // A non-200 code or a missing profile shows the server's message and leaves
                    // the stored profile unchanged.
                    if (profileResponse.code == 200) {
                        val profile: ProfileModel? = profileResponse.profileModel
                        if (profile != null) {
                            StoreData.setTitleName(requireContext(), profile.titleName ?: "")
                            StoreData.setFirstName(requireContext(), profile.firstName ?: "")
                            StoreData.setLastName(requireContext(), profile.lastName ?: "")
                            StoreData.setMiddleName(requireContext(), profile.middleName ?: "")
                            StoreData.setMobile(requireContext(), profile.phoneNumber ?: "")
                            StoreData.setAddress(requireContext(), profile.address ?: "")
                            StoreData.setBloodGroup(requireContext(), profile.bloodGroup ?: "")
                            StoreData.setGender(requireContext(), profile.gender ?: "")
                            StoreData.setBirthdayValue(requireContext(), profile.dateOfBirth ?: "")
                            StoreData.setUserImageFull(requireContext(), profile.userImageFull ?: "")
                            StoreData.setUserImageRounded(
                                requireContext(),
                                profile.userImageRound ?: ""
                            )
                            StoreData.setUserImageRoundedFull(
                                requireContext(),
                                profile.userImageRoundFull ?: ""
                            )
                            StoreData.setHnNo(requireContext(), profile.hospitalNumber ?: "")
                            StoreData.setHnToken(requireContext(), profile.hnToken ?: "")
                            StoreData.setSSOToken(requireContext(), profile.ssoToken ?: "")

                            setViewValue()
                        } else {
                            showAlertMessage(profileResponse.message)

                        }
                    } else {
                        showAlertMessage(profileResponse.message)
                    }
                } else {
                    lossConnection()
                }
                // Reset after every onResponse outcome, success or not.
                isActivityResult = false
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onBodyError(responseBodyError: ResponseBody) {
                lossConnection()
                isActivityResult = false
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }
        })
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val imageFileName = UUID.randomUUID().toString()
        Logger.i("imageFileName : $imageFileName")
        // App-specific external Pictures folder. If it returns null, createTempFile falls back to
        // the default temporary directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other code, such as a cancelled camera, picker or crop, are ignored.
        if (resultCode ==  Activity.RESULT_OK    ) {
            when (requestCode) {
                REQUEST_GALLERY_CODE -> {
                    if (data != null) {
                        // The gallery result passes its data URI to cropping. A null Intent or URI
                        // is skipped.
                        data.data?.let { doCropPhoto(it) }
                    }
                }
                REQUEST_CAMERA_CODE -> {
                    if (cameraUri != null) {
                        doCropPhoto(cameraUri!!)
                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    // Reads the cropped image's URI from the crop result.
                    val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
                    var photoBase64: String = try {
                        val bmp = requireActivity().contentResolver.openInputStream(result.uri).use {
                            BitmapFactory.decodeStream(it)
                        }
                        // Always scales to exactly 500 by 500 with filtering off. For example, a
                        // 1000 by 800 crop becomes 500 by 500, so a non-square crop is stretched.
                        val resized = Bitmap.createScaledBitmap(bmp, 500, 500, false)

                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // Quality 100 is the highest JPEG quality. The bytes are then Base64
                        // encoded with DEFAULT flags, which wrap long output with line breaks.
                        resized.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                        val imageBytes = byteArrayOutputStream.toByteArray()
                        Base64.encodeToString(imageBytes, Base64.DEFAULT)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        // If the cropped file cannot be opened, the method returns without
                        // uploading.
                        return
                    }
                    uploadImage(photoBase64)
                }
            }
        }
    }

    /**
     * Sets row labels from MessageUiManager. It is called only from onViewCreated, so labels are
     * not refreshed on resume.
     */
    private fun setTextUi() {
        binding.address.setLabel(
            MessageUiManager.with(requireContext())
                .getMessageUi(
                    716003
                )
        )
        binding.phoneNumber.setLabel(
            MessageUiManager.with(requireContext())
                .getMessageUi(
                    716004
                )
        )
        binding.notification.setLabel(
            MessageUiManager.with(requireContext())
                .getMessageUi(716005)
        )

        binding.language.setLabel(
            MessageUiManager.with(requireContext())
                .getMessageUi(716006)
        )

        binding.pin.setLabel(
            MessageUiManager.with(requireContext())
                .getMessageUi(716008)
        )
        binding.changePassword.setLabel(
            MessageUiManager.with(requireContext()).getMessageUi(716007)
        )
        binding.logout.setHint(
            MessageUiManager.with(requireContext()).getMessageUi(716010)
        )
    }

    companion object {
        private const val VIEW_NAME = "Setting"
        /**
         * These two codes set camera and gallery results apart from the crop library's own request
         * code in onActivityResult.
         */
        private const val REQUEST_GALLERY_CODE = 20000
        private const val REQUEST_CAMERA_CODE = 30000

        /**
         * Returns a new fragment with an empty arguments Bundle, since the screen reads all its
         * data from StoreData.
         */
        fun createFragment(): MeFragment {
            val args = Bundle()
            val fragment = MeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
