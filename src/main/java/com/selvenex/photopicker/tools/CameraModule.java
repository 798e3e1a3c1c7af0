package com.selvenex.photopicker.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.selvenex.photopicker.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes pictures with the device's camera app for the photo picker. getCameraIntent makes a temporary
 * JPEG file in the app's external Pictures folder (shared through the FileProvider whose authority is
 * R.string.fileprovider) and returns the capture intent that writes into it; its uri and path stay
 * readable through getCurrentFileUri / getCurrentFilePath until the next call. saveImage copies the
 * captured file into the shared media store (folder config.rootDirectory / config.applicationName),
 * deletes the temporary file and reports the new media uri, so the picker's media list shows it.
 */
public class CameraModule {
    private static final String TAG = "CameraModule";

    private Uri currentFileUri;
    private String currentFilePath;

    public Uri getCurrentFileUri() {
        return currentFileUri;
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }

    /**
     * The capture intent, or null when no camera app is installed or the temporary file can't be made
     * (a toast says so for the first case).
     */
    public Intent getCameraIntent(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, R.string.imagepicker_error_no_camera, Toast.LENGTH_SHORT).show();
            return null;
        }
        try {
            File file = createImageFile(context);
            currentFilePath = file.getAbsolutePath();
            currentFileUri = FileProvider.getUriForFile(context, context.getString(R.string.fileprovider), file);
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "Cannot create the image file", e);
            currentFilePath = null;
            currentFileUri = null;
            return null;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, currentFileUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, "IMG_" + stamp + ".jpg");
    }

    /**
     * Copies the picture taken into (uri, path) to the media store and reports the new uri to the
     * listener; reports onImageNotReady when there is no picture or the copy fails.
     */
    public void saveImage(Context context, Uri uri, String path, PhotoPickerConfig config, OnImageReadyListener listener) {
        File source = path != null ? new File(path) : null;
        if (source == null || !source.exists() || source.length() == 0) {
            if (listener != null) listener.onImageNotReady();
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        String folder = config.getRootDirectory().getValue();
        String appName = config.getApplicationName();
        if (appName != null && !appName.trim().isEmpty()) {
            folder = folder + File.separator + appName.trim();
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, source.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        }
        Uri target = null;
        try {
            target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (target == null) {
                throw new IOException("The media store refused the image");
            }
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = resolver.openOutputStream(target)) {
                if (out == null) {
                    throw new IOException("Cannot write " + target);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot save the image", e);
            if (target != null) {
                resolver.delete(target, null, null);
            }
            if (listener != null) listener.onImageNotReady();
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        source.delete();
        if (listener != null) listener.onImageReady(target);
    }
}
