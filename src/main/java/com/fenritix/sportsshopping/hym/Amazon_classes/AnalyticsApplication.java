/*
 * Application subclass that creates one analytics tracker on first request and hands that same
 * instance to every later caller.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {
    private Tracker mTracker;

    // Gets the default Tracker for this Application, shared by every screen.
    synchronized public Tracker getDefaultTracker() {
        // The synchronized method and this null check mean concurrent first calls create only one
        // tracker; later calls return the cached one.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker("YOUR_TRACKING_ID");
        }
        return mTracker;
    }
}
