// Stands in for the image picker library's picked image (net.yazeed44.imagepicker.model.ImageEntry).
package net.yazeed44.imagepicker.model;

public class ImageEntry {

    /** The number the picked URI ends with (its media store id), or 0. */
    public final int imageId;
    /** A readable file holding the picked image. */
    public final String path;

    public ImageEntry(int imageId, String path) {
        this.imageId = imageId;
        this.path = path;
    }
}
