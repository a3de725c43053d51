/*
 * Declares one synchronous Retrofit call: registerDevice posts a RegisterDeviceRequest and returns
 * the reply directly, blocking the calling thread and throwing on failure instead of using a
 * Callback.
 */
package com.tordania.stream.tvrakyat.apps.data.api.service;

import com.tordania.stream.tvrakyat.apps.data.api.request.RegisterDeviceRequest;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;

import retrofit.http.Body;
import retrofit.http.POST;

public interface DeviceService {

    @POST("/api/user/device")
    SuccessResponses registerDevice(@Body RegisterDeviceRequest request);
}
