/*
 * Stand-in for TouchImageView (com.ortiz.touchview, MikeOrtiz/TouchImageView), which no registry here
 * serves: told when the user pans or zooms the picture.
 */
package com.ortiz.touchview;

public interface OnTouchImageViewListener {
    void onMove();
}
