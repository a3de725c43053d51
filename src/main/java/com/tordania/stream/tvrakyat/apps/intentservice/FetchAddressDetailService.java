/*
 * Turns a latitude and longitude passed in an Intent into address parts by asking MapsService for
 * a reverse lookup, then publishes the outcome on the default EventBus. onCreate injects
 * mapsService before any intent is handled. onHandleIntent builds the "lat,lng" query and hands
 * the response to handleMapResponse, which uses only the first returned address. Each outcome,
 * success or failure, posts one event and calls stopSelf.
 */
package com.tordania.stream.tvrakyat.apps.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.data.api.response.MapResponse;
import com.tordania.stream.tvrakyat.apps.data.api.service.MapsService;
import com.tordania.stream.tvrakyat.apps.event.FailedFetchAddressEvent;
import com.tordania.stream.tvrakyat.apps.event.FeatchAddressDetailEvent;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;

import java.util.ArrayList;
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
public class FetchAddressDetailService extends IntentService {

  private static final String TAG = "FetchDetailAddress";

  @Inject MapsService mapsService;

  public FetchAddressDetailService() {
    super(TAG);
  }

  @Override public void onCreate() {
    super.onCreate();
    Injector.obtain(this).inject(this);
  }

  @Override protected void onHandleIntent(Intent intent) {
    // A missing extra reads as 0, so an intent with no coordinates queries 0.0,0.0.
    double latitude = intent.getDoubleExtra("location_latitude", 0);
    double longitude = intent.getDoubleExtra("location_longitude", 0);
    fetchWithService(latitude, longitude);
  }

  private void fetchWithService(double lat, double lng) {
    Timber.i("Geocoder not preset");
    // Double concatenation gives, for example, "-6.2,106.8" for lat -6.2 and lng 106.8.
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
    if (addressses == null || addressses.size() == 0) {
      hanldeFailure("No Address Found");
      return;
    }

    MapResponse.MapAddress address = addressses.get(0);
    if (address.addressComponents == null || address.addressComponents.size() == 0) {
      hanldeFailure("No Address Found");
      return;
    }

    String province = "";
    String country = "";
    String postCode = "";
    ArrayList<String> streetName = new ArrayList<>();

    // Each component fills at most one field, because the inner loop breaks at the first type it
    // recognises. For province, country and postCode, a later matching component overwrites an
    // earlier one.
    for (MapResponse.AddressComponent component : address.addressComponents) {
      for (String type : component.types) {
        if ("administrative_area_level_2".equalsIgnoreCase(type)) {
          province = component.shortName;
          break;
        }
        if ("country".equalsIgnoreCase(type)) {
          country = component.longName;
          break;
        }
        if ("postal_code".equalsIgnoreCase(type)) {
          postCode = component.shortName;
          break;
        }
        if ("street_number".equalsIgnoreCase(type) ||
            "route".equalsIgnoreCase(type) ||
            "locality".equalsIgnoreCase(type) ||
            "administrative_area_level_3".equalsIgnoreCase(type) ||
            "administrative_area_level_4".equalsIgnoreCase(type)) {
          // The route goes first so it becomes the street name.
          if ("route".equalsIgnoreCase(type)) {
            // Example: components street_number "12", route "Main St" and locality "Springfield"
            // give streetName ["Main St", "12", "Springfield"]. The route is inserted at index 0,
            // while the others are appended in order.
            streetName.add(0, component.shortName);
            break;
          }
          streetName.add(component.longName);
          break;
        }
      }
    }
    // shortAddress joins every street part with ", ". The event's street field takes only the
    // first entry, or "" when nothing matched.
    String shortAddress = StringUtils.joinListString(streetName, ", ");

    EventBus.getDefault()
        .post(new FeatchAddressDetailEvent(province, country, postCode,
            streetName.isEmpty() ? "" : streetName.get(0),
            shortAddress, address.formattedAddress));
    stopSelf();
  }

  private void hanldeFailure(String errorMessage) {
    Timber.e(errorMessage);
    EventBus.getDefault().post(new FailedFetchAddressEvent(errorMessage));
    stopSelf();
  }
}
