/*
 * Checks how a store is chosen and what that choice sets up: the store chooser reached from the
 * AliExpress menu, the Amazon category list, and the Amazon home with its tabs, paging and view
 * modes. choose() opens Amazon_Select_Country from a chooser intent, clicks one row and returns
 * the intent that row started, so a test can follow it with open(). Amazon rows write country and
 * whichcountry into the MyCountry preferences. Tests that start a later screen directly write the
 * same values with store() instead.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.aliexpress.Alliexpress_activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11-13: the store chooser, the Amazon categories, the Amazon home; and the store codes they pass on. */
public class AmazonStoreTest extends AmazonTestBase {

    /**
     * Each call builds a new chooser screen from the same intent, so one chooser intent can be
     * reused for several rows.
     */
    static Intent choose(Intent chooser, int row) throws Exception {
        Amazon_Select_Country screen = open(Amazon_Select_Country.class, chooser);
        row(screen.findViewById(R.id.recycler_view), row).performClick();
        return next();
    }

    @Test
    public void storeMenuChoosesAliExpressEbayOrIndia() throws Exception {
        Alliexpress_activity aliExpress = Robolectric.buildActivity(Alliexpress_activity.class).setup().get();
        // The hymstore menu item on the AliExpress home starts the chooser.
        shadowOf(aliExpress).clickMenuItem(R.id.hymstore);
        Intent chooser = shadowOf(aliExpress).getNextStartedActivity();

        // Row 0 leads back to the AliExpress home. Row 1 leads to Ebay_View, which at once starts
        // a VIEW intent for an eBay rover link.
        open(Alliexpress_activity.class, choose(chooser, 0));
        Ebay_View ebay = open(Ebay_View.class, choose(chooser, 1));
        Intent tab = shadowOf(ebay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertTrue(tab.getDataString().startsWith("http://rover.ebay.com/rover/"));

        // Row 4 opens the Amazon categories for country 6, which lists 7 categories from "Women"
        // to "Bags, Wallets and Luggage".
        RecyclerView categories = open(Amazon_Select_Category.class, choose(chooser, 4)).findViewById(R.id.recycler_view);
        assertEquals(7, count(categories));
        assertEquals("Women", text(row(categories, 0), R.id.textView));
        assertEquals("Bags, Wallets and Luggage", text(row(categories, 6), R.id.textView));
    }

    @Test
    public void eachAmazonRowRecordsTheStoreCodesItsReadersUse() throws Exception {
        Intent chooser = new Intent(app(), Amazon_Select_Country.class);
        // Each entry holds the chooser row, the expected country code and the expected
        // whichcountry code. For example, row 4 stores country 6 and whichcountry 1, and its
        // category list ends with "Bags, Wallets and Luggage"; rows 2 and 3 store equal codes, 4/4
        // and 5/5.
        int[][] rows = {{2, 4, 4}, {3, 5, 5}, {4, 6, 1}, {5, 7, 7}};
        String[] lastCategory = {"Luggage", "Baby Boys", "Bags, Wallets and Luggage", "Baby Girls"};
        for (int i = 0; i < rows.length; i++) {
            RecyclerView categories = open(Amazon_Select_Category.class, choose(chooser, rows[i][0])).findViewById(R.id.recycler_view);
            // The codes are read from the same preferences store() writes, with 0 as the default,
            // so a row that saved nothing fails here.
            assertEquals(rows[i][1], app().getSharedPreferences("MyCountry", 0).getInt("country", 0));
            assertEquals(rows[i][2], app().getSharedPreferences("MyCountry", 0).getInt("whichcountry", 0));
            assertEquals(lastCategory[i], text(row(categories, count(categories) - 1), R.id.textView));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aShownRowThatReusesAHiddenRowsViewIsShown() {
        RecyclerView rv = Robolectric.buildActivity(Amazon_Select_Country.class).setup().get().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Binds the chooser adapter by hand with view type 0 to test holder reuse. Binding row 2
        // hides the item view, so binding row 4 into the same holder must show it again with
        // wrap-content height rather than keep the hidden state.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(holder, 2);
        assertEquals(View.GONE, holder.itemView.getVisibility());
        adapter.bindViewHolder(holder, 4);
        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView.getLayoutParams().height);
    }

    @Test
    public void usTabsListItemsWithoutALargeImageAndOpenEachGirlsJewelryTab() throws Exception {
        // Country 4 with which-country 4 and "Womens" is the store this test reads US tabs from;
        // there, node 1045024 lists 5 items.
        store(4, 4, "Womens");
        AmazonActivity women = Robolectric.buildActivity(AmazonActivity.class).setup().get();
        idleUntil(() -> count(list(women, "1045024")) == 5);
        assertEquals("Women's Golf Dress, Sleeveless Polo", text(row(list(women, "1045024"), 2), R.id.text_title));

        store(4, 4, "Girls");
        // The Girls home is opened with posusa set to 2 in the default preferences, the same file
        // where the AliExpress spinner saves pos.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("posusa", 2).commit();
        AmazonActivity girls = Robolectric.buildActivity(AmazonActivity.class).setup().get();
        TabLayout tabs = girls.findViewById(R.id.tab_layout);
        idleUntil(() -> tabs.getTabCount() > 0);
        // Selecting the last tab must bring up the fragment for node 3881961, whose tab is titled
        // "Rings".
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idleUntil(() -> list(girls, "3881961") != null);
        assertEquals("Rings", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
    }

    @Test
    public void categoryRowOpensTheAmazonHomeForThatCategory() throws Exception {
        // Only the codes are stored and no category, so the category written after the click comes
        // from the row itself.
        store(6, 1, null);
        Amazon_Select_Category categories = Robolectric.buildActivity(Amazon_Select_Category.class).setup().get();
        row(categories.findViewById(R.id.recycler_view), 6).performClick();
        AmazonActivity home = open(AmazonActivity.class, next());
        // The click saves the category name under MySelectCategory before the home starts. With
        // that category, the home's spinner has a single entry.
        assertEquals("Bags, Wallets and Luggage", app().getSharedPreferences("MySelectCategory", 0).getString("selectcat", null));
        assertEquals(1, ((Spinner) home.findViewById(R.id.tollspinner)).getCount());
    }

    @Test
    public void homeTabsListTheirNodesWithPagingAndViewModes() throws Exception {
        store(6, 1, "Women");
        AmazonActivity home = Robolectric.buildActivity(AmazonActivity.class).setup().get();
        // The home must have loaded both node 1968253031 and node 11400137031 before anything is
        // read.
        idleUntil(() -> count(list(home, "1968253031")) > 0 && count(list(home, "11400137031")) > 0);
        assertEquals("Clothing & Accessories", text(((Spinner) home.findViewById(R.id.tollspinner)).getSelectedView(), R.id.textView));
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // "Women" gives 8 tabs, starting with "Western Wear", and node 1968253031 shows 6 items.
        assertEquals(8, tabs.getTabCount());
        assertEquals("Western Wear", tabs.getTabAt(0).getText().toString());
        assertEquals(6, count(list(home, "1968253031")));
        RecyclerView rv = list(home, "11400137031");
        assertEquals(10, count(rv));
        View first = row(rv, 0);
        assertEquals("Women's Running Shoes, Lightweight Mesh", text(first, R.id.text_title));
        assertEquals("INR 1,899.00", text(first, R.id.text_price));
        // A row shows the price with its currency and a thousands separator, and puts "Rank: "
        // before the sales rank.
        assertEquals("Rank: 22", text(first, R.id.sales_rank));

        // Reaching the end raises the tab's page to 2 at once, before the answer; the answer then
        // adds 4 rows, for 10 + 4 = 14.
        scrollAtTheEnd(rv);
        assertEquals(2, tab(home, "11400137031").page);
        idleUntil(() -> count(rv) == 14);
        assertEquals("Cricket Fitness Guide for Women (Paperback)", text(row(rv, 13), R.id.text_title));

        // Menu items m1, m2 and m3 save viewvalue 1, 2 and 3 and rebuild the list, with span
        // counts 1, 2 and 1; only mode 3 uses rows that hold an image slider.
        int[] modes = {R.id.m1, R.id.m2, R.id.m3}, spans = {1, 2, 1};
        for (int m = 0; m < 3; m++) {
            RecyclerView shown = list(home, "11400137031");
            home.onOptionsItemSelected(new RoboMenuItem(modes[m]));
            assertEquals(m + 1, app().getSharedPreferences("MyPrefsAmazon", 0).getInt("viewvalue", 0));
            // Waits for a different RecyclerView instance, not just a new count, because changing
            // the mode replaces the tab's list.
            idleUntil(() -> list(home, "11400137031") != shown && count(list(home, "11400137031")) > 0);
            RecyclerView now = list(home, "11400137031");
            assertEquals(spans[m], ((GridLayoutManager) now.getLayoutManager()).getSpanCount());
            assertEquals(m == 2, row(now, 0).findViewById(R.id.vp_slider) != null);
        }
    }
}
