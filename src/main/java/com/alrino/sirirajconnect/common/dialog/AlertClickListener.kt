/*
 * Single-method callback with no arguments, used to react to a click.
 */
package com.alrino.sirirajconnect.common.dialog

interface AlertClickListener {
    fun onClick()
}
