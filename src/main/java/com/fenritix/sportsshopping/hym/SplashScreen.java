/*
 * Launch screen that reads the saved whichcountry value from the MyCountry preferences and
 * immediately hands off to Alliexpress_activity.
 */
package com.fenritix.sportsshopping.hym;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenritix.sportsshopping.hym.aliexpress.Alliexpress_activity;

public class SplashScreen extends AppCompatActivity {

    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedPreferences;
    public int store = 1;
    public int countrycatvalue = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyCountry", MODE_PRIVATE);
        // Defaults to 0 when nothing was saved; every branch, including any other value, starts
        // the same activity.
        int whichcountry = prefs.getInt("whichcountry", 0);

        switch (whichcountry) {

            case 0:

                startActivity(new Intent(SplashScreen.this, Alliexpress_activity.class));
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();

                break;
            case 1:

                startActivity(new Intent(SplashScreen.this, Alliexpress_activity.class));
                finish();

                break;
            default:
                startActivity(new Intent(SplashScreen.this, Alliexpress_activity.class));
                finish();

        }

    }
}
