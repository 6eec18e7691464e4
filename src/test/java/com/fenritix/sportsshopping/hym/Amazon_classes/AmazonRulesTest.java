/*
 * Robolectric tests for the Amazon rules. They cover the SOAP client's fault, success and failure
 * paths; that a failed or faulted search is reported once and not sent again; that each country
 * keeps its own favorite list; and that the recently viewed list keeps nine distinct items, newest
 * first. ask and call wrap the asynchronous search and the reflective list calls the tests share.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.content.Context;

import com.fenritix.sportsshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.sportsshopping.hym.amazon.service.ecommerce.AWSECommerceClient;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearch;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearchRequest;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearchResponse;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.client.AWSECommerceServicePortType_SOAPClient;
import com.leansoft.nano.soap11.Fault;
import com.leansoft.nano.ws.SOAPServiceCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the Amazon jobs rest on: the SOAP client, the favorite lists, the recently viewed list. */
public class AmazonRulesTest extends AmazonTestBase {

    /**
     * Sends one search for page 1 and returns whichever outcome arrives: the response, the
     * failure's Throwable, or the fault. The one-slot array lets the anonymous callback store a
     * result that the method can return.
     */
    static Object ask(AWSECommerceServicePortType_SOAPClient client, String keywords) throws Exception {
        ItemSearch search = new ItemSearch();
        search.associateTag = "hym-21";
        search.shared = new ItemSearchRequest();
        search.shared.keywords = keywords;
        search.shared.itemPage = BigInteger.ONE;
        Object[] answer = new Object[1];
        client.itemSearch(search, new SOAPServiceCallback<ItemSearchResponse>() {
            public void onSuccess(ItemSearchResponse response) {
                answer[0] = response;
            }

            public void onFailure(Throwable error, String body) {
                answer[0] = error;
            }

            public void onSOAPFault(Object fault) {
                answer[0] = fault;
            }
        });
        // Waits through idleUntil until one of the three callbacks has filled the slot.
        idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void soapClientSignsParsesItemsAndReportsFaultsAndFailures() throws Exception {
        // A fresh client has no security headers, so its envelope carries an empty Header and the
        // answer is expected to be a fault.
        Fault fault = (Fault) ask(new AWSECommerceServicePortType_SOAPClient(), "cricket bat");
        assertEquals("Missing AWSAccessKeyId, Timestamp or Signature header", fault.faultstring);

        // Signing stores headers only on the shared client; the fresh client above stays unsigned.
        AWSECommerceClient.authenticateRequest("ItemSearch");
        ItemSearchResponse response = (ItemSearchResponse) ask(AWSECommerceClient.getSharedClient(), "cricket bat");
        List<Item> items = response.items.get(0).item;
        assertEquals(3, items.size());
        Item gloves = items.get(0), bat = items.get(1);
        assertEquals("B0HYM10008", gloves.asin);
        assertEquals("Women's Cricket Batting Gloves", gloves.itemAttributes.title);
        // gloves has an OfferSummary without a LowestNewPrice, which checks that a missing price
        // becomes null rather than an empty Price.
        assertNull(gloves.offerSummary.lowestNewPrice);
        assertEquals("INR 450.00", gloves.offerSummary.lowestUsedPrice.formattedPrice);
        assertEquals("990", gloves.salesRank);
        assertTrue(gloves.detailPageURL.endsWith("/dp/B0HYM10008?tag=hym-21"));
        assertEquals("Product Description", gloves.editorialReviews.editorialReview.get(0).source);
        assertEquals("All Customer Reviews", gloves.itemLinks.itemLink.get(1).description);
        assertTrue(gloves.itemLinks.itemLink.get(1).url.endsWith("/reviews/B0HYM10008?tag=hym-21"));
        // Index 0 is the first ImageSets element, which is expected to hold three ImageSet
        // entries.
        assertEquals(3, gloves.imageSets.get(0).imageSet.size());
        assertTrue(gloves.mediumImage.url.endsWith("B0HYM10008-medium.png"));
        assertEquals("INR 1,149.00", bat.offerSummary.lowestNewPrice.formattedPrice);
        assertEquals("INR 1,799.00", bat.itemAttributes.listPrice.formattedPrice);

        // Points later searches at a loopback port where connecting is expected to fail, so the
        // answer is the IOException passed to onFailure.
        AWSECommerceClient.endpointOverride = "http://127.0.0.1:1/";
        assertTrue(ask(AWSECommerceClient.getSharedClient(), "cricket bat") instanceof IOException);
    }

    /**
     * Runs once with a failure (null) and once with the fault Request throttled. For a failure
     * each screen is expected to show its own message as the toast; for a fault, the fault text
     * itself.
     */
    @Test
    public void aFailedOrFaultedSearchIsSaidOnceAndNotSentAgain() throws Exception {
        store(6, 1, "Women");
        String[] faults = {null, "Request throttled"}, said = {"please connect to internet", "Please Check network conection.."};
        for (String fault : faults) {
            AtomicInteger calls = answerEachCallWith(fault);
            Robolectric.buildActivity(AmazonActivity.class).setup();
            idleUntil(() -> (fault == null ? said[0] : fault).equals(ShadowToast.getTextOfLatestToast()));
            settle();
            // Opening the activity accounts for two calls and the search adds exactly one more, so
            // no failed request is sent a second time.
            assertEquals(2, calls.get());

            ShadowToast.reset();
            Amazon_Search_Activity screen = Robolectric.buildActivity(Amazon_Search_Activity.class).setup().get();
            AmazonShoppingTest.search(screen, "women");
            idleUntil(() -> (fault == null ? said[1] : fault).equals(ShadowToast.getTextOfLatestToast()));
            settle();
            assertEquals(3, calls.get());
            // The latest dialog must not be left open after the failed search.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /**
     * Calls the named method by reflection with the app context and, optionally, one Item, so the
     * four favorite classes can be driven the same way without sharing a type; the result is cast
     * to a list of items.
     */
    @SuppressWarnings("unchecked")
    static List<Item> call(Object list, String method, Item... item) throws Exception {
        return (List<Item>) (item.length == 0 ? list.getClass().getMethod(method, Context.class).invoke(list, app())
                : list.getClass().getMethod(method, Context.class, Item.class).invoke(list, app(), item[0]));
    }

    @Test
    public void eachCountryKeepsItsOwnFavorites() throws Exception {
        // All four lists are filled before any is read, so a list that shared storage with another
        // would show extra ASINs.
        Object[] lists = {new Amazon_Usa_SharedPreferenceFavorite(), new Amazon_UK_SharedPreferenceFavorite(),
                new Amazon_IN_SharedPreferenceFavorite(), new Amazon_DEU_SharedPreferenceFavorite()};
        for (int i = 0; i < lists.length; i++) {
            // A list that was never written returns null, not an empty list.
            assertNull(call(lists[i], "getFavorites"));
            for (String asin : new String[]{"A" + i, "B" + i, "C" + i}) call(lists[i], "addFavorite", item(asin));
            call(lists[i], "removeFavorite", item("B" + i));
            // Removing an ASIN that was never added leaves the list unchanged.
            call(lists[i], "removeFavorite", item("Z"));
        }
        for (int i = 0; i < lists.length; i++) {
            // Insertion order is kept: A then C once B is removed.
            assertEquals(Arrays.asList("A" + i, "C" + i), asins(call(lists[i], "getFavorites")));
        }
    }

    static List<String> asins(List<Item> items) {
        List<String> asins = new ArrayList<>();
        for (Item item : items) asins.add(item.asin);
        return asins;
    }

    /**
     * Views R1 to R11 and then R5 again. After R11 the nine newest are R11 down to R3, with R1 and
     * R2 dropped; viewing R5 again moves it to the front instead of adding a second copy, which
     * gives the expected order.
     */
    @Test
    public void recentlyViewedKeepsTheLastNineNewestFirstWithoutDuplicates() {
        for (String asin : new String[]{"R1", "R2", "R3", "R4", "R5", "R6", "R7", "R8", "R9", "R10", "R11", "R5"}) {
            // senditem hands the item to the description screen that the next line starts.
            Amazon_Adapter.senditem = item(asin);
            Robolectric.buildActivity(AmazonDescriptionActivity.class).setup();
        }
        assertEquals(Arrays.asList("R5", "R11", "R10", "R9", "R8", "R7", "R6", "R4", "R3"),
                asins(new AmazonRecentViewSharedPreference().getFavorites(app())));
    }
}
