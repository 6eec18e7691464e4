/*
 * Checks InternetCo.isConnected against Robolectric's connectivity shadow: it must be true for the
 * default active network, false once that network reports DISCONNECTED, and false when there is no
 * active network at all.
 */
package com.fenritix.sportsshopping.hym.Const_Var;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InternetCoTest {

    @Test
    public void connectedOnlyWhileTheActiveNetworkIsConnected() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default active network counts as connected.
        assertTrue(InternetCo.isConnected(context));

        // A Wi-Fi network that is marked available but is in the DISCONNECTED state must read as
        // offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(InternetCo.isConnected(context));

        // With no active network, the check must not throw and must report offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(InternetCo.isConnected(context));
    }
}
