// Part of the image picker library's stand-in (net.yazeed44.imagepicker): an invisible activity
// that opens the system's image picker, turns the picked image into a file path and hands it to
// the listener Picker.startActivity() left here, or tells it the pick was cancelled.
package net.yazeed44.imagepicker.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import net.yazeed44.imagepicker.model.ImageEntry;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PickerActivity extends Activity {

    private static final int REQUEST_PICK_IMAGE = 1;

    static Picker.PickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Picker.PickListener pickListener = listener;
        listener = null;
        Uri uri = data == null ? null : data.getData();
        String path = resultCode == RESULT_OK && uri != null ? toFile(uri) : null;
        if (pickListener != null && path == null) {
            pickListener.onCancel();
        } else if (pickListener != null) {
            ArrayList<ImageEntry> images = new ArrayList<>();
            String id = uri.getLastPathSegment();
            images.add(new ImageEntry(id != null && id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0, path));
            pickListener.onPickedSuccessfully(images);
        }
        finish();
    }

    /** A file URI's own path, or a copy of the picked content in the cache folder; null if unreadable. */
    private String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            IOUtils.copy(in, out);
            return file.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
