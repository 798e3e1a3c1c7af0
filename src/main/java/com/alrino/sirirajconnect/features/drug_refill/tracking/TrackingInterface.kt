/*
 * Lets tracking screens ask their host to show a request's detail or the list.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking

interface TrackingInterface {
    fun toDetail(id: Int,drugRefillDate: String)
    fun toList()
}
