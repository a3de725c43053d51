/*
 * Immutable event that carries the error message of a failed address lookup.
 */
package com.tordania.stream.tvrakyat.apps.event;

public class FailedFetchAddressEvent {

    public final String errorMessage;

    public FailedFetchAddressEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
