/*
 * Declares the asynchronous account calls: each method sends its request and returns at once, and
 * the parsed reply or the error reaches the Callback later. Credential login, Google login,
 * profile update and registration all answer with an AuthenticateResponse carrying UserData, while
 * lostPassword answers only with a status and message.
 */
package com.tordania.stream.tvrakyat.apps.data.api.service.vacancy;

import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LogInBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LoginGoogleBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LostBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.AuthenticateResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.mime.MultipartTypedOutput;

public interface vAuthenticationService {

    @POST("/api/user/login")
    void logIn(@Body LogInBody body, Callback<AuthenticateResponse> cb);

    @POST("/api/user/lost")
    void lostPassword(@Body LostBody body, Callback<SuccessResponses> cb);

    /**
     * Same path and signature as registerUser, so at this layer the two calls are identical; the
     * caller supplies the Content-Type header value alongside the multipart body.
     */
    @POST("/api/user")
    void updateProfile(@Header("Content-Type") String header, @Body MultipartTypedOutput body, Callback<AuthenticateResponse> cb);

    @POST("/api/user")
    void registerUser(@Header("Content-Type") String header, @Body MultipartTypedOutput body, Callback<AuthenticateResponse> cb);

    @POST("/api/user/google")
    void loginGoogle(@Body LoginGoogleBody body, Callback<AuthenticateResponse> cb);

}
