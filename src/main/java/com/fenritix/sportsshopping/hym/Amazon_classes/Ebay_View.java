/*
 * Opens a fixed URL in a Custom Tab as soon as the activity is created, after setting its layout,
 * and colours the tab's toolbar with the app's primary colour.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenritix.sportsshopping.hym.R;

public class Ebay_View extends AppCompatActivity {
WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebay__view);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        CustomTabsIntent custom=builder.build();
        custom.launchUrl(Ebay_View.this,
                Uri.parse("http://rover.ebay.com/rover/1/711-53200-19255-0/1?ff3=4&pub=YOUR_PUBLISHER_ID&toolid=10001&campid=YOUR_CAMPAIGN_ID&customid=Fashion+app&mpre=https%3A%2F%2Fwww.ebay.com%2Fv%2Fallcategories%2Fclothing-shoes-accessories%3F_sacat%3D11450"));

    }

    /**
     * A WebViewClient that loads every requested URL in the same WebView and returns true, which
     * marks the navigation as handled here instead of passing it to another app.
     */
    public class myWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
