/*
 * Shows the activity_amazon_fashion layout as its own screen and does nothing beyond what the base
 * activity does.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenritix.sportsshopping.hym.R;

public class Amazon_fashion extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon_fashion);
    }
}
