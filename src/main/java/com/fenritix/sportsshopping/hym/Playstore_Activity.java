/*
 * Opens a fixed companion app without showing a screen of its own. It launches the app if it is
 * installed, otherwise opens the app's store page, and then finishes itself.
 */
package com.fenritix.sportsshopping.hym;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Playstore_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.fenritix.bookstore.hym");
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        if (launchIntent != null) {
            startActivity(launchIntent);
        } else {
            try {
                // The market: scheme needs a store app to handle it; without one, startActivity
                // throws ActivityNotFoundException and the web page below is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.fenritix.bookstore.hym")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.bookstore.hym")));
            }
        }
        // Finishing in every branch keeps this activity off the back stack.
        finish();
    }
}
