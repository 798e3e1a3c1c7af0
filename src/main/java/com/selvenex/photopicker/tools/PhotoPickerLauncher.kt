/*
 * Lets an Activity or Fragment open PhotoPickerActivity and get back just one picked entry. A
 * registerPhotoPicker extension registers the result callback and wraps the returned launcher in
 * PhotoPickerLauncher. Its launch method then builds an intent that carries the config and starts
 * it. On RESULT_OK the returned entries are read, and only the first one is passed on.
 */
package com.selvenex.photopicker.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.selvenex.photopicker.PhotoPickerActivity
import com.selvenex.photopicker.tools.PhotoPickerUtils.PHOTO_PICKER_CONFIG

class PhotoPickerLauncher(
    private val context: () -> Context,
    private val resultLauncher: ActivityResultLauncher<Intent>
) {
    /**
     * The context lambda is evaluated here, at launch time, so a Fragment's default requireContext
     * runs only when launch is called.
     */
    fun launch(config: PhotoPickerConfig = PhotoPickerConfig()) {
        val intent = createImagePickerIntent(context(), config)
        resultLauncher.launch(intent)
    }

    companion object {
        /**
         * Builds the same intent without starting it, for callers that launch the activity
         * themselves.
         */
        fun createIntent(context: Context, config: PhotoPickerConfig = PhotoPickerConfig()): Intent {
            return createImagePickerIntent(context, config)
        }
    }
}

/**
 * Activity-result registration happens inside this call, so it must run before the host reaches
 * STARTED, typically during creation.
 */
fun ComponentActivity.registerPhotoPicker(
    context: () -> Context = { this },
    callbackMultiple: (PhotoPickerEntry) -> Unit
): PhotoPickerLauncher {
    val launcher = createLauncher(callback = callbackMultiple)
    return PhotoPickerLauncher(context, launcher)
}

private fun ComponentActivity.createLauncher(
    callback: (PhotoPickerEntry) -> Unit
): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The callback is skipped when no data intent comes back or the selection is empty;
            // with three entries returned, only the first is delivered.
            getImages(result.data)?.takeIf { it.isNotEmpty() }?.let { callback(it.first()) }
        }
    }
}

fun Fragment.registerPhotoPicker(
    context: () -> Context = { requireContext() },
    callbackMultiple: (PhotoPickerEntry) -> Unit
): PhotoPickerLauncher {
    val launcher = createLauncher(callback = callbackMultiple)
    return PhotoPickerLauncher(context, launcher)
}

private fun Fragment.createLauncher(
    callback: (PhotoPickerEntry) -> Unit
): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getImages(result.data)?.takeIf { it.isNotEmpty() }?.let { callback(it.first()) }
        }
    }
}

private fun createImagePickerIntent(
    context: Context,
    config: PhotoPickerConfig
): Intent {
    return Intent(context, PhotoPickerActivity::class.java).apply {
        // The config is stored under the PHOTO_PICKER_CONFIG key from PhotoPickerUtils.
        putExtra(PHOTO_PICKER_CONFIG, config)
    }
}
