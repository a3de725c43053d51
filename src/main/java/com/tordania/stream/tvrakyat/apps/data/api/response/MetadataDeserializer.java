/*
 * Gson deserializer that reads the odata.metadata string out of a JSON object and wraps it in a
 * MetadataResponse.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MetadataDeserializer implements JsonDeserializer<MetadataResponse> {

  @Override
  public MetadataResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context)
      throws JsonParseException {
    // Non-object input makes getAsJsonObject throw; a missing key makes get return null, so the
    // getAsString call then throws.
    final String metadata = json.getAsJsonObject().get("odata.metadata").getAsString();
    return new MetadataResponse(metadata);
  }
}
