/*
 * Immutable event that carries the parts of a looked-up address to its subscribers.
 */
package com.tordania.stream.tvrakyat.apps.event;

public class FeatchAddressDetailEvent {

    public final String city;
    public final String state;
    public final String postCode;
    public final String name;
    public final String fullAddress;
    public final String shortAddress;

    /**
     * Takes shortAddress before fullAddress, the reverse of the field order, so callers must pass
     * them in this parameter order.
     */
    public FeatchAddressDetailEvent(String city, String state, String postCode, String name,
                                    String shortAddress, String fullAddress) {
        this.city = city;
        this.state = state;
        this.postCode = postCode;
        this.name = name;
        this.fullAddress = fullAddress;
        this.shortAddress = shortAddress;
    }
}
