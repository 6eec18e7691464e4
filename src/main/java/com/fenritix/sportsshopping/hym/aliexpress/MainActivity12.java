/*
 * Displays the activity_main12 layout; it holds no state and sets up no listeners.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenritix.sportsshopping.hym.R;

public class MainActivity12 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main12);
    }
}
