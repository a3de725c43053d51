/*
 * Gson maps an error body onto this class; message is read from either "message" or "messages".
 */
package com.tordania.stream.tvrakyat.apps.network;

import com.google.gson.annotations.SerializedName;

public class RestError {

    @SerializedName("status")
    public String status;

    @SerializedName(value = "message", alternate = {"messages"})
    public String message;

}
