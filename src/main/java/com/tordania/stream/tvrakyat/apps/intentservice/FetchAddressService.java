/*
 * Reverse-geocodes the latitude and longitude carried by an Intent through MapsService. It posts
 * the first result's formatted address, plus one short area name, on the default EventBus.
 * onCreate injects mapsService first. onHandleIntent sends the "lat,lng" query, and the callback
 * routes to handleMapResponse or hanldeFailure, each of which posts one event and calls stopSelf.
 */
package com.tordania.stream.tvrakyat.apps.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.data.api.response.MapResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.MapsService;
import com.tordania.stream.tvrakyat.apps.event.FailedFetchAddressEvent;
import com.tordania.stream.tvrakyat.apps.event.FetchAddressEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Asynchronously handles an intent using a worker thread.
 */
public class FetchAddressService extends IntentService {

  private static final String TAG = "FetchAddress";
  /**
   * The area name must be strictly longer than this, so at least six characters.
   */
  private static final int MIN_LENGTH = 5;

  @Inject MapsService mapsService;

  public FetchAddressService() {
    super(TAG);
  }

  @Override public void onCreate() {
    super.onCreate();
    Injector.obtain(this).inject(this);
  }

  @Override protected void onHandleIntent(Intent intent) {
    // Absent extras default to 0, so an intent without coordinates queries "0.0,0.0".
    double latitude = intent.getDoubleExtra("location_latitude", 0);
    double longitude = intent.getDoubleExtra("location_longitude", 0);
    fetchWithService(latitude, longitude);
  }

  private void fetchWithService(double lat, double lng) {
    Timber.i("Geocoder not preset");
    String latLgnStrings = lat + "," + lng;
    mapsService.getAddress(latLgnStrings, new Callback<MapResponse>() {
      @Override public void success(MapResponse mapResponse, Response response) {
        handleMapResponse(mapResponse.results);
      }

      @Override public void failure(RetrofitError error) {
        hanldeFailure(error.getLocalizedMessage());
      }
    });
  }

  private void handleMapResponse(List<MapResponse.MapAddress> addressses) {
    // An empty or missing result list and an address with no components both end as a
    // FailedFetchAddressEvent with "No Address Found".
    if (addressses == null || addressses.size() == 0) {
      hanldeFailure("No Address Found");
      return;
    }

    MapResponse.MapAddress address = addressses.get(0);
    String area = "";
    if (address.addressComponents == null || address.addressComponents.size() == 0) {
      hanldeFailure("No Address Found");
      return;
    }

    // The first component with a name longer than MIN_LENGTH is taken as the area.
    for (MapResponse.AddressComponent component : address.addressComponents) {
      // Example: for shortNames "12", "Elm" and "Springfield", the first two are skipped and
      // "Springfield" (11 > 5) is taken. If none qualifies, area stays "".
      if (component.shortName.length() > MIN_LENGTH) {
        area = component.shortName;
        break;
      }
    }

    Timber.i("Address found : %s", address.formattedAddress);
    EventBus.getDefault().post(new FetchAddressEvent(address.formattedAddress, area));
    stopSelf();
  }

  private void hanldeFailure(String errorMessage) {
    Timber.e(errorMessage);
    EventBus.getDefault().post(new FailedFetchAddressEvent(errorMessage));
    stopSelf();
  }
}
