/*
 * Shows a paged list of items for one browse node, fetched through a SOAP client, and loads the
 * next page as the user scrolls to the end. onCreateView sets the column count from a stored
 * preference and starts page 1. The scroll listener increments page and calls
 * searchItemsByKeywords, whose callback either creates the adapter for a new search or appends to
 * the existing one. The loading flag is set before each request and cleared in every callback,
 * which stops a second request while one is pending, and page is stepped back when an appended
 * page fails.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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

import com.fenritix.sportsshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.sportsshopping.hym.Const_Var.InternetCo;
import com.fenritix.sportsshopping.hym.Const_Var.Progress_Dialog;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.amazon.service.ecommerce.AWSECommerceClient;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Errors;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearch;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearchRequest;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearchResponse;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Items;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.client.AWSECommerceServicePortType_SOAPClient;
import com.leansoft.nano.soap11.Fault;
import com.leansoft.nano.ws.SOAPServiceCallback;

import java.math.BigInteger;
import java.util.ArrayList;

public class Amazon_fragment extends Fragment {
    static final int DEFAULT_ENTRIES_PER_PAGE = 10;
    public String amazoncatid;
    Progress_Dialog progress_dailog = null;
    private int totalItemCount = 0;
    /**
     * This is the page last requested. It starts at 1 for the first search, and the scroll
     * listener bumps it before each further request.
     */
    int page = 1;
    RecyclerView recycle_gridview;
    int lastItem = 0;
    /**
     * This stays true from the moment a request is built until one of its three callbacks runs.
     */
    boolean loading;
    /**
     * This is the column mode read from preferences. A value of 2 gives two columns, while 1, 3
     * and any other value keep a single column.
     */
    public int alli_val1 = 1;
    /**
     * This is the country code read in searchItemsByKeywords. It selects the endpoint and tag and
     * is passed to the adapter.
     */
    public int allicat = 1;
    int visibleItemCount;
    int pastVisiblesItems;
    RecyclerView.LayoutManager layoutManager;
    Amazon_Adapter amazon_adapter;
    View rootView;

    /**
     * Stores the browse node id under amazoncategoryId, where both onCreate and
     * searchItemsByKeywords read it back.
     */
    public static Amazon_fragment newInstance(String param1) {
        Amazon_fragment myFragment = new Amazon_fragment();

        Bundle args = new Bundle();
        args.putString("amazoncategoryId", param1);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            amazoncatid = getArguments().getString("amazoncategoryId");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.amazon_fragment, container, false);
        progress_dailog = new Progress_Dialog(getActivity());
        recycle_gridview = rootView.findViewById(R.id.recycle_gridview);
        recycle_gridview.setHasFixedSize(true);
        // A one-column manager is set first so the view has one before the first search. It is
        // replaced below once the stored mode is known.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        recycle_gridview.setLayoutManager(layoutManager);

        if (InternetCo.isConnected(getActivity())) {
            searchItemsByKeywords(1, DEFAULT_ENTRIES_PER_PAGE, true);
        } else {
            Toast.makeText(getActivity(), "please connect to internet", Toast.LENGTH_LONG).show();
        }

        SharedPreferences a1 = getActivity().getSharedPreferences("MyPrefsAmazon", Context.MODE_PRIVATE);
        // The mode defaults to 2 when it was never saved, so a first run shows two columns.
        alli_val1 = a1.getInt("viewvalue", 2);

        if (alli_val1 == 1) {
            layoutManager = new GridLayoutManager(getActivity(), 1);
            recycle_gridview.setLayoutManager(layoutManager);
        } else if (alli_val1 == 2) {
            layoutManager = new GridLayoutManager(getActivity(), 2);
            recycle_gridview.setLayoutManager(layoutManager);
        } else if (alli_val1 == 3) {
            layoutManager = new GridLayoutManager(getActivity(), 1);
            recycle_gridview.setLayoutManager(layoutManager);
        }

        recycle_gridview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();

                // The cast works because GridLayoutManager extends LinearLayoutManager. For
                // example, 6 visible children starting at position 14 of 20 items gives 6 + 14 =
                // 20 >= 20, which requests the next page.
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached, one page at a time
                if (!loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    // Page is raised before the request so that the failure callback can step back
                    // to the page that did not load.
                    page++;
                    if (InternetCo.isConnected(getActivity())) {

                        searchItemsByKeywords(page, DEFAULT_ENTRIES_PER_PAGE, false);

                    } else {
                        Toast.makeText(getActivity(), "please connect to internet", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        return rootView;
    }

    private void searchItemsByKeywords(final int pageNum, int entriesPerPage, final boolean newSearch) {

        SharedPreferences a1 = getActivity().getSharedPreferences("MyCountry", Context.MODE_PRIVATE);
        // The country code defaults to 1 when unset, which takes the code-1 branch below. Any code
        // other than 1, 4, 5 or 7 keeps the endpoint and tag set just above.
        allicat = a1.getInt("whichcountry", 1);

        if (getArguments() != null) {
            amazoncatid = getArguments().getString("amazoncategoryId");
        }

        // A new search resets the counters so the paging state starts from an empty list.
        if (newSearch) {
            lastItem = 0;
            totalItemCount = 0;
        }
        // Setting this before the call keeps the scroll listener from starting another request
        // until a callback clears it.
        loading = true;

        final AWSECommerceServicePortType_SOAPClient amazonClient = AWSECommerceClient.getSharedClient();
        amazonClient.setDebug(false);
        final ItemSearch request = new ItemSearch();
        amazonClient.setEndpointUrl("https://webservices.amazon.com/onca/soap?Service=AWSECommerceService");
        request.associateTag = "YOUR_ASSOCIATE_TAG_US";

        // Pick the store endpoint and associate tag for the selected country
        if (allicat == 4) {
            amazonClient.setEndpointUrl("https://webservices.amazon.com/onca/soap?Service=AWSECommerceService");

            request.associateTag = "YOUR_ASSOCIATE_TAG_US";
        } else if (allicat == 5) {
            amazonClient.setEndpointUrl("https://webservices.amazon.co.uk/onca/soap?Service=AWSECommerceService");

            request.associateTag = "YOUR_ASSOCIATE_TAG_UK";
        } else if (allicat == 1) {
            amazonClient.setEndpointUrl("https://webservices.amazon.in/onca/soap?Service=AWSECommerceService");

            request.associateTag = "YOUR_ASSOCIATE_TAG_IN";
        } else if (allicat == 7) {
            amazonClient.setEndpointUrl("https://webservices.amazon.de/onca/soap?Service=AWSECommerceService");

            request.associateTag = "YOUR_ASSOCIATE_TAG_DE";
        }

        // The search index is fixed, so only the browse node from the arguments and the page
        // number change between calls.
        final String searchIndex = "Beauty";
        final ItemSearchRequest itemSearchRequest = new ItemSearchRequest();
        itemSearchRequest.searchIndex = searchIndex;

        itemSearchRequest.responseGroup = new ArrayList<String>();
        itemSearchRequest.responseGroup.add("Images");
        itemSearchRequest.responseGroup.add("ItemAttributes");
        itemSearchRequest.responseGroup.add("Offers");
        itemSearchRequest.responseGroup.add("Reviews");
        itemSearchRequest.responseGroup.add("SalesRank");
        itemSearchRequest.responseGroup.add("EditorialReview");

        itemSearchRequest.includeReviewsSummary = "true";
        itemSearchRequest.sort = "salesrank";
        itemSearchRequest.browseNode = amazoncatid;

        BigInteger itemPageNumber = BigInteger.valueOf(pageNum);
        itemSearchRequest.itemPage = itemPageNumber;
        request.shared = itemSearchRequest;

        AWSECommerceClient.authenticateRequest("ItemSearch");
        amazonClient.itemSearch(request, new SOAPServiceCallback<ItemSearchResponse>() {

            @Override
            public void onSuccess(ItemSearchResponse result) {
                loading = false;
                try {
                    // Only the first Items group is read. An empty result leaves the list
                    // unchanged, but loading has already been cleared.
                    if (result.items != null && result.items.size() > 0) {
                        final Items rs = result.items.get(0);
                        if (rs.item != null && rs.item.size() > 0) {
                            // A new search replaces the adapter and passes the country code and
                            // column mode current at this moment. Later pages append to the
                            // existing adapter, so they rely on an earlier successful first page
                            // having created it.
                            if (newSearch) {
                                amazon_adapter = new Amazon_Adapter(getContext(), rs.item, allicat, alli_val1);
                                recycle_gridview.setAdapter(amazon_adapter);

                            } else {
                                amazon_adapter.addItem(rs.item);
                                amazon_adapter.notifyDataSetChanged();
                            }
                        }
                    } else if (result.operationRequest != null && result.operationRequest.errors != null) {
                        Errors errors = result.operationRequest.errors;
                        if (errors.error != null) {
                            int errorsize = errors.error.size();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, String responseString) {
                loading = false;
                // Only appended pages roll back. For example, if page 4 fails, page returns to 3
                // and the next scroll asks for 4 again. The toast is skipped once the fragment has
                // no activity.
                if (!newSearch) page--;
                if (getActivity() != null) Toast.makeText(getActivity(), "please connect to internet", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSOAPFault(Object soapFault) {
                // Loading is cleared so scrolling can retry, and the fault's own text is shown to
                // the user.
                loading = false;
                Fault faultDetail = (Fault) soapFault;
                if (getActivity() != null) Toast.makeText(getActivity(), faultDetail.faultstring, Toast.LENGTH_LONG).show();
            }
        });
    }
}
