/*
 * Follows the same launch flow as the single-entry launcher, but hands over the whole list of
 * selected entries and adds a Compose entry point. The Activity and Fragment extensions and
 * rememberPhotoPickerMultipleLauncher each register a StartActivityForResult callback. Each then
 * wraps that launcher in PhotoPickerMultipleLauncher, whose launch sends the config to
 * PhotoPickerActivity. On RESULT_OK, getImages reads the list and the callback receives it, even
 * when it is empty.
 */
package com.selvenex.photopicker.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.selvenex.photopicker.PhotoPickerActivity
import com.selvenex.photopicker.tools.PhotoPickerUtils.PHOTO_PICKER_CONFIG
import com.selvenex.photopicker.tools.PhotoPickerUtils.SELECTED_MEDIA

class PhotoPickerMultipleLauncher(
    private val context: () -> Context,
    private val resultLauncher: ActivityResultLauncher<Intent>
) {

    /**
     * The context lambda is resolved only when launch runs.
     */
    fun launch(config: PhotoPickerConfig = PhotoPickerConfig()) {
        val intent = createImagePickerIntent(context(), config)
        resultLauncher.launch(intent)
    }

    companion object {
        fun createIntent(context: Context, config: PhotoPickerConfig = PhotoPickerConfig()): Intent {
            return createImagePickerIntent(context, config)
        }
    }
}

/**
 * Registration happens here, so this must be called before the Activity reaches STARTED.
 */
fun ComponentActivity.registerPhotoPickerMultiple(
    context: () -> Context = { this },
    callbackMultiple: (ArrayList<PhotoPickerEntry>) -> Unit
): PhotoPickerMultipleLauncher {
    val launcher = createLauncherMultiple(callbackMultiple)

    return PhotoPickerMultipleLauncher(context, launcher)
}

private fun ComponentActivity.createLauncherMultiple(
    callbackMultiple: (ArrayList<PhotoPickerEntry>) -> Unit
): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Unlike the single launcher, an empty list is still forwarded, for example when
            // RESULT_OK arrives with no data intent.
            val listOfImages = getImages(result.data)
            callbackMultiple(listOfImages)
        }
    }
}

/**
 * With the default lambda, calling launch while the Fragment is detached makes requireContext
 * throw.
 */
fun Fragment.registerPhotoPickerMultiple(
    context: () -> Context = { requireContext() },
    callbackMultiple: (ArrayList<PhotoPickerEntry>) -> Unit
): PhotoPickerMultipleLauncher {
    val launcher = createLauncherMultiple(callbackMultiple)

    return PhotoPickerMultipleLauncher(context, launcher)
}

private fun Fragment.createLauncherMultiple(
    callbackMultiple: (ArrayList<PhotoPickerEntry>) -> Unit
): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val listOfImages = getImages(result.data)
            callbackMultiple(listOfImages)
        }
    }
}

private fun createImagePickerIntent(
    context: Context,
    config: PhotoPickerConfig
): Intent {
    return Intent(context, PhotoPickerActivity::class.java).apply {
        putExtra(PHOTO_PICKER_CONFIG, config)
    }
}

// A result intent is expected to always carry the selected media list
fun getImages(data: Intent?): ArrayList<PhotoPickerEntry> {
    // A null intent gives an empty list, while a non-null intent without the SELECTED_MEDIA extra
    // throws a NullPointerException at the !! assertion.
    return if (data != null) {
        data.getParcelableArrayListExtra<PhotoPickerEntry>(SELECTED_MEDIA)!!
    } else {
        arrayListOf()
    }
}

@Composable
fun rememberPhotoPickerMultipleLauncher(
    context: () -> Context,
    callbackMultiple: (ArrayList<PhotoPickerEntry>) -> Unit
): PhotoPickerMultipleLauncher {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val listOfImages = getImages(result.data)
            callbackMultiple(listOfImages)
        }
    }

    // remember has no keys, so the wrapper keeps the first context lambda it received, while the
    // launcher keeps calling the latest callback across recompositions.
    return remember { PhotoPickerMultipleLauncher(context, launcher) }
}
