package com.alrino.sirirajconnect.features.payment.payhistory.payreceipt

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alrino.sirirajconnect.databinding.CardLayoutReceiptBinding

/**
 * One pager page per downloaded receipt image, shown in a zoomable view. The images are already
 * decoded, so each page reports success to onClick as soon as it shows its image, and failure when
 * the image is missing.
 */
class PayReceiptAdapter(
    private val context: Context,
    private val receipts: MutableList<Bitmap>,
    private val onClick: PayReceiptOnClick
) : PagerAdapter() {

    override fun getCount(): Int = receipts.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = CardLayoutReceiptBinding.inflate(LayoutInflater.from(context), container, false)
        val bitmap = receipts.getOrNull(position)
        binding.progress.visibility = View.GONE
        if (bitmap != null) {
            binding.imgReceipt.setImageBitmap(bitmap)
            onClick.loadImageSuccess()
        } else {
            onClick.loadImageFail()
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
