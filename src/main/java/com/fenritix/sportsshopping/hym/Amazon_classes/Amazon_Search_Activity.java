/*
 * Runs a keyword product search against the Amazon product advertising SOAP service and shows the
 * results in a RecyclerView that grows page by page as the user scrolls. onCreate reads the stored
 * marketplace and view-mode preferences and builds the grid. It then wires the keyboard search
 * action and the search button to the same flow: check connectivity, reset to page 1, rebuild the
 * layout manager and call searchItemsByKeywords as a new search. The scroll listener calls the
 * same method with the next page number, and the response callback either replaces the adapter or
 * appends to it. sedit holds the keyword reused for every later page, and loading stops the scroll
 * listener from sending a second request before the first callback arrives.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.sportsshopping.hym.Const_Var.InternetCo;
import com.fenritix.sportsshopping.hym.Const_Var.Progress_Dialog;
import com.fenritix.sportsshopping.hym.amazon.service.ecommerce.AWSECommerceClient;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Errors;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearch;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearchRequest;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearchResponse;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Items;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.client.AWSECommerceServicePortType_SOAPClient;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.leansoft.nano.soap11.Fault;
import com.leansoft.nano.ws.SOAPServiceCallback;

import java.math.BigInteger;
import java.util.ArrayList;

public class Amazon_Search_Activity extends AppCompatActivity {
    EditText editText;
    RecyclerView recycle_gridview;
    ImageView btnSearch;
    /**
     * Keyword of the current search, captured only when a search starts, so editing the text box
     * without searching again does not change what scrolling loads.
     */
    String sedit;
    /**
     * Shown at the start of each request and dismissed in every one of the three response
     * callbacks.
     */
    Progress_Dialog progress_dailog = null;
    /**
     * Layout manager currently attached to recycle_gridview; the scroll listener reads counts from
     * this field, so each place that replaces it also passes it to setLayoutManager.
     */
    RecyclerView.LayoutManager layoutManager;
    Amazon_Adapter amazon_adapter;
    /**
     * Scratch values refreshed on every scroll event; totalItemCount is also cleared when a new
     * search starts.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;
    /**
     * Number of the last page requested: 1 for a new search, raised by the scroll listener and
     * stepped back when a next-page request fails.
     */
    int page = 1;
    /**
     * View mode from MyPrefsAmazon: 2 shows two columns, 1 and 3 show one, and the value is also
     * handed to each new adapter.
     */
    int amazonval1search;
    Tracker mTracker;
    /**
     * Marketplace code from the MyCountry preference (key country, default 4);
     * searchItemsByKeywords maps 5, 6 and 7 to the UK, India and Germany hosts and anything else
     * to the US host.
     */
    public int categorytype = 0;
    /**
     * Value of the whichcountry preference, passed unchanged to each new Amazon_Adapter.
     */
    public int catint = 0;
    int lastItem;
    /**
     * True from the moment a request is sent until one of its callbacks runs.
     */
    boolean loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The cast requires the application class to be AnalyticsApplication; with any other class
        // it throws during startup.
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();

        final SharedPreferences sharedPreferenceA = getSharedPreferences("MyCountry", MODE_PRIVATE);
        categorytype = sharedPreferenceA.getInt("country", 4);
        catint = sharedPreferenceA.getInt("whichcountry", 4);
        progress_dailog = new Progress_Dialog(Amazon_Search_Activity.this);
        recycle_gridview = (RecyclerView) findViewById(R.id.recycle_gridview);
        recycle_gridview.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 1);
        recycle_gridview.setLayoutManager(layoutManager);
        final SharedPreferences sharedPreferece = getSharedPreferences("MyPrefsAmazon", MODE_PRIVATE);
        amazonval1search = sharedPreferece.getInt("viewvalue", 1);


        // Picks the column count from the view mode; a value other than 1, 2 or 3 keeps the
        // one-column grid set just above.
        if (amazonval1search == 1) {
            layoutManager = new GridLayoutManager(this, 1);
            recycle_gridview.setLayoutManager(layoutManager);
        } else if (amazonval1search == 2) {
            layoutManager = new GridLayoutManager(this, 2);
            recycle_gridview.setLayoutManager(layoutManager);
        } else if (amazonval1search == 3) {
            layoutManager = new GridLayoutManager(this, 1);
            recycle_gridview.setLayoutManager(layoutManager);
        }
        editText = (EditText) findViewById(R.id.edit_input);
        btnSearch = (ImageView) findViewById(R.id.btn_search);


        // Handles the keyboard's search key and returns true to consume it; other editor actions
        // return false so default handling applies.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    sedit = editText.getText().toString();
                    // Empty text never starts a request; the user gets a toast and an error marker
                    // on the field instead.
                    if (editText.getText().toString().length() > 0) {

                        if (InternetCo.isConnected(Amazon_Search_Activity.this)) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            // Restarting at 1 matters because the scroll listener increments from
                            // this value for the next page.
                            page = 1;
                            // A new layout manager with the same column choice as in onCreate is
                            // attached for each new search.
                            if (amazonval1search == 1) {
                                layoutManager = new GridLayoutManager(Amazon_Search_Activity.this, 1);
                                recycle_gridview.setLayoutManager(layoutManager);
                            } else if (amazonval1search == 2) {
                                layoutManager = new GridLayoutManager(Amazon_Search_Activity.this, 2);
                                recycle_gridview.setLayoutManager(layoutManager);
                            } else if (amazonval1search == 3) {
                                layoutManager = new GridLayoutManager(Amazon_Search_Activity.this, 1);
                                recycle_gridview.setLayoutManager(layoutManager);

                            }
                            // newSearch set to true makes the callback replace the adapter rather
                            // than append to it.
                            searchItemsByKeywords(1, DEFAULT_ENTRIES_PER_PAGE, true);
                        } else {
                            {
                                // When offline, a title-less alert with an OK button is shown
                                // instead of searching.
                                final Dialog dialog = new Dialog(Amazon_Search_Activity.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.exit_alert_dialog);
                                TextView alert = (TextView) dialog.findViewById(R.id.alert_text);
                                alert.setText("Please Check network conection..");
                                Button btn = (Button) dialog.findViewById(R.id.okbtn);
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                                    @Override
                                    public boolean onKey(DialogInterface arg0, int keyCode,
                                                         KeyEvent event) {

                                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                                            dialog.dismiss();
                                        }
                                        // Returning true for every key consumes all key events, so
                                        // back only dismisses the dialog and does not reach the
                                        // activity.
                                        return true;
                                    }
                                });
                                dialog.show();
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Enter Keyword", Toast.LENGTH_LONG).show();
                        editText.setError("Enter Here");
                    }
                    return true;
                }
                return false;
            }
        });
        // Load the next page once the end of the list is visible, one page at a time
        recycle_gridview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 10 items loaded, 4 on screen and the first visible at index 6, 4 +
                // 6 >= 10, so page goes from 1 to 2 and page 2 is requested.
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The loading check keeps a burst of scroll events from raising page more than
                // once per request.
                if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    page++;
                    searchItemsByKeywords(page, DEFAULT_ENTRIES_PER_PAGE, false);
                }
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the button sends an analytics event; the keyboard search path does not.
                mTracker.send(new HitBuilders.EventBuilder().setCategory("Amazon Search Item").setAction("Search").build());
                sedit = editText.getText().toString();
                if (editText.getText().toString().length() > 0) {

                    if (InternetCo.isConnected(Amazon_Search_Activity.this)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }

                        page = 1;
                        if (amazonval1search == 1) {
                            layoutManager = new GridLayoutManager(Amazon_Search_Activity.this, 1);
                            recycle_gridview.setLayoutManager(layoutManager);
                        } else if (amazonval1search == 2) {
                            layoutManager = new GridLayoutManager(Amazon_Search_Activity.this, 2);
                            recycle_gridview.setLayoutManager(layoutManager);
                        } else if (amazonval1search == 3) {
                            layoutManager = new GridLayoutManager(Amazon_Search_Activity.this, 1);
                            recycle_gridview.setLayoutManager(layoutManager);

                        }
                        searchItemsByKeywords(1, DEFAULT_ENTRIES_PER_PAGE, true);
                    } else {
                        final Dialog dialog = new Dialog(Amazon_Search_Activity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.exit_alert_dialog);
                        TextView alert = (TextView) dialog.findViewById(R.id.alert_text);
                        alert.setText("Please Check network conection..");
                        Button btn = (Button) dialog.findViewById(R.id.okbtn);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface arg0, int keyCode,
                                                 KeyEvent event) {

                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    dialog.dismiss();
                                }
                                return true;
                            }
                        });
                        dialog.show();


                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Keyword", Toast.LENGTH_LONG).show();
                    editText.setError("Enter Here");
                }
            }
        });
    }

    /**
     * Passed as entriesPerPage by every caller in this class.
     */
    static final int DEFAULT_ENTRIES_PER_PAGE = 10;

    /**
     * Sends one ItemSearch request for pageNum with the keyword in sedit and handles the result
     * asynchronously; newSearch decides whether the callback replaces or extends the adapter.
     */
    private void searchItemsByKeywords(final int pageNum, int entriesPerPage, final boolean newSearch) {
        progress_dailog.dialog_show();
        loading = true;
        // A new search clears the cached counters so no count from the previous result set carries
        // over.
        if (newSearch) {
            lastItem = 0;
            totalItemCount = 0;

        }
        AWSECommerceServicePortType_SOAPClient client = AWSECommerceClient.getSharedClient();
        client.setDebug(false);

        // Use the US Amazon marketplace
        client.setEndpointUrl("https://webservices.amazon.com/onca/soap?Service=AWSECommerceService");

        ItemSearch request = new ItemSearch();
        client.setEndpointUrl("https://webservices.amazon.com/onca/soap?Service=AWSECommerceService");
        request.associateTag = "YOUR_ASSOCIATE_TAG_US";
        // The endpoint and tag start out as the US values and are only overridden here, so any
        // categorytype other than 5, 6 or 7 searches the US store.
        if (categorytype == 4) {
            client.setEndpointUrl("https://webservices.amazon.com/onca/soap?Service=AWSECommerceService");
            request.associateTag = "YOUR_ASSOCIATE_TAG_US";

        } else if (categorytype == 5) {
            client.setEndpointUrl("https://webservices.amazon.co.uk/onca/soap?Service=AWSECommerceService");
            request.associateTag = "YOUR_ASSOCIATE_TAG_UK";
        }
        else if (categorytype == 6) {
            client.setEndpointUrl("https://webservices.amazon.in/onca/soap?Service=AWSECommerceService");

            request.associateTag = "YOUR_ASSOCIATE_TAG_IN";

        } else if (categorytype == 7) {
            client.setEndpointUrl("https://webservices.amazon.de/onca/soap?Service=AWSECommerceService");
            request.associateTag = "YOUR_ASSOCIATE_TAG_DE";

        }

        // Searches across all indexes and asks for images, attributes, offers, reviews, sales rank
        // and editorial review in one response.
        request.shared = new ItemSearchRequest();
        request.shared.searchIndex = "All";
        request.shared.responseGroup = new ArrayList<String>();
        request.shared.responseGroup.add("Images");
        request.shared.responseGroup.add("ItemAttributes");
        request.shared.responseGroup.add("Offers");
        request.shared.responseGroup.add("Reviews");
        request.shared.responseGroup.add("SalesRank");
        request.shared.responseGroup.add("EditorialReview");
        request.shared.includeReviewsSummary = "true";

        request.shared.keywords = sedit;


        // itemPage is a BigInteger field; for example, the second scroll-triggered load after a
        // new search sends 3.
        request.shared.itemPage = BigInteger.valueOf(pageNum);

        // Runs authentication for the ItemSearch operation; it comes before the itemSearch call
        // below.
        AWSECommerceClient.authenticateRequest("ItemSearch");

        // Each of the three callbacks dismisses the progress dialog and clears loading, so
        // scrolling can request again afterwards.
        client.itemSearch(request, new SOAPServiceCallback<ItemSearchResponse>() {


            @Override
            public void onSuccess(ItemSearchResponse response) {
                progress_dailog.dialog_dismiss();
                loading = false;
                try {
                    // Only the first Items element is read, and results reach the list only when
                    // it holds at least one item.
                    if (response.items != null && response.items.size() > 0) {
                        Items items = response.items.get(0);

                        if (items.item != null && items.item.size() > 0) {

                            // A new search swaps in a fresh adapter; a later page appends to the
                            // existing one, which an earlier new search created.
                            if (newSearch) {

                                amazon_adapter = new Amazon_Adapter(Amazon_Search_Activity.this, items.item, catint, amazonval1search);
                                recycle_gridview.setAdapter(amazon_adapter);
                            } else {

                                amazon_adapter.addItem(items.item);
                                amazon_adapter.notifyDataSetChanged();

                            }
                        } else {
                            Toast.makeText(Amazon_Search_Activity.this, "No result", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        // With no items, a toast is shown unless the response carries a non-empty
                        // error list, in which case nothing is shown.
                        if (response.operationRequest != null && response.operationRequest.errors != null) {
                            Errors errors = response.operationRequest.errors;
                            if (errors.error == null || errors.error.size() <= 0) {
                                Toast.makeText(Amazon_Search_Activity.this, "No result", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(Amazon_Search_Activity.this, "No result", Toast.LENGTH_LONG).show();
                        }
                    }

                } catch (Exception e) {


                }

            }

            @Override
            public void onFailure(Throwable e, String rawSoapResponseXML) {
                progress_dailog.dialog_dismiss();
                loading = false;
                // Stepping back on a failed next page lets the following scroll request it again:
                // page 3 fails, page returns to 2, and the next scroll asks for 3.
                if (!newSearch) page--;
                Toast.makeText(Amazon_Search_Activity.this, "Please Check network conection..", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSOAPFault(Object soapFault) {
                progress_dailog.dialog_dismiss();
                loading = false;
                // The fault object is cast to the SOAP 1.1 Fault type, and its fault string is
                // shown to the user.
                Fault fault = (Fault) soapFault;
                Toast.makeText(Amazon_Search_Activity.this, fault.faultstring, Toast.LENGTH_LONG).show();
            }

        });

    }

    /**
     * Reports a screen view every time the activity comes to the foreground, not just when it is
     * first created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Amazon Search Activity" + "Search Item");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }


}
