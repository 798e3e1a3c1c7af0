package com.alrino.sirirajconnect.util

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Carries the Intent a notification should open as one extra through the login or splash screen.
 */
@Parcelize
class ParcelableIntent(val intent: Intent?) : Parcelable
