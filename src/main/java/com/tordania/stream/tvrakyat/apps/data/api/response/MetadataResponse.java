/*
 * Immutable holder for the metadata string built by MetadataDeserializer.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response;

public class MetadataResponse {
  public final String metadata;

  public MetadataResponse(String metadata) {
    this.metadata = metadata;
  }
}
