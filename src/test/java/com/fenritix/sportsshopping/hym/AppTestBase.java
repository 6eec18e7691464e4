package com.fenritix.sportsshopping.hym;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.fenritix.sportsshopping.hym.Const_Var.Url;
import com.fenritix.sportsshopping.hym.amazon.service.ecommerce.AWSECommerceClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import server.AliExpressServer;
import server.AmazonServer;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the stand-in servers of stubs/ on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so the servers start once and every test in the run shares them.
     */
    static AliExpressServer aliExpress;
    static AmazonServer amazon;

    @Before
    public void setUpHost() throws Exception {
        // SpotsDialog animates forever: frames run only when the clock moves.
        ShadowChoreographer.setPaused(true);
        startServers();
        // Clearing Picasso's static singleton and running its provider again builds it anew for
        // this test's application.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenritix.sportsshopping.hym.com.squareup.picasso");
    }

    /** Starts the stand-ins once and points the app's settings at them. */
    public static void startServers() throws java.io.IOException {
        if (aliExpress == null) {
            aliExpress = new AliExpressServer(Paths.get("stubs/aliexpress-catalog.json"), 0);
            aliExpress.start();
            amazon = new AmazonServer(Paths.get("stubs/amazon-catalog.json"), 0);
            amazon.start();
        }
        // Set on every call, not only the first, so each test starts at these endpoints even after
        // one was redirected.
        Url.baseUrl = aliExpress.base() + "api.listPromotionProduct/";
        Url.hotbaseUrl = aliExpress.base() + "api.listHotProducts/";
        Url.baseurl = aliExpress.base() + "api.getPromotionLinks/";
        AWSECommerceClient.endpointOverride = amazon.url();
    }

    /** Lets the main looper run (network answers, Picasso) until the condition holds, for 10 s at most. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // 200 rounds of 50 ms looper time; the real 20 ms sleep gives the server threads time to
        // answer.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Lets answers still on their way arrive. */
    public static void settle() throws Exception {
        // About half a second of real time, running the looper after each wait.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Shows the list 400 px high and scrolls it to its end, then back and forth there, as a finger does. */
    public static void scrollAtTheEnd(RecyclerView rv) {
        // The low height makes the list scrollable; the final -50 and +50 px give a scroll event
        // while already at the end.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(400, EXACTLY));
        rv.layout(0, 0, 1080, 400);
        rv.scrollBy(0, 10000);
        rv.scrollBy(0, -50);
        rv.scrollBy(0, 50);
    }
}
