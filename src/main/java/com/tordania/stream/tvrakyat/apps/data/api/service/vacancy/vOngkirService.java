/*
 * Declares the calls behind CityResponse and CostResponse; both take the key header value from the
 * caller, so it has to be passed on every request.
 */
package com.tordania.stream.tvrakyat.apps.data.api.service.vacancy;

import com.tordania.stream.tvrakyat.apps.data.api.response.sport.CityResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.CostResponse;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

public interface vOngkirService {

    @GET("/starter/city")
    void getCity(@Header("key") String key, Callback<CityResponse> cb);

    /**
     * Form-encoded POST: origin, destination, weight and courier become form fields, and the
     * caller also passes the Content-Type header value explicitly.
     */
    @FormUrlEncoded
    @POST("/starter/cost")
    void getCost(@Header("key") String key, @Header("Content-Type") String header, @Field("origin") String origin, @Field("destination") String destination,
                 @Field("weight") int weight, @Field("courier") String courier, Callback<CostResponse> cb);

}
