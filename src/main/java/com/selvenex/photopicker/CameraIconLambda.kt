/*
 * Draws the photo picker camera icon from a drawable resource. It is padded by 7dp on every side
 * and labelled "Camera" for accessibility services.
 */
package com.selvenex.photopicker

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun CameraIconLambda() {
    Icon(
        painter = painterResource(id = R.drawable.ic_photo_picker_camera),
        contentDescription = "Camera",
        modifier = Modifier.padding(7.dp)
    )
}
