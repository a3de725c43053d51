package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

/**
 * Every value here is a String, including imageId.
 */
public class UploadImageEntity {
    public final String imageId; // id gambar
    public final String path; // full path file yang di upload
    public final String fileName; // name file
    public final String mimeType; // file type

    public UploadImageEntity(String imageId, String path, String fileName, String mimeType) {
        // This only invokes Object's constructor and does not affect the fields.
        super();
        this.imageId = imageId;
        this.path = path;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
}
