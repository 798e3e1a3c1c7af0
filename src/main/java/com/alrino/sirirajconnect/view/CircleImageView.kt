/*
 * Shows the image clipped to a circle centred in the view by drawing a mask bitmap over it with
 * DST_IN blending. onSizeChanged works out the radius, builds the circle path with ensureMaskPath
 * and paints it into a view-sized bitmap; onDraw then lets the image show only where that mask is
 * opaque. clearInners drops the bitmap and path whenever the size or radius changes, so both are
 * rebuilt. The hardware layer set in initialize keeps the blend limited to this view's own pixels.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.alrino.sirirajconnect.R
import kotlin.math.min

class CircleImageView : AppCompatImageView {
    /**
     * Fixed radius; while it is null the radius is taken from the view size.
     */
    private var mRadius: Float? = null
    /**
     * Radius actually used for the mask path.
     */
    private var mInnerRadius: Float? = null
    private var mPaint: Paint? = null
    private var mPaintXModeDstIn: Paint? = null
    private var mMaskPath: Path? = null
    private var mMaskBitmap: Bitmap? = null

    constructor(context: Context) : super(context) {
        initialize(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs, defStyleAttr, 0)
    }

    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, defStyleRes)
        array.recycle()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        }
        // With its own layer, DST_IN only erases this view's pixels and not whatever is drawn
        // behind it.
        setLayerType(LAYER_TYPE_HARDWARE, mPaint)

        // Keeps only the parts of the image covered by the mask
        mPaintXModeDstIn = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
        // Otherwise onDraw() is not called
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With no area there is nothing to mask, so the old bitmap is freed and onDraw draws the
        // image unclipped.
        if (w == 0 || h == 0) {
            mMaskBitmap?.also {
                clearInners()
            }
            return
        }
        if (w != oldw || h != oldh) {
            clearInners()
            val x = 0.5f * w
            val y = 0.5f * h
            val radius = mRadius
            // For a 200x100 view the centre is (100, 50) and the radius is min(100, 50) = 50, so
            // the circle touches the top and bottom edges.
            if (radius == null) {
                // largest circle that fits in the view
                val factor = min(x, y)
                if (mInnerRadius == null || mInnerRadius != factor) {
                    mInnerRadius = factor
                    clearInners()
                }
            } else if (radius != mInnerRadius) {
                mInnerRadius = mRadius
                clearInners()
            }

            if (mMaskBitmap == null) {
                // ARGB_8888 gives the mask an alpha channel. The circle becomes opaque and the
                // area outside it stays fully transparent.
                mMaskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val c = Canvas(mMaskBitmap!!)
                ensureMaskPath(x, y)
                if (mMaskPath != null && mPaint != null) {
                    c.drawPath(mMaskPath!!, mPaint!!)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mMaskBitmap != null) {
            // DST_IN keeps the image's pixels only where the mask has alpha, so everything outside
            // the circle becomes transparent.
            canvas.drawBitmap(mMaskBitmap!!, 0f, 0f, mPaintXModeDstIn)
        }
    }

    private fun clearInners() {
        if (mMaskBitmap != null) {
            // Recycling releases the bitmap's pixel memory right away instead of waiting for
            // garbage collection.
            mMaskBitmap?.recycle()
            mMaskBitmap = null
        }
        // Clearing the path makes ensureMaskPath rebuild it with the new centre and radius.
        mMaskPath = null
    }

    private fun ensureMaskPath(x: Float, y: Float) {
        // onSizeChanged must set mInnerRadius before calling this. Once built, the path is reused
        // until clearInners resets it.
        if (mInnerRadius == null) throw IllegalArgumentException("Radius is missing.")
        if (mMaskPath == null) {
            mMaskPath = Path().also {
                it.addCircle(x, y, mInnerRadius!!, Path.Direction.CCW)
            }
        }
    }
}
