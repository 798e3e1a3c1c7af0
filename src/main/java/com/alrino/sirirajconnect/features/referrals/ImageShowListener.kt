/*
 * Callback that receives the path of an image the user clicked.
 */
package com.alrino.sirirajconnect.features.referrals

interface ImageShowListener {
    fun onItemClick(imgPath: String)
}
