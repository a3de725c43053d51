/*
 * Reports whether the device has a usable connection. The ConnectivityManager and the three
 * NetworkInfo results are kept in static fields that each call overwrites.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetwork {
    private static ConnectivityManager cm;
    private static NetworkInfo info,wifi,mobile;

    public static boolean isNetwrokAvailable(Context ct)
    {
        cm = (ConnectivityManager) ct.getSystemService(Context.CONNECTIVITY_SERVICE);
        info = cm.getActiveNetworkInfo();
        wifi=cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        mobile=cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Any one of the three being connected or connecting is enough. A null entry, such as a
        // network type the device lacks, is skipped.
        if ((info!=null && info.isConnectedOrConnecting()) ||
           (wifi!=null && wifi.isConnectedOrConnecting())||
                (mobile!=null && mobile.isConnectedOrConnecting()))
        {
            return true;
        }
        else return false;

    }



}
