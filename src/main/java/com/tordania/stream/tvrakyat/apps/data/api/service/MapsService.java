/*
 * getAddress sends latlng as a query parameter to a geocode path and delivers the parsed
 * MapResponse asynchronously through the Callback.
 */
package com.tordania.stream.tvrakyat.apps.data.api.service;

import com.tordania.stream.tvrakyat.apps.data.api.response.MapResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface MapsService {
  @GET("/maps/api/geocode/json")
  void getAddress(@Query("latlng") String latlng, Callback<MapResponse> cb);
}
