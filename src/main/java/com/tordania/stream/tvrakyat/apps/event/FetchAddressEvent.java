/*
 * Immutable event that pairs a complete address string with a name for subscribers.
 */
package com.tordania.stream.tvrakyat.apps.event;

public class FetchAddressEvent {

    public final String completeAddress;
    public final String name;

    public FetchAddressEvent(String completeAddress, String name) {
        this.completeAddress = completeAddress;
        this.name = name;
    }
}
