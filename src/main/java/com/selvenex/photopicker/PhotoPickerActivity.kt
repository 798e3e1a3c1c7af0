package com.selvenex.photopicker

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Hosts the Compose photo picker. Started by createImagePickerIntent with the PhotoPickerConfig in
 * the PHOTO_PICKER_CONFIG extra; on confirm it finishes with RESULT_OK and the chosen entries in the
 * SELECTED_MEDIA extra (ReturnResultAction), on back with RESULT_CANCELED.
 */
class PhotoPickerActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PhotoPickerContentLambda(this)
        }
    }
}
