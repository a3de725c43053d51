/*
 * Keeps the signed-in user and the app config as JSON strings in a private preferences file named
 * "settings". Gson writes objects in on each set call and reads them back as typed objects, or
 * null when the key is missing. Other code can reach the raw preferences to store extra keys in
 * the same file, such as the notification counter, and can watch it through change listeners.
 */
package com.tordania.stream.tvrakyat.apps.data.preferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ConfigEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountPreferences {

    private static final String SHARED_PREFERENCES_NAME = "settings";

    /**
     * Public so callers that use the raw preferences can keep their own counter under this key in
     * the same file.
     */
    public static final String KEY_LAST_NOTIFICATION_ID = "last_notification_id";
    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_CONFIG_INFO = "config_info";

    private SharedPreferences sharedPreferences;
    private GsonUtils gsonUtils;

    @Inject public AccountPreferences(Application application, GsonUtils gsonUtils) {
        this.sharedPreferences = application.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.gsonUtils = gsonUtils;
    }

    public  SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Removes every key in the file, including the user, the config and the notification counter.
     * apply empties the in-memory view at once and writes to disk in the background.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    public void setUser(UserData info) {
        String json = gsonUtils.getGson().toJson(info);
        // apply updates the in-memory value right away, so a following getUser sees it before the
        // disk write ends.
        sharedPreferences.edit().putString(KEY_USER_INFO, json).apply();
    }

    @Nullable
    public UserData getUser() {
        // A missing key yields null, so this returns null before any setUser call and after clear.
        String json = sharedPreferences.getString(KEY_USER_INFO, null);
        return (json != null) ? gsonUtils.getGson().fromJson(json, UserData.class) : null;
    }

    public void setConfig(ConfigEntity info) {
        String json = gsonUtils.getGson().toJson(info);
        sharedPreferences.edit().putString(KEY_CONFIG_INFO, json).apply();
    }

    @Nullable
    public ConfigEntity getConfig() {
        String json = sharedPreferences.getString(KEY_CONFIG_INFO, null);
        return (json != null) ? gsonUtils.getGson().fromJson(json, ConfigEntity.class) : null;
    }

    /**
     * Each registered listener gets the key of every change to this file until it is passed to
     * unregisterListener.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
