/*
 * Holds one step's id, display name and enabled flag for TelemedStepAdapter.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine.model

class TelemedStepModel(
    val id: Int,
    val name: String,
    val enable: Boolean,
)
