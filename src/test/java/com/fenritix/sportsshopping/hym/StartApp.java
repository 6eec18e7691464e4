/*
 * Runs as a program as well as a test: main runs the start test through JUnit, prints the trace of
 * each failure and exits with 0 on success or 1 otherwise. The test follows the launcher intent to
 * the AliExpress home and waits for its tabs. It then prints the toolbar title, every spinner
 * choice, every tab title, and the title and price of each product in the second tab.
 */
package com.fenritix.sportsshopping.hym;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.aliexpress.Alliexpress_ProductShowFragment;
import com.fenritix.sportsshopping.hym.aliexpress.Alliexpress_activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -B test-compile exec:exec@start): starts the stand-in servers of stubs/ on
 * 127.0.0.1, launches SplashScreen from its launcher intent under Robolectric (Android's stand-in here),
 * follows it to the AliExpress home and prints what that screen shows.
 */
public class StartApp extends AppTestBase {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code tells the calling command whether the run succeeded.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // getShortClassName gives names relative to the package, for example ".SplashScreen".
        System.out.println("Launched " + launch.getComponent().getShortClassName() + ", which opened " + next.getComponent().getShortClassName());

        Alliexpress_activity home = Robolectric.buildActivity(Alliexpress_activity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        idleUntil(() -> tabs.getTabCount() > 0);
        System.out.println("Toolbar: " + ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        Spinner spinner = home.findViewById(R.id.tollspinner);
        SpinnerAdapter choices = spinner.getAdapter();
        StringBuilder line = new StringBuilder("Spinner:");
        for (int i = 0; i < choices.getCount(); i++) {
            // Each choice's view is built from the adapter with no recycled view, and its label is
            // read from textView.
            line.append(" [").append(((TextView) choices.getView(i, null, spinner).findViewById(R.id.textView)).getText()).append("]");
        }
        System.out.println(line);
        line = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            line.append(" [").append(tabs.getTabAt(i).getText()).append("]");
        }
        System.out.println(line);

        // Tab 1 is the first product tab after "Stores"; selecting it brings up its fragment,
        // which productList then finds.
        tabs.getTabAt(1).select();
        idleUntil(() -> productList(home) != null && productList(home).getAdapter() != null);
        RecyclerView list = productList(home);
        System.out.println("Tab \"" + tabs.getTabAt(1).getText() + "\" lists " + list.getAdapter().getItemCount() + " products:");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are created and bound by hand for each position, so products below the visible
            // area are printed too, without laying out the list.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            System.out.println("  " + ((TextView) row.itemView.findViewById(R.id.text_title)).getText()
                    + "  " + ((TextView) row.itemView.findViewById(R.id.text_price)).getText());
        }
    }

    private static RecyclerView productList(Alliexpress_activity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Returns the list of the first product fragment whose view exists, skipping fragments
            // that have no view yet.
            if (fragment instanceof Alliexpress_ProductShowFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recycle_gridview);
            }
        }
        return null;
    }
}
