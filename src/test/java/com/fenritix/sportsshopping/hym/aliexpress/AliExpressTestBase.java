package com.fenritix.sportsshopping.hym.aliexpress;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.AppTestBase;
import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.aliexpressAdapter.AlliExpressHome_Adapter;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the AliExpress tests. */
abstract class AliExpressTestBase extends AppTestBase {

    /** The AliExpress home as the splash screen starts it, once its "Popular" tab (category 18) shows rows. */
    static Alliexpress_activity home() throws Exception {
        // setup() runs create, start and resume. The wait ends once the first row of category 18
        // is bound.
        Alliexpress_activity a = Robolectric.buildActivity(Alliexpress_activity.class).setup().get();
        idleUntil(() -> bound(list(a, "18"), 0));
        return a;
    }

    static boolean bound(RecyclerView rv, int position) {
        // A null list counts as not bound, so this can be polled before the tab exists.
        return rv != null && rv.findViewHolderForAdapterPosition(position) != null;
    }

    /** The live tab showing category cat (null before it exists). */
    static Alliexpress_ProductShowFragment tab(Alliexpress_activity a, String cat) {
        Alliexpress_ProductShowFragment tab = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is gone are skipped, so a tab replaced by a re-render is not
            // returned. The last match in the manager's list is kept.
            if (f instanceof Alliexpress_ProductShowFragment && cat.equals(((Alliexpress_ProductShowFragment) f).catidalli) && f.getView() != null) {
                tab = (Alliexpress_ProductShowFragment) f;
            }
        }
        return tab;
    }

    /** The product list of the live tab showing category cat (null before it exists). */
    static RecyclerView list(Alliexpress_activity a, String cat) {
        Alliexpress_ProductShowFragment tab = tab(a, cat);
        return tab == null ? null : tab.getView().findViewById(R.id.recycle_gridview);
    }

    static int rows(RecyclerView rv) {
        // Gives 0 for a missing list or adapter, so polling never throws.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static String title(RecyclerView rv, int position) {
        // Throws if the row is not bound. Callers wait with bound() first.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text_title)).getText().toString();
    }

    /** Clicks a bound row's view, e.g. the card (custem_allgame) or its heart. */
    static void click(RecyclerView rv, int position, int viewId) {
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Chooses an item of the toolbar's options menu (sub-menu items included), as a tap does. */
    static void menu(Activity a, int id) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    static Intent next(Activity a) {
        // Gives null when nothing was started, and removes the intent it returns.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Starts the activity the last click started, checking it is the expected one. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // A NullPointerException here means no activity was started.
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the started intent itself, so its extras reach the new
        // screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A product the way the API describes it (images at a closed port). */
    static ProductDetail product(String id) {
        return new Gson().fromJson("{productUrl:'http://127.0.0.1:1/item/" + id + ".html',productTitle:'P" + id
                + "',imageUrl:'http://127.0.0.1:1/" + id + ".jpg',allImageUrls:'http://127.0.0.1:1/" + id
                + ".jpg',salePrice:'US $1',evaluateScore:'4.0'}", ProductDetail.class);
    }

    /** Opens the product page for p the way a list row does (the row sets the shared ProductDetail). */
    static Alliexpress_Product_Des open(ProductDetail p) {
        // The page takes its product from this static, so it must be set before the activity is
        // built.
        AlliExpressHome_Adapter.ProductDetail = p;
        return Robolectric.buildActivity(Alliexpress_Product_Des.class).setup().get();
    }
}
