/*
 * Extends the text-and-image row holder with the row's laymain layout, looked up once when the
 * holder is built.
 */
package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.fenritix.sportsshopping.hym.R;

public class ViewHolder extends ViewHolderr {
    LinearLayout laymain;

    ViewHolder(View v) {
        super(v);
        laymain = v.findViewById(R.id.laymain);
    }
}
