/*
 * Helpers shared by the Amazon tests, built on AppTestBase's server setup and looper idling. Tests
 * seed the store codes with store(), follow navigation with next() and then open(), and read lists
 * through laidOut(), row() and count(). tab() and list() find a home tab's fragment by the browse
 * node it shows. answerEachCallWith() points the SOAP endpoint at a server that fails every call,
 * and settleAnswers() runs after each test to drain pending answers and stop that server.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.AppTestBase;
import com.fenritix.sportsshopping.hym.amazon.service.ecommerce.AWSECommerceClient;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemAttributes;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the Amazon tests share: starting screens as the app does and reading what they show. */
public abstract class AmazonTestBase extends AppTestBase {

    /**
     * Kept static so settleAnswers can stop it; it is null when the current test started no
     * failing server.
     */
    static HttpServer failing;

    /** Lets answers still on their way arrive within this test. */
    @After
    public void settleAnswers() throws Exception {
        settle();
        // stop(0) closes the server at once without waiting for open exchanges.
        if (failing != null) failing.stop(0);
        failing = null;
    }

    /** Points the SOAP calls at a server that answers each with this SOAP fault, or for null with HTTP 503 and no body; counts the calls. */
    static AtomicInteger answerEachCallWith(String faultstring) throws IOException {
        AtomicInteger calls = new AtomicInteger();
        // With a faultstring, the body is a minimal SOAP envelope holding a Client fault with that
        // text; with null, the body is empty.
        byte[] body = (faultstring == null ? "" : "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><Fault>"
                + "<faultcode>Client</faultcode><faultstring>" + faultstring + "</faultstring></Fault></Body></Envelope>").getBytes(StandardCharsets.UTF_8);
        // Any earlier failing server is stopped first, so at most one runs at a time.
        if (failing != null) failing.stop(0);
        // Port 0 lets the system pick a free port, which is read back below to build the endpoint.
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        failing.createContext("/", ex -> {
            calls.incrementAndGet();
            // The request body is read to its end before the reply is sent.
            ex.getRequestBody().readAllBytes();
            // A SOAP fault goes out as HTTP 500 and the empty case as 503; a length of -1 tells
            // HttpServer that no body follows.
            ex.sendResponseHeaders(faultstring == null ? 503 : 500, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        failing.start();
        // Only the endpoint override changes here; AppTestBase's setup points it back at the
        // catalog server before the next test.
        AWSECommerceClient.endpointOverride = "http://127.0.0.1:" + failing.getAddress().getPort() + "/onca/soap";
        return calls;
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Writes both store codes together. The category is written only when it is not null, so
     * passing null keeps any category stored earlier.
     */
    static void store(int country, int whichcountry, String category) {
        app().getSharedPreferences("MyCountry", 0).edit().putInt("country", country).putInt("whichcountry", whichcountry).commit();
        if (category != null) app().getSharedPreferences("MySelectCategory", 0).edit().putString("selectcat", category).commit();
    }

    /**
     * Builds a minimal item with an ASIN, a local detail URL and a title of "Title " plus the
     * ASIN; for example, item("B0HYM10003") is titled "Title B0HYM10003".
     */
    static Item item(String asin) {
        Item item = new Item();
        item.asin = asin;
        item.detailPageURL = "http://127.0.0.1/dp/" + asin;
        item.itemAttributes = new ItemAttributes();
        item.itemAttributes.title = "Title " + asin;
        return item;
    }

    /** The next screen the app started, once animations and network answers let it. */
    static Intent next() throws Exception {
        // Peeks first so the intent stays queued until it exists, then takes it; if no screen
        // starts within idleUntil's limit, the test fails.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks that the intent names the expected class before building it, so a wrong
        // navigation fails here with both class names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static RecyclerView laidOut(View view) {
        RecyclerView rv = (RecyclerView) view;
        // Measures and lays out the list at 1080x1920 so that RecyclerView binds the rows that
        // fit. Without this layout, findViewHolderForAdapterPosition finds no holder.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static View row(View rv, int position) {
        // A position that does not fit in the 1920 px height has no holder, and this line then
        // throws NullPointerException, so callers scroll to such rows first.
        return laidOut(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static int count(RecyclerView rv) {
        // Returns 0 when the list or its adapter is missing, so idleUntil conditions can poll
        // before a tab or its adapter exists.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The home tab showing a browse node. */
    static Amazon_fragment tab(AmazonActivity home, String node) {
        // Scans the fragments the home's manager holds and returns the first Amazon_fragment whose
        // amazoncatid equals node, or null if none matches yet.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof Amazon_fragment && node.equals(((Amazon_fragment) f).amazoncatid)) {
                return (Amazon_fragment) f;
            }
        }
        return null;
    }

    /** The list of the home tab showing a browse node. */
    static RecyclerView list(AmazonActivity home, String node) {
        Amazon_fragment tab = tab(home, node);
        return tab == null ? null : tab.recycle_gridview;
    }
}
