/*
 * Stand-in for CropImageView of Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper),
 * which no registry here serves. Only the nested option enums the app passes to CropImage's
 * builder are kept; CropImageActivity crops without an interactive view.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /** Shape of the crop window; the stand-in always writes a rectangular image. */
    public enum CropShape {
        RECTANGLE, OVAL
    }

    /** When the crop guidelines are drawn; the stand-in draws none. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** How the image is scaled in the view; the stand-in has no view to scale. */
    public enum ScaleType {
        FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
    }
}
