/*
 * Full-screen photo viewer. open() packs an image path, URL, URI and optional title into extras,
 * and onCreate reads them back before loading. loadImage picks exactly one source in priority
 * order: URL through Glide, then content URI with EXIF rotation, then local file. A progress hud
 * is shown while loading. It is dismissed on a failed decode, or once the view has a drawable
 * after a layout change.
 */
package com.alrino.sirirajconnect.features.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.databinding.ActivityPhotoBinding
import com.alrino.sirirajconnect.util.BitmapUtils
import com.alrino.sirirajconnect.util.ViewUtils
import java.io.File
import java.io.IOException

class PhotoPreviewActivity : AuthorizedActivity() {

	companion object {

		private const val EXTRA_IMAGE_PATH = "imagePath"
		private const val EXTRA_IMAGE_URL = "imageUrl"
		private const val EXTRA_IMAGE_URI = "imageUri"
		private const val EXTRA_TITLE = "title"

		@JvmStatic
		fun open(context: Context, imagePath: String?, url: String?, uri: String?, title: String? = null) {
			val intent = Intent(context, PhotoPreviewActivity::class.java)
			intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
			intent.putExtra(EXTRA_IMAGE_URL, url)
			intent.putExtra(EXTRA_IMAGE_URI, uri)
			intent.putExtra(EXTRA_TITLE, title)
			context.startActivity(intent)
		}
	}

	private val binding: ActivityPhotoBinding by lazy {
		ActivityPhotoBinding.inflate(layoutInflater)
	}

	private var mImagePath: String? = null
	private var mImageUrl: String? = null
	private var uri: String? = null


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		val main = binding.main
		ViewUtils.applyScreen(main, this)

		mImagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
		mImageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
		uri = intent.getStringExtra(EXTRA_IMAGE_URI)

		val title = intent.getStringExtra(EXTRA_TITLE)
		// A null title keeps whatever text the layout already sets.
		if (title != null) {
			binding.title.text = title
		}

		binding.back.setOnClickListener { finish() }

		// Draws the photo view in software rather than through a hardware layer.
		binding.photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
		binding.photoView.setOnTouchImageViewListener { }

		loadImage()
	}

	private fun loadImage() {
		// When hud is null the safe call does nothing, so in effect it is shown only if it exists
		// and is not already visible.
		if (hud == null || hud?.isShowing == false) {
			hud?.show()
		}
		// A URL wins even when a URI or path is also given.
		if (mImageUrl != null) {
			Glide.with(this)
			     .asBitmap()
			     .load(mImageUrl)
			     .into(object : CustomTarget<Bitmap>() {
				     override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
					     binding.photoView.setImageBitmap(bitmap)
				     }

				     override fun onLoadCleared(placeholder: Drawable?) {
				     }
			     })
		} else if (uri != null) {
			val imageUri = Uri.parse(uri)
			try {
				contentResolver.openInputStream(imageUri)?.use { inputStream ->
					val bitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						// On API 24 and up, the stream is read only for EXIF orientation.
						// rotatedBitmap then decodes the image again from the URI, with 0 as the
						// default when the tag is absent.
						val exif = ExifInterface(inputStream)
						val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
						rotatedBitmap(imageUri, orientation)
					} else {
						// Older versions decode straight from the stream and apply no rotation.
						BitmapFactory.decodeStream(inputStream)
					}
					binding.photoView.setImageBitmap(bitmap)
				}
			} catch (e: IOException) {
				e.printStackTrace()
				hud?.dismiss()
			} catch (e: SecurityException) {
				e.printStackTrace()
				hud?.dismiss()
			}
		} else {
			// A null path becomes an empty file name, so decodeFile returns null.
			val imgFile = File(mImagePath ?: "")
			val options: BitmapFactory.Options = BitmapFactory.Options()
			val bmp = BitmapFactory.decodeFile(imgFile.absolutePath, options)?.let { Bitmap.createBitmap(it) }
			binding.photoView.setImageBitmap(bmp)
			// No bitmap means no drawable, so the layout listener below would never dismiss the
			// hud.
			if (bmp == null) {
				hud?.dismiss()
			}
		}

		// Registered after the image is set so the hud closes once a drawable is present,
		// including when Glide delivers the bitmap later.
		binding.photoView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
			if (binding.photoView.drawable != null) {
				hud?.dismiss()
			}
		}
	}

	@Throws(IOException::class)
	private fun rotatedBitmap(imageUri: Uri, orientation: Int): Bitmap? {
		val bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)

		val rotatedBitmap: Bitmap? = when (orientation) {
			ExifInterface.ORIENTATION_ROTATE_90 -> {
				BitmapUtils.rotateImage(bitmap!!, 90f)
			}
			ExifInterface.ORIENTATION_ROTATE_180 -> {
				BitmapUtils.rotateImage(bitmap!!, 180f)
			}
			ExifInterface.ORIENTATION_ROTATE_270 -> {
				BitmapUtils.rotateImage(bitmap!!, 270f)
			}

			else -> bitmap
		}
		return rotatedBitmap
	}

	/**
	 * For an angle of 90, the matrix rotates the whole bitmap into a new filtered copy, while 0 or
	 * any multiple of 360 returns the input unchanged.
	 */
	private fun fixOrientation(imgPath: String, bm: Bitmap): Bitmap? {
		val angle = getExifRotation(imgPath)
		if (angle != 0 && angle % 360 != 0) {
			val matrix = Matrix()
			matrix.postRotate(angle.toFloat())
			return Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
		}
		return bm
	}

	private fun getExifRotation(imgPath: String): Int {
		return try {
			val exif = ExifInterface(imgPath)
			val orientString: String? = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
			// A missing tag gives 0, and a non-numeric value makes toInt throw, which the catch
			// also turns into 0.
			if (orientString.isNullOrEmpty()) return 0
			val orientation = orientString.toInt()
			when (orientation) {
				ExifInterface.ORIENTATION_ROTATE_90 -> 90
				ExifInterface.ORIENTATION_ROTATE_180 -> 180
				ExifInterface.ORIENTATION_ROTATE_270 -> 270
				ExifInterface.ORIENTATION_NORMAL -> 0
				else -> 0
			}
		} catch (e: Exception) {
			0
		}
	}
}
