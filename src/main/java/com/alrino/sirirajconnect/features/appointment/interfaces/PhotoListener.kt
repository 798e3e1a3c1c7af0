/*
 * Single-method callback that receives the index of an item to delete.
 */
package com.alrino.sirirajconnect.features.appointment.interfaces

interface PhotoListener {
    fun onDelete(index: Int)
}
