/*
 * Holds fixed link strings for the app and a connectivity check. isNetworkAvailable scans every
 * network the system reports and returns true when any Wi-Fi or mobile network among them is
 * connected.
 */
package com.norbedor.wallpaperhd.background.formickey;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.exampleapps.wallpaperhd.background.formickey";
    public static String blogUrl = "http://exampleapps.example/";
    public static String facebookUrl = "https://www.facebook.com/exampleapps.page";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=exampleapps";

    public static boolean isNetworkAvailable(Context context) {

        boolean isWiFiConnected = false;
        boolean isMobileNetwork = false;
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // An empty array skips the loop and leaves both flags false, so the method returns false.
        NetworkInfo[] info = connectivity.getAllNetworkInfo();

        for (NetworkInfo networkInfo : info) {
            // Type names are matched ignoring case, and networks of any other type never change
            // the result.
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                if (networkInfo.isConnected())
                    isWiFiConnected = true;
            }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (networkInfo.isConnected())
                    isMobileNetwork = true;
            }
        }

        if (isWiFiConnected || isMobileNetwork)
            return true;
        else
            return false;
    }

}
