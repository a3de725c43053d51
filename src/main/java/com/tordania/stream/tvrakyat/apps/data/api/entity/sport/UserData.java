/*
 * Final user record built on RegisterBody, adding id_user, photo, status and flag to the fields it
 * inherits.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

import com.tordania.stream.tvrakyat.apps.data.api.request.sport.RegisterBody;

public final class UserData extends RegisterBody {
    public final int id_user;
    public final String photo;
    public final String status;
    public final String flag;

    public UserData(
            int id_user,
            String email,
            String nama,
            String nomor,
            String type,
            String photo,
            String status,
            String flag,
            String cabang,
            String tingkat,
            String tempatLahir,
            String tglLahir,
            String jenisKelamin) {
        // Forwards the shared values to RegisterBody in its positional order, passing null for the
        // second and last slots, which this constructor has no parameters for.
        super(
                email,
                null,
                nama,
                nomor,
                type,
                cabang,
                tingkat,
                tempatLahir,
                tglLahir,
                jenisKelamin,
                null);
        // The four own fields can only be set after super returns, since Java requires the
        // superclass call first.
        this.id_user = id_user;
        this.photo = photo;
        this.status = status;
        this.flag = flag;
    }
}
