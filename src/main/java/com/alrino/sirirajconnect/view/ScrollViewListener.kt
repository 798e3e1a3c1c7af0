/*
 * Callback that receives a CustomScrollView with its new and previous x and y scroll offsets.
 */
package com.alrino.sirirajconnect.view

interface ScrollViewListener {
    fun onScrollChanged(scrollView: CustomScrollView?, x: Int, y: Int, oldx: Int, oldy: Int)
}
