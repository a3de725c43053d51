package com.tordania.stream.tvrakyat.apps.data.api.service;

import com.tordania.stream.tvrakyat.apps.data.api.response.MapResponse;

import retrofit.Callback;

public interface MapsService {
  /**
   * latlng goes as one string; the result arrives only through cb.
   */
  void getAddress(String latlng, Callback<MapResponse> cb);
}
