/*
 * Obscures a string by XOR with a repeating key and then Base64 encoding. decrypt undoes encrypt
 * by decoding and then XORing again, because XOR with the same key restores the input.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import android.support.annotation.NonNull;
import android.util.Base64;

public class Encryption {

    @NonNull
    public static String decrypt(@NonNull String message, @NonNull String key) {
        String base64String = new String(Base64.decode(message, Base64.DEFAULT));
        return xor(base64String, key);
    }

    @NonNull
    public static String encrypt(@NonNull String message, @NonNull String key) {
        String xorString = xor(message, key);
        return new String(Base64.encode(xorString.getBytes(), Base64.DEFAULT));
    }

    @NonNull
    private static String xor(@NonNull String message, @NonNull String key) {
        char[] data = message.toCharArray();
        int dataLen = data.length;
        char[] keyChars = key.toCharArray();
        int keyLen = keyChars.length;
        char[] newData = new char[dataLen];
        for (int i = 0; i < dataLen; i++) {
            // The key repeats over the message by index modulo its length.
            newData[i] = (char) (data[i] ^ keyChars[i % keyLen]);
        }
        return new String(newData);
    }
}
