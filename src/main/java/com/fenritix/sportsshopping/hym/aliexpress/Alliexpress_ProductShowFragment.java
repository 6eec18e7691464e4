/*
 * Shows one category's products in a RecyclerView and loads further pages as the user scrolls to
 * the end. Each page comes from searchData. It builds a Retrofit client against either the normal
 * or the hot-products base URL, chosen by the "pos" preference read in onCreate, and posts the
 * category id and page number. Page 1 creates the adapter, and later pages are appended to it. A
 * shared loading flag is set before each request and cleared in both callbacks. It keeps the
 * scroll listeners from starting another request while one is pending.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fenritix.sportsshopping.hym.Const_Var.InternetCo;
import com.fenritix.sportsshopping.hym.Const_Var.Progress_Dialog;
import com.fenritix.sportsshopping.hym.Const_Var.Ragister_API;
import com.fenritix.sportsshopping.hym.Const_Var.Snackbar_Show;
import com.fenritix.sportsshopping.hym.Const_Var.Url;
import com.fenritix.sportsshopping.hym.Data_Bean_class.Bean_category;
import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.aliexpressAdapter.AlliExpressHome_Adapter;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Alliexpress_ProductShowFragment extends Fragment {
    Progress_Dialog progress_dailog = null;
    View rootView;
    RecyclerView recycle_gridview;
    AlliExpressHome_Adapter home_adapter;
    List<ProductDetail> product_categories;
    /**
     * Category id read from the arguments and sent as categoryId in every request.
     */
    public String catidalli;
    /**
     * Layout mode read in onViewCreated and also passed to the adapter: 2 gives a two-column grid,
     * while 1 and 3 give one column.
     */
    public int val1 = 1;
    private int totalItemCount = 0;
    /**
     * Last page number requested. It starts at 1 for the first load and is raised before each
     * next-page request, even if that request later fails.
     */
    int page = 1;
    /**
     * True while a request is in flight. The scroll listeners check it before asking for the next
     * page.
     */
    boolean loading;

    public Alliexpress_ProductShowFragment() {
    }
    /**
     * Stores the id in the arguments bundle under categoryIdAlli, which onCreate reads back. The
     * bundle is kept when the system re-creates the fragment.
     */
    public static Alliexpress_ProductShowFragment newInstance(String categoryId) {
        Alliexpress_ProductShowFragment fragment = new Alliexpress_ProductShowFragment();
        Bundle args = new Bundle();
        args.putString("categoryIdAlli", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            catidalli = getArguments().getString("categoryIdAlli");
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A non-zero pos makes searchData use the hot-products endpoint. The default 0 means the
        // normal product listing.
        hotcatvalue = sharedPreferences.getInt("pos", 0);
    }

    RecyclerView.LayoutManager layoutManager;
    int visibleItemCount, pastVisiblesItems;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shampoo, container, false);
        progress_dailog = new Progress_Dialog(getActivity());
        recycle_gridview = (RecyclerView) rootView.findViewById(R.id.recycle_gridview);
        recycle_gridview.setHasFixedSize(true);

        // One column at first. onViewCreated runs after this method returns and replaces the
        // manager with the layout chosen by the saved view value.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        recycle_gridview.setLayoutManager(layoutManager);
        // Fetches page 1 only when online. Otherwise the list stays empty and page stays 1.
        if (InternetCo.isConnected(getActivity())) {
            searchData("1");
        } else {
            Toast.makeText(getActivity(), "please connect to internet", Toast.LENGTH_LONG).show();
        }
        recycle_gridview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The shown children plus the first visible position tell whether the last item is
                // on screen. For example, 6 shown from position 14 gives 20, which meets a total
                // of 20 and triggers the next page.
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    page++;
                    String pageNo = Integer.toString(page);
                    if (InternetCo.isConnected(getActivity())) {
                        searchData(pageNo);
                    } else {
                        Toast.makeText(getActivity(), "please connect to internet", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This listener and the one added in onCreateView both stay attached and both run on every
        // scroll. The loading flag that searchData sets before returning stops the second one from
        // requesting again.
        recycle_gridview = rootView.findViewById(R.id.recycle_gridview);
        recycle_gridview.setHasFixedSize(true);

        layoutManager = new GridLayoutManager(getActivity(), 1);
        recycle_gridview.setLayoutManager(layoutManager);
        SharedPreferences order_pref = getActivity().getSharedPreferences("MyPrefsAlli", Context.MODE_PRIVATE);
        val1 = order_pref.getInt("viewvalue", 2);
        // With nothing saved, the default 2 gives a two-column grid. Values other than 1, 2 or 3
        // keep the one-column grid set just above.
        if (val1 == 1) {
            layoutManager = new GridLayoutManager(getActivity(), 1);
            recycle_gridview.setLayoutManager(layoutManager);
        } else if (val1 == 2) {
            layoutManager = new GridLayoutManager(getActivity(), 2);
            recycle_gridview.setLayoutManager(layoutManager);
        } else if (val1 == 3) {
            layoutManager = new GridLayoutManager(getActivity(), 1);
            recycle_gridview.setLayoutManager(layoutManager);
        }
        recycle_gridview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reads the layoutManager field rather than a captured copy, so it measures
                // whichever manager is currently set.
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (!loading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    page++;
                    String pageNo = Integer.toString(page);
                    searchData(pageNo);
                }
            }
        });

    }

    public int hotcatvalue;

    /**
     * pstr is the page number as text. "1" builds a new adapter, and any other value appends to
     * the existing one.
     */
    public void searchData(final String pstr) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Asks the API for only these fields, whose names match ProductDetail keys.
        hashMap.put("fields", "productTitle,productUrl,allImageUrls,imageUrl,salePrice,evaluateScore");
        hashMap.put("categoryId", catidalli);
        hashMap.put("pageNo", pstr);
        hashMap.put("trackingId", "YOUR_TRACKING_ID");
        Call<Bean_category> cc;
        // Set before enqueueing, so a scroll event that arrives before the reply cannot start a
        // second request.
        loading = true;
        if (hotcatvalue == 0) {
            // A new client is built on every call. Only the base URL and method differ between the
            // two services; the form fields are the same.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Url.baseUrl).addConverterFactory(
                    GsonConverterFactory.create()).build();
            cc = retrofit.create(Ragister_API.class).categoryProduct(hashMap);
        } else {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Url.hotbaseUrl).addConverterFactory(
                    GsonConverterFactory.create()).build();
            cc = retrofit.create(Ragister_API.class).hotcategoryProduct(hashMap);
        }
        cc.enqueue(new Callback<Bean_category>() {
            @Override
            public void onResponse(Call<Bean_category> call, Response<Bean_category> response) {
                // Cleared before the success check, so after an error response a later scroll can
                // request again.
                loading = false;
                if (response.isSuccessful()) {
                    product_categories = response.body().getResult().getProducts();
                    if (product_categories.size() > 0) {
                        // Page 1 always installs a fresh adapter built from this page. Both
                        // branches build it the same way and pass hotcatvalue along.
                        if (pstr.equalsIgnoreCase("1")) {
                            if (hotcatvalue == 0) {
                                home_adapter = new AlliExpressHome_Adapter(getActivity(), product_categories, val1,hotcatvalue);
                                recycle_gridview.setAdapter(home_adapter);
                            } else {
                                home_adapter = new AlliExpressHome_Adapter(getActivity(), product_categories, val1,hotcatvalue);
                                recycle_gridview.setAdapter(home_adapter);
                            }
                        } else {
                            // Later pages go to the adapter made for page 1, so page 1 must have
                            // arrived with products first.
                            home_adapter.addItem(product_categories);
                        }

                    } else {
                        // An empty page leaves the list as it is and shows a Snackbar anchored to
                        // image_content.
                        Snackbar_Show.showMsg(getActivity(), rootView.findViewById(R.id.image_content), "Data not available");
                    }
                }
            }

            @Override
            public void onFailure(Call<Bean_category> call, Throwable t) {
                // A network failure only clears the flag and closes the dialog. No message is
                // shown.
                loading = false;
                progress_dailog.dialog_dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
