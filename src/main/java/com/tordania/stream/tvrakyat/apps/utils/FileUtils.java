package com.tordania.stream.tvrakyat.apps.utils;

import java.net.URLConnection;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The MIME type named by the file's extension, e.g. "image/jpeg" for ".jpg"; null if unknown.
     */
    public static String getMimeType(String path) {
        return URLConnection.guessContentTypeFromName(path);
    }
}
