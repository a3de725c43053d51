/*
 * Wraps the FileInfo list that getFiles returns for its keyword path segment.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.FileInfo;

import java.util.List;

public class FileResponse {

    public final List<FileInfo> value;

    public FileResponse(List<FileInfo> value) {
        this.value = value;
    }
}
