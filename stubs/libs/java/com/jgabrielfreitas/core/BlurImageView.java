/*
 * Stand-in for BlurImageView from the BlurImageView library (com.jgabrielfreitas.core), which no
 * registry here serves. Written from how this app uses it: view bindings declare it as a field
 * type and layouts inflate it. The app calls none of its blur methods, so this is a plain
 * AppCompatImageView with the three standard view constructors and draws no blur.
 */
package com.jgabrielfreitas.core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class BlurImageView extends AppCompatImageView {

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
