/*
 * Declares top-level Compose colors as 0xAARRGGBB literals; an alpha of FF makes every one fully
 * opaque.
 */
package com.alrino.sirirajconnect.ui.theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFF023B88)
val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)
