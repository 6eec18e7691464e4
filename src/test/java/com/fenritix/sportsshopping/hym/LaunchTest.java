/*
 * Follows the app's launch path. The package's launcher intent must name SplashScreen, which
 * starts Alliexpress_activity and finishes itself. The home then shows two spinner entries and,
 * once its tabs have loaded, 24 category tabs.
 */
package com.fenritix.sportsshopping.hym;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.Spinner;

import com.fenritix.sportsshopping.hym.aliexpress.Alliexpress_activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestBase {

    @Test
    public void launcherOpensTheAliExpressHomeWithItsTabs() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenritix.sportsshopping.hym");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Alliexpress_activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Alliexpress_activity home = Robolectric.buildActivity(Alliexpress_activity.class, next).setup().get();
        Spinner spinner = home.findViewById(R.id.tollspinner);
        // The spinner offers two choices; AliExpressHomeTest selects the second one for hot
        // products.
        assertEquals(2, spinner.getCount());
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // The tabs come from a network answer, so the test waits before counting: "Stores" and
        // "Popular" lead, and "Outdoor Fun & Sports" is last at index 23.
        idleUntil(() -> tabs.getTabCount() > 0);
        assertEquals(24, tabs.getTabCount());
        assertEquals("Stores", tabs.getTabAt(0).getText().toString());
        assertEquals("Popular", tabs.getTabAt(1).getText().toString());
        assertEquals("Outdoor Fun & Sports", tabs.getTabAt(23).getText().toString());
    }
}
