package com.tordania.stream.tvrakyat.apps.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

public final class ImageHelper {

    private static final int MAX_SIDE_IN_PX = 1024;
    private static final int JPEG_QUALITY = 80;

    private ImageHelper() {
    }

    /**
     * Writes a JPEG copy, scaled down by powers of two to at most MAX_SIDE_IN_PX a side, to the
     * temp directory and returns its path. A file that cannot be read as an image is returned as it
     * is.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE_IN_PX) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }

        try {
            File compressed = File.createTempFile("compressed_", ".jpg");
            OutputStream out = new FileOutputStream(compressed);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } finally {
                out.close();
            }
            return compressed.getAbsolutePath();
        } catch (IOException e) {
            Timber.e(e, "Compress image failed");
            return path;
        }
    }
}
