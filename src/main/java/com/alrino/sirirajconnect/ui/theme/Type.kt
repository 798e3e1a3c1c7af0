/*
 * Builds one Typography in which all fifteen Material text roles reuse three styles. The styles
 * share one bundled font, normal weight and 0.3sp letter spacing. Every Large role is 22sp, every
 * Medium role 20sp and every Small role 16sp. Text therefore keeps the same look whichever role a
 * composable asks for.
 */
package com.alrino.sirirajconnect.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.alrino.sirirajconnect.R

/**
 * Line height here is font size plus 4sp (16 to 20), while Medium and Large add only 2sp.
 */
val textDefaultStyleSmall = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.db_helvethaica_xv)),
    letterSpacing = 0.3.sp,
    lineHeight = 20.sp,
)

val textDefaultStyleMedium = TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.db_helvethaica_xv)),
    letterSpacing = 0.3.sp,
    lineHeight = 22.sp,
)

val textDefaultStyleLarge = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.db_helvethaica_xv)),
    letterSpacing = 0.3.sp,
    lineHeight = 24.sp,
)

/**
 * Display, headline, title, body and label are filled identically, so changing one of the three
 * styles changes five roles at once.
 */
val Typography = Typography(
    displayLarge = textDefaultStyleLarge,
    displayMedium = textDefaultStyleMedium,
    displaySmall = textDefaultStyleSmall,

    headlineLarge = textDefaultStyleLarge,
    headlineMedium = textDefaultStyleMedium,
    headlineSmall = textDefaultStyleSmall,

    titleLarge = textDefaultStyleLarge,
    titleMedium = textDefaultStyleMedium,
    titleSmall = textDefaultStyleSmall,

    bodyLarge = textDefaultStyleLarge,
    bodyMedium = textDefaultStyleMedium,
    bodySmall = textDefaultStyleSmall,

    labelLarge = textDefaultStyleLarge,
    labelMedium = textDefaultStyleMedium,
    labelSmall = textDefaultStyleSmall,
)
