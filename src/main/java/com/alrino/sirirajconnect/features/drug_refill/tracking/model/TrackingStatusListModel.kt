/*
 * Plain mutable holder for a status flag, its name and tracking text.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking.model

class TrackingStatusListModel(var status: Boolean, var name: String, var tracking: String)
