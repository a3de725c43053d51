/*
 * Holds payment confirmation fields (user, order, bank, name, total and an optional photo) and
 * turns them into a Retrofit multipart form. getUploadMultipart builds a fresh form on each call,
 * adds the text parts in a fixed order, and attaches the photo file only when its path is local.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UploadImageEntity;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class KonfirmasiBody {

    public final int id_user;
    public final int id_orders;
    public final int id_bank;
    public final String nama;
    public final String bank;
    public final int total;
    public final UploadImageEntity photo;

    public KonfirmasiBody(int id_user, int id_orders , int id_bank, String nama, String bank, int total, UploadImageEntity photo) {
        this.id_user = id_user;
        this.id_orders = id_orders;
        this.id_bank = id_bank;
        this.nama = nama;
        this.bank = bank;
        this.total = total;
        this.photo = photo;
    }

    /**
     * Numeric fields are sent as decimal text, e.g. a total of 150000 becomes the part "150000";
     * nama and bank are wrapped as they are.
     */
    public MultipartTypedOutput getUploadMultipart(){
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();

        multipartTypedOutput.addPart("id_user", new TypedString(String.valueOf(id_user)));
        multipartTypedOutput.addPart("id_orders", new TypedString(String.valueOf(id_orders)));
        multipartTypedOutput.addPart("id_bank", new TypedString(String.valueOf(id_bank)));
        multipartTypedOutput.addPart("nama", new TypedString(nama));
        multipartTypedOutput.addPart("bank", new TypedString(bank));
        multipartTypedOutput.addPart("total", new TypedString(String.valueOf(total)));

        // Only local files are uploaded; remote images are already on the server
        if (photo != null && !photo.path.startsWith("http://") && !photo.path.startsWith("https://")) {
            // The check above needs photo.path to be non-null whenever photo is set; the file part
            // takes its content type from photo.mimeType and points at the file at photo.path.
            multipartTypedOutput.addPart("photo", new TypedFile(photo.mimeType, new File(photo.path)));
        }

        return multipartTypedOutput;
    }

}
