/*
 * Downloads each floor image of a building model and saves it as a PNG in the given directory,
 * skipping files that already exist. Each floor gets its own coroutine, and the caller's thread
 * blocks until that one finishes, so downloads run one after another.
 */
package com.alrino.sirirajconnect.features.indoor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.alrino.sirirajconnect.data.model.IndoorBuildingModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object IndoorMapUtils {

    @JvmStatic
    fun cacheImage(buildingModel: IndoorBuildingModel?, path: String) {
        // A null model or null floor list does nothing.
        buildingModel?.floorList?.let {
            val coroutineScope = CoroutineScope(Dispatchers.Default)
            for (item in it) {
                val job: Job = coroutineScope.launch {
                    cache(item.image_url, 0, 0, path)
                }
                // Joining inside the loop makes each download finish before the next one starts.
                runBlocking {
                    job.join()
                }
            }
        }
    }

    private suspend fun cache(url: String, height: Int, width: Int, path: String){
        try {
            // The file name is the text after the last '/', so ".../f1.png" becomes "f1.png";
            // floors whose URLs end the same share one file.
            val filename = url.substring(url.lastIndexOf('/')+1)
            val file = File("$path/$filename")
            if (!file.exists()) {
                val image: Bitmap? = getImage(url, height, width)
                image?.let { bitmap ->
                    FileOutputStream("$path/$filename").use { byteStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream)
                    }
                }
            }
        } catch (e: IOException) {
            Log.d("log-indoormap-cache", e.message ?: e.toString())
        }
    }

    private suspend fun getImage(url: String, height: Int, width: Int): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                var image: Bitmap? = URL(url).openConnection().getInputStream().use { stream ->
                    BitmapFactory.decodeStream(stream)
                }
                // cacheImage passes 0 for both sizes, so the image keeps the size it was decoded
                // at.
                if (height > 0 && width > 0) {
                    image = Bitmap.createScaledBitmap(image!!, width, height, false)
                }
                image
            } catch (e: java.lang.Exception) {
                Log.d("log-indoormap-getImage", e.message ?: e.toString())
                // Any exception yields null, so nothing is written for that floor.
                null
            }
        }
    }
}
