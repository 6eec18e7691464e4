/*
 * Shows the About Us screen with a back-arrow toolbar and two contact actions, an email composer
 * and a messenger conversation, each falling back to a second intent if the first launch throws.
 * Both actions and every resume report to the analytics Tracker fetched in onCreate, so onCreate
 * must run before any handler touches mTracker.
 */
package com.fenritix.sportsshopping.hym;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fenritix.sportsshopping.hym.Amazon_classes.AnalyticsApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

public class AboutUsActivity extends AppCompatActivity {
    Toolbar toolbar;
    Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // The cast only works when the app's application class is AnalyticsApplication; the
        // returned tracker is kept for all later hits.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();


        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        toolbar.setTitle("About Us");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The arrow finishes this screen rather than navigating up, so the user returns to
        // whichever activity started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Pins a send intent to the com.google.android.gm package when a matching activity is found,
     * otherwise leaves it open to any handler. The View parameter is not read.
     */
    public void onClickmail(View v) {
        final Intent gmailIntent = new Intent(Intent.ACTION_SEND);
        gmailIntent.setType("text/html");
        gmailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String className = null;
        // The scan keeps the first class name from that package that is non-empty; an empty name
        // lets the loop keep looking.
        final List activities = getPackageManager().queryIntentActivities(gmailIntent, 0);
        for (Object activity : activities) {
            ResolveInfo info = (ResolveInfo) activity;
            if (info.activityInfo.packageName.equals("com.google.android.gm")) {
                className = info.activityInfo.name;
                if (className != null && !className.isEmpty()) {
                    break;
                }
            }
        }
        // Target Gmail directly only when it is installed
        if (className != null) {
            gmailIntent.setClassName("com.google.android.gm", className);
        }
        gmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                "support@mail.example"
        });
        gmailIntent.putExtra(Intent.EXTRA_SUBJECT, "Fashion Shopping");
        // ActivityNotFoundException moves control to a rebuilt text/plain intent with no target
        // class, which any installed send handler may take.
        try {
            startActivity(gmailIntent);
        } catch (ActivityNotFoundException e) {
            final Intent genericIntent = new Intent(Intent.ACTION_SEND);
            genericIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            genericIntent.setType("text/plain");
            genericIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                    "support@mail.example"
            });
            genericIntent.putExtra(Intent.EXTRA_SUBJECT, "Fashion Shopping");
            startActivity(genericIntent);
        }

        // Sent after whichever launch succeeded; not reached if the fallback launch also throws.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("About us")
                .setAction("Send Email Button Clicked")
                .build());

    }

    /**
     * Tries the messenger URI scheme first and, if no app handles it, the matching https page,
     * which a browser can open.
     */
    public void sendOnFb(View v) {
        String uri = "fb-messenger://user/000000000000000";
        Intent sendFeedack = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            startActivity(sendFeedack);
        } catch (ActivityNotFoundException e) {
            sendFeedack = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/messages/t/000000000000000"));
            startActivity(sendFeedack);

        }

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("About us")
                .setAction("Send Message Button Clicked")
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the mail or messenger app, so each return
        // counts as another screen view.
        mTracker.setScreenName("About Us Activity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
