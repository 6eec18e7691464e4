package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.R;

public class ViewHolder extends RecyclerView.ViewHolder {
    TextView textView;
    ImageView imageView;
    LinearLayout laymain;

    ViewHolder(View v) {
        super(v);
        textView = v.findViewById(R.id.textView);
        imageView = v.findViewById(R.id.imageView);
        laymain = v.findViewById(R.id.laymain);
    }
}
