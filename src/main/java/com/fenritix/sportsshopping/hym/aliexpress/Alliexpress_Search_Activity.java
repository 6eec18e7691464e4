/*
 * Runs a keyword product search and shows the results in a RecyclerView grid that loads more pages
 * as the user scrolls. searchData sends one page request through Retrofit: page "1" creates a new
 * AlliExpressHome_Adapter, and each later page is appended to that adapter. The shared loading
 * flag stays true while a request is in flight, so the scroll listener asks for one page at a
 * time. The page counter goes back to 1 on each new search and grows by one at each scroll to the
 * end. The column count comes from the saved "viewvalue" mode, and the analytics tracker records
 * search clicks and screen views.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

import com.fenritix.sportsshopping.hym.Amazon_classes.AnalyticsApplication;
import com.fenritix.sportsshopping.hym.Const_Var.InternetCo;
import com.fenritix.sportsshopping.hym.Const_Var.Progress_Dialog;
import com.fenritix.sportsshopping.hym.Const_Var.Ragister_API;
import com.fenritix.sportsshopping.hym.Const_Var.Snackbar_Show;
import com.fenritix.sportsshopping.hym.Const_Var.Url;
import com.fenritix.sportsshopping.hym.Data_Bean_class.Bean_category;
import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.aliexpressAdapter.AlliExpressHome_Adapter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Alliexpress_Search_Activity extends AppCompatActivity {

    /**
     * Holds only the latest page received; each response replaces it.
     */
    List<ProductDetail> product_categories;
    private AlliExpressHome_Adapter home_adapter;
    private int lastItem = 0;
    /**
     * True from the start of a request until its response or failure; the scroll listener checks
     * it so paging requests do not overlap.
     */
    boolean loading;
    Progress_Dialog progress_dailog=null;
    RecyclerView recycle_gridview;
    RecyclerView.LayoutManager layoutManager;
    View rootView;
    /**
     * Last page number requested; the search handlers reset it to 1 and the scroll listener raises
     * it.
     */
    int page=1;
    ImageView btnSearch;
    AlertDialog dialog;
    String sedit;

    EditText editText;

    int totalItemCount;
    int pastVisiblesItems;
    int visibleItemCount;

    /**
     * Saved view mode; it picks the column count and is also passed to the adapter.
     */
    int val1;
    /**
     * Read from the default preferences key "pos" and passed to every adapter this screen creates.
     */
    int hotcatvalue;

    Tracker mTracker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        //=============Google Analytics============
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();

        //set up progressdailog to show Loading Screen
        progress_dailog = new Progress_Dialog(this);

        SharedPreferences loadpref = PreferenceManager.getDefaultSharedPreferences(this);
        hotcatvalue = loadpref.getInt("pos", 0);


        recycle_gridview = (RecyclerView) findViewById(R.id.recycle_gridview);
        recycle_gridview.setHasFixedSize(true);
        // A two-column grid until the saved view mode is read below; modes other than 1, 2 and 3
        // keep it.
        layoutManager = new GridLayoutManager(Alliexpress_Search_Activity.this, 2);
        recycle_gridview.setLayoutManager(layoutManager);

        //load the first page of results into the RecyclerView
        searchData("1");

        //read the saved list/grid view mode, default 1
        final SharedPreferences getPreference = getSharedPreferences("MyPrefsAlli", Context.MODE_PRIVATE);
        // Modes 1 and 3 give one column and mode 2 gives two; layoutManager is replaced as well
        // because the scroll listener reads counts from it.
        val1 = getPreference.getInt("viewvalue", 1);
        if (val1 == 1) {
            layoutManager = new GridLayoutManager(this, 1);
            recycle_gridview.setLayoutManager(layoutManager);
        } else if (val1 == 2) {
            layoutManager = new GridLayoutManager(this, 2);
            recycle_gridview.setLayoutManager(layoutManager);
        } else if (val1 == 3) {
            layoutManager = new GridLayoutManager(this, 1);
            recycle_gridview.setLayoutManager(layoutManager);
        }

        //Initalized the id of Editbox and Button Image
        editText = (EditText) findViewById(R.id.edit_input);
        btnSearch = (ImageView) findViewById(R.id.btn_search);

        //Search when the keyboard's search action is pressed
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    sedit = editText.getText().toString();
                    if (editText.getText().toString().length() > 0) {
                        if (InternetCo.isConnected(Alliexpress_Search_Activity.this)) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            // The page is reset before loading page "1", so the next scroll to the
                            // end requests page 2 of the new keyword.
                            page=1;
                            searchData("1");
                        } else {

                            final Dialog dialog = new Dialog(Alliexpress_Search_Activity.this);

                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.exit_alert_dialog);
                            TextView text = (TextView) dialog.findViewById(R.id.alert_text);
                            text.setText("Please Check network conection..");

                            Button dialogButton = (Button) dialog.findViewById(R.id.okbtn);
                            // if button is clicked, close the custom dialog
                            dialogButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();

                                }
                            });

                            // Returns true for every key, so back closes the dialog and all other
                            // keys are swallowed while it is open.
                            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode,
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
                    return true;
                }

                return false;
            }
        });

        //Declare the function to check the scrolling all the data from recyclerview
        recycle_gridview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recycleView, int dx, int dy) {
                // Example: 20 items loaded, first visible index 16, 4 children visible gives 16 +
                // 4 ≥ 20, so the next page is requested.
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                pastVisiblesItems =
                        ((LinearLayoutManager) recycleView.getLayoutManager())
                                .findFirstVisibleItemPosition();

                if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                    page=page + 1;
                    String page_no=Integer.toString(page);
                    searchData(page_no);
                }
            }
        });

        //Set Click Listener on ImageButton if they clicked to call Search KeyWord on User Clicked the keyWord
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event for each tap on the search icon, even when the keyword
                // is empty.
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpres" + " " + "Search Activity")
                        .setAction("Search Icon Cliked")
                        .build());
                sedit = editText.getText().toString();
                if (editText.getText().toString().length() > 0) {
                    if (InternetCo.isConnected(Alliexpress_Search_Activity.this)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        //Hide the keyboad
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                        page=1;
                        searchData("1");
                    } else {

                        final Dialog dialog = new Dialog(Alliexpress_Search_Activity.this);

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.exit_alert_dialog);
                        TextView text = (TextView) dialog.findViewById(R.id.alert_text);
                        text.setText("Please Check network conection..");

                        Button dialogButton = (Button) dialog.findViewById(R.id.okbtn);
                        // if button is clicked, close the custom dialog
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });

                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode,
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
     * Shows the progress dialog and sets loading before the request is built, so a second scroll
     * event cannot start another page while this one runs.
     */
    public void searchData(String pageNo){

        progress_dailog.dialog_show();
        loading = true;

        HashMap<String, String> hashMap=new HashMap<String, String>();
        hashMap.put("fields","productTitle,productUrl,imageUrl,allImageUrls,salePrice,evaluateScore");
        // Uses whatever keyword sedit holds, so scroll paging keeps fetching pages of the last
        // searched term.
        hashMap.put("keywords",sedit);
        hashMap.put("pageNo",pageNo);
        hashMap.put("trackingId","fashionshopping");

        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Url.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Ragister_API service = adapter.create(Ragister_API.class);

        Call<Bean_category> response = service.categoryProduct(hashMap);

        // Asynchronous; the callbacks clear the progress dialog and the loading flag.
        response.enqueue(new retrofit2.Callback<Bean_category>() {

            @Override
            public void onResponse(Call<Bean_category> call, Response<Bean_category> response) {

                // Cleared before the success check, so a non-2xx reply still removes the spinner
                // and lets paging resume.
                progress_dailog.dialog_dismiss();
                loading = false;
                if (!response.isSuccessful()) return;
                product_categories=response.body().getResult().getProducts();

                if (product_categories.size() > 0) {


                    // Page "1" replaces the list with a new adapter; any other page appends
                    // through addItem to the adapter created by page 1.
                    if (pageNo.equalsIgnoreCase("1")){
                        home_adapter = new AlliExpressHome_Adapter(Alliexpress_Search_Activity.this, product_categories, val1, hotcatvalue);
                        recycle_gridview.setAdapter(home_adapter);
                    }
                    else{
                        home_adapter.addItem(product_categories);
                    }

                }
                else if(product_categories.size() == 0){
                    progress_dailog.dialog_dismiss();
                    Toast.makeText(Alliexpress_Search_Activity.this,"Data not available",Toast.LENGTH_LONG).show();
                    Snackbar_Show.showMsg(Alliexpress_Search_Activity.this,findViewById(R.id.image_content),
                            "Data not available");
                }

            }

            @Override
            public void onFailure(Call<Bean_category> call, Throwable t) {
                // A failure only unlocks paging and hides the progress dialog; nothing is shown to
                // the user.
                progress_dailog.dialog_dismiss();
                loading = false;
            }

        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The adapter is null until a first page has loaded, so the refresh is wrapped in try.
            home_adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The two strings are joined without a space, giving the screen name "Alliexpress Search
        // ActivitySearch Item".
        mTracker.setScreenName("Alliexpress Search Activity" + "Search Item");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }


}
