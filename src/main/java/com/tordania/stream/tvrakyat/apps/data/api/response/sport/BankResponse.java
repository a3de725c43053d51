/*
 * Wraps the BankEntity list that getBank delivers; the constructor stores the list reference as
 * given, without copying it.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.BankEntity;

import java.util.List;

public class BankResponse {

    public final List<BankEntity> value;

    public BankResponse(List<BankEntity> value) {
        this.value = value;
    }
}
