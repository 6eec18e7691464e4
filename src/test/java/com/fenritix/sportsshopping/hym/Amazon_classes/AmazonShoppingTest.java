/*
 * Drives the Amazon search screen, the product page, the favorites and recently viewed lists, and
 * a few spare screens under Robolectric, against the catalog AppTestBase serves locally. Each test
 * first seeds the store codes with store(). It then opens a screen with Robolectric, or follows
 * the intent the previous screen started with next() and open(). It waits with idleUntil for
 * network answers before reading rows and toasts. Favorites and recently viewed are also read back
 * through their shared-preference classes, so a test checks both what the screen showed and what
 * was saved. search() and deleteAll() bundle the click sequences that several tests repeat.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.fenritix.sportsshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Image;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.fenritix.sportsshopping.hym.aliexpress.MainActivity12;
import com.fenritix.sportsshopping.hym.aliexpress.demo_class;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14-17: the product page, search, favorites and recently viewed, the other screens. */
public class AmazonShoppingTest extends AmazonTestBase {

    /**
     * Returns the result list so the caller can wait on its row count with idleUntil; the click
     * only starts the search, except for an empty keyword, which is answered at once.
     */
    static RecyclerView search(Amazon_Search_Activity screen, String keywords) throws Exception {
        RecyclerView rv = screen.findViewById(R.id.recycle_gridview);
        ((EditText) screen.findViewById(R.id.edit_input)).setText(keywords);
        screen.findViewById(R.id.btn_search).performClick();
        return rv;
    }

    /**
     * The confirmation is taken as the latest dialog, so no other dialog may open between the
     * delete-all click and the OK click.
     */
    static void deleteAll(Activity screen) {
        screen.findViewById(R.id.del_all).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.category_ok).performClick();
        assertEquals("Data clear successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchPagesThroughKeywordResultsAndSaysWhenThereAreNone() throws Exception {
        // Country 6 with which-country 1 is the store whose prices these tests read in INR; no
        // category is stored because search does not need one.
        store(6, 1, null);
        Amazon_Search_Activity screen = Robolectric.buildActivity(Amazon_Search_Activity.class).setup().get();
        // An empty keyword is rejected before any request: the toast and the field error are set
        // during the click, so no idling is needed.
        search(screen, "");
        assertEquals("Please Enter Keyword", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter Here", ((EditText) screen.findViewById(R.id.edit_input)).getError());

        // A keyword the served catalog does not match ends in the "No result" toast once the
        // answer arrives.
        search(screen, "zzqxv");
        idleUntil(() -> "No result".equals(ShadowToast.getTextOfLatestToast()));

        // The first page for "women" holds 10 rows.
        RecyclerView rv = search(screen, "women");
        idleUntil(() -> count(rv) == 10);
        // A heart tapped in the search list saves to the same IN favorites store that the product
        // page uses.
        row(rv, 0).findViewById(R.id.favtrate).performClick();
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        assertEquals("B0HYM10001", new Amazon_IN_SharedPreferenceFavorite().getFavorites(app()).get(0).asin);
        // Reaching the end asks for page 2, which appends 10 rows for 20 in all.
        scrollAtTheEnd(rv);
        idleUntil(() -> count(rv) == 20);
        // settle() lets any later answer arrive; the count must still be 20, so the back-and-forth
        // scroll at the end must not load a third page.
        settle();
        assertEquals(20, count(rv));
        // Row 19 has a view holder only after the list scrolls to it, because row() finds holders
        // among laid-out children only.
        rv.scrollToPosition(19);
        assertEquals("Women's Tennis Dress with Built-in Shorts", text(row(rv, 19), R.id.text_title));
    }

    @Test
    public void productPageShowsTheItemWithItsReviewsAndKeepsIt() throws Exception {
        store(6, 1, null);
        Amazon_Search_Activity screen = Robolectric.buildActivity(Amazon_Search_Activity.class).setup().get();
        RecyclerView rv = search(screen, "cricket");
        // "cricket" matches 7 items, which fit in one page.
        idleUntil(() -> count(rv) == 7);
        // The product page opened by this click shows the title, price, sales rank and description
        // of the clicked row's item.
        row(rv, 0).performClick();
        AmazonDescriptionActivity page = open(AmazonDescriptionActivity.class, next());
        assertEquals("Women's Cricket Training T-Shirt, Navy Blue", text(page, R.id.text_title));
        assertEquals("Price: INR 499.00", text(page, R.id.text_price));
        assertEquals("120", text(page, R.id.sales_rank));
        assertEquals("Breathable dry-fit polyester tee for nets and fielding drills.", text(page, R.id.text_description));
        // The slider holds 3 images, and the dot row gets one dot for each image.
        assertEquals(3, ((ViewPager) page.findViewById(R.id.vp_slider)).getAdapter().getCount());
        assertEquals(3, ((LinearLayout) page.findViewById(R.id.ll_dots)).getChildCount());
        RatingBar stars = page.findViewById(R.id.res_rate);
        // The rating and the review total arrive in a later answer, so the test waits until both
        // are filled in.
        idleUntil(() -> stars.getRating() > 0 && text(page, R.id.totalreview).contains("214"));
        assertEquals(4.3f, stars.getRating(), 0.01f);
        // Opening the product page also records the item as recently viewed.
        assertEquals("B0HYM10001", new AmazonRecentViewSharedPreference().getFavorites(app()).get(0).asin);

        // "Get it now" starts a VIEW intent for the item's detail page, with the store's tag added
        // as a query parameter.
        page.findViewById(R.id.bt_getitnow).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, detail.getAction());
        assertTrue(detail.getDataString().endsWith("/dp/B0HYM10001?tag=YOUR_ASSOCIATE_TAG_IN"));

        // The heart toggles. The first click adds and shows "Added", and the second removes and
        // shows "Remove", which leaves an empty list (size 0). Delete-all in the favorites test
        // instead leaves null.
        page.findViewById(R.id.favtratedes).performClick();
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        assertEquals("B0HYM10001", new Amazon_IN_SharedPreferenceFavorite().getFavorites(app()).get(0).asin);
        page.findViewById(R.id.favtratedes).performClick();
        assertEquals("Remove", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new Amazon_IN_SharedPreferenceFavorite().getFavorites(app()).size());

        // Rows 1 and 2 have their own prices, one with a thousands separator (1,199.00), so each
        // click must open a page for that row's item and not for the first row's.
        String[] prices = {"Price: INR 1,199.00", "Price: INR 450.00"};
        for (int i = 1; i <= 2; i++) {
            row(rv, i).performClick();
            assertEquals(prices[i - 1], text(open(AmazonDescriptionActivity.class, next()), R.id.text_price));
        }
        // Row 4's item has no sales rank, and the page shows "Rank: (N/A)".
        row(rv, 4).performClick();
        assertEquals("Rank: (N/A)", text(open(AmazonDescriptionActivity.class, next()), R.id.sales_rank));
    }

    @Test
    public void productPageWithoutAnItemSaysSoAndItsButtonsDoNothing() {
        // A favorite saved beforehand lets the test prove that the heart button leaves the list
        // alone when there is no item.
        new Amazon_IN_SharedPreferenceFavorite().addFavorite(app(), item("B0HYM10001"));
        // With Amazon_Adapter.senditem set to null, the page has no item and shows the "data not
        // found" toast.
        Amazon_Adapter.senditem = null;
        AmazonDescriptionActivity page = Robolectric.buildActivity(AmazonDescriptionActivity.class).setup().get();
        assertEquals("data not found", ShadowToast.getTextOfLatestToast());
        // Both buttons are clicked, yet neither starts an activity, and the one saved favorite
        // stays.
        page.findViewById(R.id.bt_getitnow).performClick();
        page.findViewById(R.id.favtratedes).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(1, new Amazon_IN_SharedPreferenceFavorite().getFavorites(app()).size());
    }

    @Test
    public void favoritesAndRecentlyViewedListAndDeleteAll() throws Exception {
        // Storing "Women" makes the home build its tabs, and one of them shows node 11400137031.
        store(6, 1, "Women");
        AmazonActivity home = Robolectric.buildActivity(AmazonActivity.class).setup().get();
        idleUntil(() -> count(list(home, "11400137031")) > 0);
        row(list(home, "11400137031"), 0).findViewById(R.id.favtrate).performClick();
        assertEquals("Added", ShadowToast.getTextOfLatestToast());

        // With one favorite saved, the favorites screen lists it and hides tvStore.
        home.findViewById(R.id.favorite_tv).performClick();
        Amazon_FavoriteActivity favorites = open(Amazon_FavoriteActivity.class, next());
        RecyclerView rv = favorites.findViewById(R.id.recycler_view);
        assertEquals(1, count(rv));
        assertEquals("Women's Running Shoes, Lightweight Mesh", text(row(rv, 0), R.id.text_title));
        assertEquals(View.GONE, favorites.findViewById(R.id.tvStore).getVisibility());
        // After delete-all the list lays out no rows, and the preference getter returns null, not
        // an empty list.
        deleteAll(favorites);
        assertEquals(0, laidOut(rv).getChildCount());
        assertNull(new Amazon_IN_SharedPreferenceFavorite().getFavorites(app()));

        // Recently viewed is seeded straight through its preference class rather than by opening a
        // product page, and the item carries a medium image URL.
        Item viewed = item("B0HYM10003");
        viewed.mediumImage = new Image();
        viewed.mediumImage.url = "http://127.0.0.1:1/B0HYM10003-medium.png";
        new AmazonRecentViewSharedPreference().addFavorite(app(), viewed);
        // The hymrecent menu item on the home screen opens the recently viewed list.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.hymrecent));
        AmazonRecentview recent = open(AmazonRecentview.class, next());
        RecyclerView seen = recent.findViewById(R.id.recycler_view);
        assertEquals("Title B0HYM10003", text(row(seen, 0), R.id.text_title));
        deleteAll(recent);
        assertEquals(0, laidOut(seen).getChildCount());
        assertNull(new AmazonRecentViewSharedPreference().getFavorites(app()));
    }

    @Test
    public void fashionAndTheSpareScreensOpen() throws Exception {
        store(6, 1, "Women");
        AmazonActivity home = Robolectric.buildActivity(AmazonActivity.class).setup().get();
        // The fashion menu item must start Amazon_fashion, which open() checks before building it.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.fashion));
        assertTrue(open(Amazon_fashion.class, next()).getWindow().getDecorView().isShown());
        assertTrue(Robolectric.buildActivity(MainActivity12.class).setup().get().getWindow().getDecorView().isShown());
        // demo_class.main runs once with no arguments and once with two null elements; the test
        // only needs neither call to throw.
        demo_class.main(new String[0]);
        demo_class.main(new String[2]);
    }
}
