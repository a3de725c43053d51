/*
 * Registration data that extends the login email and password with profile fields and an optional
 * photo, and packs them into a Retrofit multipart form. getUploadMultipart reads the inherited
 * Email and Password fields, so both come from the superclass constructor. The fields after cabang
 * are sent as one group that depends on cabang, and the photo is sent only when its path is local.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UploadImageEntity;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class RegisterBody extends LogInBody {

    public final String nama;
    public final String nomer_telepon;
    public final String type;
    public final String cabang;
    public final String tingkat;
    public final String tempat_lahir;
    public final String tanggal_lahir;
    public final String jenis_kelamin;
    public final UploadImageEntity photo_s;

    public RegisterBody(String email, String password , String nama , String nomer_telepon , String type , String cabang , String tingkat , String tempat_lahir , String tanggal_lahir , String jenis_kelamin , UploadImageEntity photo_s) {
        super(email, password);

        this.nama = nama;
        this.nomer_telepon = nomer_telepon;
        this.type = type;
        this.cabang = cabang;
        this.tingkat = tingkat;
        this.tempat_lahir = tempat_lahir;
        this.tanggal_lahir = tanggal_lahir;
        this.jenis_kelamin = jenis_kelamin;
        this.photo_s = photo_s;
    }

    /**
     * Builds a new form per call; the five base parts come first on every call, e.g. a blank
     * cabang and no photo give exactly five text parts.
     */
    public MultipartTypedOutput getUploadMultipart(){
        MultipartTypedOutput multipartTypedOutput = new MultipartTypedOutput();

        multipartTypedOutput.addPart("nama", new TypedString(nama));
        multipartTypedOutput.addPart("nomer_telepon", new TypedString(nomer_telepon));
        multipartTypedOutput.addPart("type", new TypedString(type));
        multipartTypedOutput.addPart("email", new TypedString(Email));
        multipartTypedOutput.addPart("password", new TypedString(Password));

        // Branch details are only sent when a branch was given
        if (!StringUtils.isBlank(cabang)) {
            // Once cabang is non-blank, the four fields after it are added whatever their values,
            // e.g. cabang "X" with an empty tingkat still sends an empty tingkat part.
            multipartTypedOutput.addPart("cabang", new TypedString(cabang));
            multipartTypedOutput.addPart("tingkat", new TypedString(tingkat));
            multipartTypedOutput.addPart("tempat_lahir", new TypedString(tempat_lahir));
            multipartTypedOutput.addPart("tanggal_lahir", new TypedString(tanggal_lahir));
            multipartTypedOutput.addPart("jenis_kelamin", new TypedString(jenis_kelamin));
        }

        // Only local files are uploaded; remote images are already on the server
        if (photo_s != null && !photo_s.path.startsWith("http://") && !photo_s.path.startsWith("https://")) {
            // The key here is photo[], not the photo key used by KonfirmasiBody; the file part
            // uses photo_s.mimeType as its content type and needs photo_s.path to be non-null.
            multipartTypedOutput.addPart("photo[]", new TypedFile(photo_s.mimeType, new File(photo_s.path)));
        }

        return multipartTypedOutput;
    }


}
