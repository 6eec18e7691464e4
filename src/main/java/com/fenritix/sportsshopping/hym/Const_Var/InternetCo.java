/*
 * Reports whether the device has a connected network, by asking the ConnectivityManager for its
 * active network.
 */
package com.fenritix.sportsshopping.hym.Const_Var;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetCo {
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the info is null, so the method returns false rather than
        // throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
