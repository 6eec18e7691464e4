/*
 * Tests of the toolbar menu of the AliExpress home screen. The view-mode items store a "viewvalue"
 * in the "MyPrefsAlli" preferences and rebuild the product list with a new layout. The other items
 * start intents, which next() reads one at a time without opening them. The exception is About us,
 * whose buttons are found by their text and clicked.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenritix.sportsshopping.hym.AboutUsActivity;
import com.fenritix.sportsshopping.hym.Amazon_classes.Amazon_Select_Country;
import com.fenritix.sportsshopping.hym.R;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AliExpressMenuTest extends AliExpressTestBase {

    @Test
    public void viewModesSaveTheirValueAndReRenderTheList() throws Exception {
        Alliexpress_activity a = home();
        // menu item, viewvalue, columns
        for (int[] mode : new int[][] {{R.id.m1, 1, 1}, {R.id.m3, 3, 1}, {R.id.m2, 2, 2}}) {
            // The old list is kept so the wait below can tell when the tab has been replaced by a
            // new RecyclerView.
            RecyclerView before = list(a, "18");
            menu(a, mode[0]);
            assertEquals(mode[1], a.getSharedPreferences("MyPrefsAlli", 0).getInt("viewvalue", 0));
            idleUntil(() -> list(a, "18") != before && bound(list(a, "18"), 0));
            RecyclerView rv = list(a, "18");
            assertEquals(mode[2], ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
            // Only mode 3 rows contain an image slider (vp_slider).
            assertEquals(mode[1] == 3, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vp_slider) != null);
        }
    }

    @Test
    public void menuSharesTheAppAndOpensAboutUsOtherAppsEbayAndTheStoreChooser() throws Exception {
        Alliexpress_activity a = home();
        menu(a, R.id.hymshare);
        // next() removes the intent it returns, so each call reads the intent of the menu action
        // just before it.
        Intent share = next(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.fenritix.sportsshopping.hym"));
        menu(a, R.id.mama);
        assertEquals("market://details?id=com.fenritix.mama.hym", next(a).getDataString());
        menu(a, R.id.ebay);
        Intent ebay = next(a);
        assertEquals(Intent.ACTION_VIEW, ebay.getAction());
        assertTrue(ebay.getDataString().startsWith("http://rover.ebay.com/rover/1/"));
        menu(a, R.id.hymstore);
        assertEquals(Amazon_Select_Country.class.getName(), next(a).getComponent().getClassName());

        menu(a, R.id.hymaboutus);
        AboutUsActivity about = follow(a, AboutUsActivity.class);
        button(about, "Email us").performClick();
        Intent mail = next(about);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        button(about, "Message us on Facebook").performClick();
        assertEquals("fb-messenger://user/000000000000000", next(about).getDataString());
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches text case-insensitively and as a
     * substring. The first match is returned, and a label that is not found throws
     * IndexOutOfBoundsException.
     */
    private static View button(AboutUsActivity about, String label) {
        ArrayList<View> found = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
