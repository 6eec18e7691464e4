/*
 * Store tab fragment whose three tappable views lead elsewhere: two fixed URLs opened in a Custom
 * Tab and one launch of Playstore_Activity. The fragment itself is the single click listener and
 * routes each tap by view id.
 */
package com.fenritix.sportsshopping.hym;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Fragment_store extends Fragment implements View.OnClickListener {
    TextView deals, freebook;
    View view;
    LinearLayout ll_ysense;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is stored in the view field because init looks up its children there, so init
        // must run after this assignment.
        view = inflater.inflate(R.layout.layout_store_tab, container, false);
        init();
        return view;
    }

    public void init() {
        deals = view.findViewById(R.id.deals);
        ll_ysense = view.findViewById(R.id.ll_ysense);
        freebook = view.findViewById(R.id.freebook);
        deals.setOnClickListener(this);
        ll_ysense.setOnClickListener(this);
        freebook.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case are ignored; each click builds a fresh CustomTabsIntent with default
        // styling.
        switch (v.getId()) {

            case R.id.deals:
                final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                customTabsIntent.launchUrl(getContext(), Uri.parse("http://s.click.aliexpress.com/e/YOUR_AFFILIATE_LINK"));

                break;

            case R.id.ll_ysense:
                final CustomTabsIntent customTabsIntent2 = new CustomTabsIntent.Builder().build();
                customTabsIntent2.launchUrl(getContext(), Uri.parse("https://www.ysense.com/?rb=YOUR_REFERRAL_ID"));

                break;
            case R.id.freebook:

                startActivity(new Intent(getContext(),Playstore_Activity.class));

                break;

        }

    }
}
