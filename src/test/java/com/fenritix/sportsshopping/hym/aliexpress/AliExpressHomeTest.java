/*
 * Tests the AliExpress home: a category tab's product rows, the snackbar for a tab with no
 * products, the offline toast, paging on scroll, the hot-products spinner choice, and the links on
 * the Stores tab. Each test starts from home() and reads lists through helpers keyed by category
 * id, such as 18 for the Popular tab.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.Fragment_store;
import com.fenritix.sportsshopping.hym.Playstore_Activity;
import com.fenritix.sportsshopping.hym.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AliExpressHomeTest extends AliExpressTestBase {

    @Test
    public void categoryTabListsItsProductsSaysWhenAPageIsEmptyAndWhenOffline() throws Exception {
        Alliexpress_activity a = home();
        RecyclerView popular = list(a, "18");
        // The first page holds 10 products; each row shows the rating as text and a visible rating
        // view.
        assertEquals(10, rows(popular));
        assertEquals("Cycling Gloves Half Finger Breathable Anti-Slip", title(popular, 0));
        View row = popular.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("4.7", ((TextView) row.findViewById(R.id.share)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.rating).getVisibility());

        // "Cheerleading & Souvenirs" (200003539) has no products
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(4).select();
        // An empty page is reported by a snackbar, so the test waits for its text view to appear.
        idleUntil(() -> a.findViewById(R.id.snackbar_text) != null);
        assertEquals("Data not available", text(a, R.id.snackbar_text));
        assertEquals(0, rows(list(a, "200003539")));

        // With the active network cleared, a new home shows the offline toast; the check waits
        // until the Popular list exists.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Alliexpress_activity offline = Robolectric.buildActivity(Alliexpress_activity.class).setup().get();
        idleUntil(() -> list(offline, "18") != null);
        assertEquals("please connect to internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndOfAListLoadsTheNextPageAndAppendsIt() throws Exception {
        Alliexpress_activity a = home();
        RecyclerView popular = list(a, "18");
        scrollAtTheEnd(popular);
        // The page counter moves to 2 as soon as the end is reached, before the answer; the answer
        // adds 4 rows, for 10 + 4 = 14.
        assertEquals(2, tab(a, "18").page);
        idleUntil(() -> rows(popular) > 10);
        assertEquals(14, rows(popular));
        // Row 13 is bound only after scrolling to it. Scrolling back to 0 then checks that the
        // first row kept its title after the append.
        popular.scrollToPosition(13);
        idleUntil(() -> bound(popular, 13));
        assertEquals("Cycling Shorts Padded Gel Men Bike Shorts", title(popular, 10));
        assertEquals("Gym Bag Sports Duffel Travel Fitness", title(popular, 13));
        popular.scrollToPosition(0);
        idleUntil(() -> bound(popular, 0));
        assertEquals("Cycling Gloves Half Finger Breathable Anti-Slip", title(popular, 0));
    }

    @Test
    public void hotProductSpinnerSavesPosAndTheTabsListHotProductsWithoutStars() throws Exception {
        Alliexpress_activity a = home();
        Spinner spinner = a.findViewById(R.id.tollspinner);
        // Selecting position 1 switches the tabs to hot products and saves 1 under pos in the
        // default preferences.
        spinner.setSelection(1);
        // the tabs are rebuilt and ask listHotProducts: 4 of category 18's 14 products
        idleUntil(() -> rows(list(a, "18")) == 4);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(a).getInt("pos", 0));
        RecyclerView hot = list(a, "18");
        idleUntil(() -> bound(hot, 1));
        assertEquals("Running Shoes Lightweight Breathable Sneakers", title(hot, 1));
        // Hot-product rows hide the rating view, unlike category rows.
        assertEquals(View.GONE, hot.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rating).getVisibility());
    }

    @Test
    public void storesTabOpensDealsYsenseAndTheFreeBooksApp() throws Exception {
        Alliexpress_activity a = home();
        // Keeps the view of the last Fragment_store found; if there is none, the first click below
        // throws NullPointerException.
        View store = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_store) store = f.getView();
        }
        // The deals and ysense entries each start a VIEW intent for their affiliate or referral
        // link.
        store.findViewById(R.id.deals).performClick();
        Intent deals = next(a);
        assertEquals(Intent.ACTION_VIEW, deals.getAction());
        assertEquals("http://s.click.aliexpress.com/e/YOUR_AFFILIATE_LINK", deals.getDataString());
        store.findViewById(R.id.ll_ysense).performClick();
        Intent ysense = next(a);
        assertEquals(Intent.ACTION_VIEW, ysense.getAction());
        assertEquals("https://www.ysense.com/?rb=YOUR_REFERRAL_ID", ysense.getDataString());

        // The free-books entry goes through Playstore_Activity, which starts a market intent for
        // another app and then finishes.
        store.findViewById(R.id.freebook).performClick();
        Playstore_Activity books = follow(a, Playstore_Activity.class);
        assertEquals("market://details?id=com.fenritix.bookstore.hym", next(books).getDataString());
        assertTrue(books.isFinishing());
    }
}
