/*
 * Robolectric tests of the AliExpress search, favorites and recently viewed screens, and of the
 * two product stores behind the last two. Each screen test starts from home(), clicks real views,
 * and uses follow() to check the intent a click started and build that activity. It then waits
 * with idleUntil until the RecyclerView has bound the rows it reads. Stored lists are read back
 * through new SharedPreferenceFavorite or SharedPreferenceRecent objects. This shows what a screen
 * saved, not only what it displays.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.Const_Var.SharedPreferenceFavorite;
import com.fenritix.sportsshopping.hym.Const_Var.Url;
import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.SharedPreferenceRecent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AliExpressListsTest extends AliExpressTestBase {

    @Test
    public void searchByIconAndKeyboardPagesOnAndChecksTheKeywordAndTheNetwork() throws Exception {
        Alliexpress_activity a = home();
        a.findViewById(R.id.text_serach).performClick();
        Alliexpress_Search_Activity s = follow(a, Alliexpress_Search_Activity.class);
        EditText input = s.findViewById(R.id.edit_input);
        RecyclerView results = s.findViewById(R.id.recycle_gridview);

        // Searching with an empty field loads nothing; it shows a toast and puts an error on the
        // input instead.
        s.findViewById(R.id.btn_search).performClick();
        assertEquals("Please Enter Keyword", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter Here", input.getError().toString());

        input.setText("cycling gloves");
        s.findViewById(R.id.btn_search).performClick();
        // Row 1 being bound proves at least two rows, and the next line pins the count at exactly
        // two.
        idleUntil(() -> bound(results, 1));
        assertEquals(2, rows(results));
        assertEquals("Cycling Gloves Half Finger Breathable Anti-Slip", title(results, 0));

        // The short keyword "ing" fills whole pages: the keyboard's search action loads a first
        // page of 10, and scrolling to the end appends a second page, giving 20. settle() lets any
        // load still running finish, so the count of 20 is final.
        input.setText("ing");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> rows(results) == 10);
        scrollAtTheEnd(results);
        idleUntil(() -> rows(results) > 10);
        settle();
        assertEquals(20, rows(results));

        // an answer that is not a success changes nothing
        Url.baseUrl = Url.baseUrl.replace("api.listPromotionProduct", "api.listNothing");
        s.findViewById(R.id.btn_search).performClick();
        // The progress dialog taken right after the click belongs to this request; its closing
        // marks the request as finished.
        Dialog progress = ShadowDialog.getLatestDialog();
        idleUntil(() -> !progress.isShowing());
        assertEquals(20, rows(results));

        // A null active network makes the app's connectivity check fail, so the click shows an
        // alert dialog rather than a progress dialog.
        shadowOf((ConnectivityManager) s.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        s.findViewById(R.id.btn_search).performClick();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals("Please Check network conection..", ((TextView) offline.findViewById(R.id.alert_text)).getText().toString());
    }

    @Test
    public void heartsInAListFillTheFavoritesScreenWhichRemovesAndDeletesAll() throws Exception {
        Alliexpress_activity a = home();
        // "18" is the category of the Popular tab.
        RecyclerView popular = list(a, "18");
        click(popular, 0, R.id.favtrate);
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        click(popular, 1, R.id.favtrate);
        click(popular, 2, R.id.favtrate);
        // A second click on row 2's heart toggles it off again, so only rows 0 and 1 stay
        // favorites.
        click(popular, 2, R.id.favtrate);
        assertEquals("Remove", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.favorite_tv).performClick();
        FavoriteActivity f = follow(a, FavoriteActivity.class);
        RecyclerView favorites = f.findViewById(R.id.recycler_view);
        idleUntil(() -> bound(favorites, 1));
        assertEquals(2, rows(favorites));
        // Favorites keep the order they were added in: position 1 holds popular row 1.
        assertEquals("Cycling Jersey Short Sleeve Quick Dry Men", title(favorites, 1));
        assertEquals(View.GONE, f.findViewById(R.id.tvStore).getVisibility());
        // The heart in the favorites list removes that product from the screen and from the store
        // together.
        click(favorites, 0, R.id.favheart);
        assertEquals(1, rows(favorites));
        assertEquals(1, new SharedPreferenceFavorite().getFavorites(f).size());

        f.findViewById(R.id.del_all).performClick();
        // Delete-all asks for confirmation first; category_ok is the confirming button.
        ShadowDialog.getLatestDialog().findViewById(R.id.category_ok).performClick();
        assertEquals(0, rows(favorites));
        // After delete-all the store gives null, not an empty list. This differs from removing the
        // last favorite one at a time (see the product test).
        assertNull(new SharedPreferenceFavorite().getFavorites(f));
        // A fresh screen is built to show tvStore, which appears only when there are no favorites.
        FavoriteActivity none = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.tvStore).getVisibility());
    }

    @Test
    public void recentlyViewedListsTheOpenedProductsNewestFirstWithoutDuplicates() throws Exception {
        Alliexpress_activity a = home();
        RecyclerView popular = list(a, "18");
        for (int row : new int[] {0, 1, 2, 0}) {
            click(popular, row, R.id.custem_allgame);
            // follow() both consumes the started intent and builds the product page, and building
            // that page is what records the product as recently viewed.
            follow(a, Alliexpress_Product_Des.class);
        }
        menu(a, R.id.hymrecent);
        RecentAliexpresActivity r = follow(a, RecentAliexpresActivity.class);
        RecyclerView recent = r.findViewById(R.id.recycler_view);
        idleUntil(() -> bound(recent, 2));
        // Rows 0, 1, 2 and 0 again give three entries: the reopened row 0 moves to the front
        // instead of being added twice, leaving gloves, shoes, jersey.
        assertEquals(3, rows(recent));
        assertEquals("Cycling Gloves Half Finger Breathable Anti-Slip", title(recent, 0));
        assertEquals("Running Shoes Lightweight Breathable Sneakers", title(recent, 1));
        assertEquals("Cycling Jersey Short Sleeve Quick Dry Men", title(recent, 2));
    }

    @Test
    public void favoritesAreSavedAndRemovedByProductUrl() {
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferenceFavorite favorites = new SharedPreferenceFavorite();
        assertNull(favorites.getFavorites(c));
        favorites.addFavorite(c, product("1"));
        favorites.addFavorite(c, product("2"));
        favorites.addFavorite(c, product("3"));
        // product("2") is a newly built object, so this removal only works because favorites are
        // matched by productUrl.
        favorites.removeFavorite(c, product("2"));
        List<ProductDetail> saved = favorites.getFavorites(c);
        assertEquals(2, saved.size());
        assertEquals("P1", saved.get(0).getProductTitle());
        assertEquals(product("3").getProductUrl(), saved.get(1).getProductUrl());
    }

    @Test
    public void recentKeepsTheNineNewestFirstAndMovesAReopenedProductToTheFrontOnce() {
        for (int i = 1; i <= 11; i++) {
            open(product("" + i));
        }
        open(product("5"));
        List<String> titles = new ArrayList<>();
        for (ProductDetail p : new SharedPreferenceRecent().getFavorites(RuntimeEnvironment.getApplication())) {
            titles.add(p.getProductTitle());
        }
        assertEquals(List.of("P5", "P11", "P10", "P9", "P8", "P7", "P6", "P4", "P3"), titles);
    }
}
