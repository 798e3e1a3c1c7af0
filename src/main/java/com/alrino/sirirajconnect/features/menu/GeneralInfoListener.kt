/*
 * Callback interface that receives the GeneralInfoData of a clicked general-info item.
 */
package com.alrino.sirirajconnect.features.menu

import com.alrino.sirirajconnect.data.model.GeneralInfoData

interface GeneralInfoListener {
    fun onGeneralInfoItemClick(data: GeneralInfoData)
}
