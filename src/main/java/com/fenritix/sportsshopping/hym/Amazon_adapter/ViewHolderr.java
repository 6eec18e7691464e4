/*
 * Caches a RecyclerView row's TextView and ImageView, looked up by id once at construction so
 * binding a row needs no repeated findViewById calls; a field is null when the inflated layout
 * lacks that id.
 */
package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.R;

public class ViewHolderr extends RecyclerView.ViewHolder {
    TextView textView;
    ImageView imageView;

    ViewHolderr(View v) {
        super(v);
        textView = v.findViewById(R.id.textView);
        imageView = v.findViewById(R.id.imageView);
    }
}
