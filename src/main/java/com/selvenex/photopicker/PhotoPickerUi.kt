/*
 * Builds a Compose photo-picker screen out of remembered state objects and action classes.
 * PhotoPicker creates the shared state: media list, selected entries, selection flags, a refresh
 * counter, and camera URI and path. It passes the same state objects to launcher result handlers,
 * LaunchedEffect blocks, produceState and the Scaffold's top bar and content builders, so a change
 * made by one of them is seen by the others. Changing the counter re-runs the selection sync, and
 * changing returnResult re-runs the return action. AlertDialogPermission draws the config-styled
 * dialog that PhotoPicker shows while showDialog is true, and PhotoPickerUi.PhotoPickerTopBar lays
 * out the app bar.
 */
package com.selvenex.photopicker

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import app.permission.CameraMessageTextLambda
import app.permission.CameraPermissionAction
import app.permission.CameraPermissionCallback
import app.permission.CameraResultHandler
import app.permission.CloseButtonContent
import app.permission.ConfirmButtonLambda
import app.permission.CounterIncrementer
import app.permission.DismissAndOpenSettingsAction
import app.permission.DismissButtonLambda
import app.permission.HideDialogAction
import app.permission.OpenAppDetailsAction
import app.permission.PhotoPickerContent
import app.permission.PhotoPickerTopBarContent
import app.permission.ReturnResultAction
import app.permission.storageAccessEffect
import app.permission.SyncSelectedMediaAction
import app.permission.TopBarRowContent
import app.permission.TopBarTitle
import com.selvenex.photopicker.tools.CameraModule
import com.selvenex.photopicker.tools.LabelConfig
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.PhotoPickerUtils
import com.selvenex.photopicker.tools.StorageHelper

@Composable
fun AlertDialogPermission(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    context: Context,
    config: PhotoPickerConfig
) {
    // Each dialog colour falls back to the black colour resource when parseColor returns null for
    // the configured value.
    var colorTitle =
        PhotoPickerUtils.parseColor(config.themeColor.colorDialogTitle)
            ?: colorResource(id = R.color.black)
    var colorConfirm =
        PhotoPickerUtils.parseColor(config.themeColor.colorDialogConfirm)
            ?: colorResource(id = R.color.black)
    var colorDismiss =
        PhotoPickerUtils.parseColor(config.themeColor.colorDialogDismiss)
            ?: colorResource(id = R.color.black)

    // A fontFamily of 0 means no font resource is configured. Otherwise the resource is loaded,
    // and a null result from getFont also falls back to Typeface.DEFAULT.
    val font = if (config.fontConfig.fontFamily == 0) {
        Typeface.DEFAULT
    } else {
        ResourcesCompat.getFont(context, config.fontConfig.fontFamily) ?: Typeface.DEFAULT
    }

    // Tapping outside the dialog and the dismiss button call the same onDismissRequest callback.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        // The lambda classes are called from plain composable lambdas (a class can't stand as a
        // composable function type for Compose's compiled calls).
        confirmButton = { ConfirmButtonLambda(onConfirmation, config, font, colorConfirm)() },
        dismissButton = { DismissButtonLambda(onDismissRequest, config, font, colorDismiss)() },
        text = { CameraMessageTextLambda(font, config, colorTitle)() },
        shape = RoundedCornerShape(12.dp),
        containerColor = Color.White
    )
}

@Composable
fun PhotoPicker(color: Color, config: PhotoPickerConfig) {
    // The CameraModule is constructed on every recomposition rather than remembered, so each pass
    // hands the handlers below a new instance.
    val cameraModule = CameraModule()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // The list starts empty and is only filled by the handlers and effects that receive this state
    // object.
    val mediaList = remember { mutableStateOf<List<PhotoPickerEntry>>(emptyList()) }
    // This is seeded from config.photos only on first composition, because remember has no key, so
    // later changes to config are not picked up.
    val selectedEntries =
        remember { mutableStateOf(config.photos) }
    val returnResult = remember { mutableStateOf(false) }
    val hasSelection = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    // In multi-select mode more can be picked only while the preselected count is below the limit.
    // With a limit of 5, three photos give true and five give false. Single-select always starts
    // true.
    val isSelectMore =
        remember { mutableStateOf(if (config.isMultiSelect) selectedEntries.value.size < config.limit else true) }
    // The first storage access is read synchronously here and later passed to storageAccessEffect
    // as lastStorageAccess.
    val readAccess = remember { mutableStateOf<StorageHelper.StorageAccess?>(StorageHelper.getStorageAccess(context)) }
    // The font uses the same rule as the dialog but is not remembered, so it is resolved again on
    // each recomposition.
    var font = if (config.fontConfig.fontFamily == 0) {
        Typeface.DEFAULT
    } else {
        ResourcesCompat.getFont(context, config.fontConfig.fontFamily) ?: Typeface.DEFAULT
    }
    // The counter works as a refresh signal: whoever increments it restarts the
    // SyncSelectedMediaAction effect keyed on its value.
    val counter = remember { mutableIntStateOf(0) }

    // Single-select mode caps the selection at 1 whatever config.limit says.
    val selectLimit = remember {
        if (config.isMultiSelect) {
            mutableIntStateOf(config.limit)
        } else {
            mutableIntStateOf(1)
        }
    }

    // This snapshot list is shared by the sync effect and the content, so edits from either
    // trigger recomposition.
    val listNumberSelected = remember {
        mutableStateListOf<PhotoPickerEntry>()
    }

    // rememberSaveable keeps the camera URI and file path across activity recreation while the
    // external camera is in front, so the result handler can still find them.
    val cameraUri = rememberSaveable {
        mutableStateOf<Uri?>(
            null
        )
    }

    val cameraFilePath = rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // The camera launcher must be declared before the permission launcher, because the permission
    // callback is given it.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = CameraResultHandler(
            cameraModule = cameraModule,
            context = context,
            config = config,
            uriState = cameraUri,
            pathState = cameraFilePath,
            scope = coroutineScope,
            mediaList = mediaList,
            selectedEntries = selectedEntries,
            refreshCounter = counter
        )
    )

    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = CameraPermissionCallback(
            cameraModule = cameraModule,
            context = context,
            cameraUri = cameraUri,
            cameraPath = cameraFilePath,
            cameraLauncher = cameraLauncher
        )
    )

    // Keyed on the counter's value, so each increment cancels any running sync and starts a new
    // one.
    LaunchedEffect(
        counter.intValue,
        block = SyncSelectedMediaAction(
            items = listNumberSelected,
            selected = selectedEntries,
            hasSelection = hasSelection
        )
    )

    // This runs once on first composition with false and again on every change of returnResult.
    // The action receives the state object itself, so it can read the flag and reset it.
    LaunchedEffect(
        returnResult.value,
        block = ReturnResultAction(
            context = context,
            confirmed = returnResult,
            pickerConfig = config,
            selectedMedia = selectedEntries
        )
    )

    // The state reports Denied until the producer runs. The producer restarts when context or
    // lifecycleOwner changes and is cancelled when PhotoPicker leaves composition.
    val readStorageState = produceState(initialValue = StorageHelper.StorageAccess.Denied, context, lifecycleOwner) {
        storageAccessEffect(owner = lifecycleOwner, context = context, coroutineScope = coroutineScope, lastStorageAccess = readAccess, selectedEntries = selectedEntries, mediaList = mediaList, refreshCounter = counter)
    }

    val multiplePermissionResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = remember(counter) { CounterIncrementer(counter) }
    )

    // The top bar receives showDialog and can raise it, and the dialog actions lower it again.
    if (showDialog.value) {
        AlertDialogPermission(
            onDismissRequest = remember(showDialog) { HideDialogAction(showDialog) },
            onConfirmation = DismissAndOpenSettingsAction(context, showDialog),
            context = context,
            config = config
        )
    }

    // The top bar and content are action objects invoked inside plain composable lambdas. The
    // Scaffold's padding is forwarded to the content so it is not hidden under the bar.
    Scaffold(
        topBar = { PhotoPickerTopBarContent(config = config, color = color, typeface = font, returnResult = returnResult, hasSelection = hasSelection, context = context, cameraModule = cameraModule, permissionLauncher = cameraPermissionLauncher, cameraUri = cameraUri, cameraFilePath = cameraFilePath, cameraLauncher = cameraLauncher, showDialog = showDialog)() },
        content = { padding -> PhotoPickerContent(config = config, permissionAccess = readStorageState, typeface = font, context = context, permissionLauncher = multiplePermissionResultLauncher, mediaList = mediaList, color = color, selectedEntries = selectedEntries, selectionEnabled = isSelectMore, maxCount = selectLimit, returnResult = returnResult, refreshCounter = counter, selectedList = listNumberSelected)(padding) }
    )
}

object PhotoPickerUi {
/**
 * The opt-in is required because TopAppBar and TopAppBarDefaults are experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhotoPickerTopBar(
    containerColor: Color,
    typeface: Typeface,
    labelConfig: LabelConfig,
    fontSizeSp: Int,
    showConfirm: Boolean,
    showSettings: Boolean,
    onConfirmClick: () -> Unit,
    onCameraClick: () -> Unit,
    onSettingClick: () -> Unit
) {
    val context = LocalContext.current
    // The cast yields null when the composition's context is not an Activity, and that null is
    // passed to CloseButtonContent unchanged.
    val activity = context as? Activity

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title, navigation icon and action icons are all drawn in white on the configured
        // container colour.
        val topAppBarColors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            navigationIconContentColor = Color.White,
            titleContentColor = Color.White,
            actionIconContentColor = Color.White
        )

        // The background modifier paints containerColor behind the bar as well as through its
        // colors. The showConfirm and showSettings flags decide what TopBarRowContent receives for
        // its actions.
        TopAppBar(
            title = {
                TopBarTitle(
                    labelConfig, fontSizeSp, typeface
                )
            },
            modifier = Modifier
                .background(containerColor),
            navigationIcon = { CloseButtonContent(activity) },
            actions = {
                TopBarRowContent(
                    showConfirm, onConfirmClick, onCameraClick,
                    showSettings, onSettingClick, labelConfig, fontSizeSp, typeface
                )
            },
            colors = topAppBarColors
        )


    }
}
}
