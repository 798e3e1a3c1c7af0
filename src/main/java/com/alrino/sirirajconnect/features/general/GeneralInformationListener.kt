/*
 * Declares the single callback the grid adapter uses to report a tapped entry.
 */
package com.alrino.sirirajconnect.features.general

import com.alrino.sirirajconnect.data.model.GeneralInformationModel

interface GeneralInformationListener {
    fun onGeneralInformationItemClick(data: GeneralInformationModel)
}
