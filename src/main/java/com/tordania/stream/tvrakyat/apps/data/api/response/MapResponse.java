package com.tordania.stream.tvrakyat.apps.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reverse geocoding reply: the addresses found for one latitude/longitude, best match first.
 */
public class MapResponse {
  public final List<MapAddress> results;

  public MapResponse(List<MapAddress> results) {
    this.results = results;
  }

  public static class MapAddress {
    @SerializedName("address_components") public final List<AddressComponent> addressComponents;
    @SerializedName("formatted_address") public final String formattedAddress;

    public MapAddress(List<AddressComponent> addressComponents, String formattedAddress) {
      this.addressComponents = addressComponents;
      this.formattedAddress = formattedAddress;
    }
  }

  /**
   * One part of an address, e.g. a route or a postal code, as named by its types.
   */
  public static class AddressComponent {
    public final List<String> types;
    @SerializedName("short_name") public final String shortName;
    @SerializedName("long_name") public final String longName;

    public AddressComponent(List<String> types, String shortName, String longName) {
      this.types = types;
      this.shortName = shortName;
      this.longName = longName;
    }
  }
}
