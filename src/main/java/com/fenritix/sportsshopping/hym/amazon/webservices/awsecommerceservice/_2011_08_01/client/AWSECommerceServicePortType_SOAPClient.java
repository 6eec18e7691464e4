/*
 * Sends ItemSearch requests as hand-built SOAP 1.1 envelopes over HttpURLConnection and maps the
 * XML reply onto the plain response classes. itemSearch builds the envelope on the caller's thread
 * from the current security headers, then sends it on a new background thread. call reports the
 * outcome through onSOAPFault, onSuccess or onFailure, delivered on the main thread by post.
 * Parsing runs body first, then parseFault or parse; item, price, image and errors read elements
 * through child, children and text, which match by local name so namespace prefixes do not matter.
 */
package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.client;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenritix.sportsshopping.hym.amazon.service.ecommerce.AWSECommerceClient;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.EditorialReview;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.EditorialReviews;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Errors;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Image;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ImageSet;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ImageSets;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemAttributes;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemLink;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemLinks;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearch;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearchRequest;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemSearchResponse;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Items;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.OfferSummary;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.OperationRequest;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Price;
import com.leansoft.nano.soap11.Fault;
import com.leansoft.nano.ws.SOAPServiceCallback;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

// SOAP 1.1 client for the AWSECommerceService ItemSearch operation (API version 2011-08-01).
public class AWSECommerceServicePortType_SOAPClient {
    private static final String TAG = "AWSECommerceSOAP";
    /**
     * Default namespace of the ItemSearch element, inherited by every element written inside it.
     */
    private static final String ECS_NS = "http://webservices.amazon.com/AWSECommerceService/2011-08-01";

    /**
     * When true, call logs each request together with the status and raw reply.
     */
    private boolean debug;
    /**
     * Used only while AWSECommerceClient.endpointOverride is null.
     */
    private String endpointUrl;
    /**
     * Written together by setSecurityHeaders and read by envelope; both are synchronized, so an
     * envelope never mixes values from two header sets.
     */
    private String accessKeyId, timestamp, signature;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setEndpointUrl(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }

    public synchronized void setSecurityHeaders(String accessKeyId, String timestamp, String signature) {
        this.accessKeyId = accessKeyId;
        this.timestamp = timestamp;
        this.signature = signature;
    }

    /**
     * Returns at once and the callback fires later on the main thread. The envelope is built here
     * rather than on the worker, so header changes made after this call do not affect this
     * request.
     */
    public void itemSearch(ItemSearch request, final SOAPServiceCallback<ItemSearchResponse> callback) {
        final String envelope = envelope(request);
        // The override is read once per request, so setting it affects only searches started
        // afterwards.
        final String url = AWSECommerceClient.endpointOverride != null ? AWSECommerceClient.endpointOverride : endpointUrl;
        // Each search gets a new thread; there is no pool and no way to cancel.
        new Thread(new Runnable() {
            @Override
            public void run() {
                call(url, envelope, callback);
            }
        }).start();
    }

    /**
     * A fault is checked before the status code because SOAP 1.1 servers send faults with HTTP
     * 500; this order makes them reach onSOAPFault rather than onFailure.
     */
    private void call(String url, String envelope, final SOAPServiceCallback<ItemSearchResponse> callback) {
        String body = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Allows 15 s to connect and 30 s per read; a timeout surfaces as an IOException and
            // reaches onFailure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // SOAP 1.1 endpoints use the SOAPAction header to select the operation.
            connection.setRequestProperty("SOAPAction", "http://soap.amazon.com/ItemSearch");
            OutputStream out = connection.getOutputStream();
            out.write(envelope.getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // For status 400 and above the body is in the error stream; getErrorStream may return
            // null, which leaves body null.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            body = in == null ? null : read(in);
            if (debug) Log.d(TAG, "POST " + url + "\n" + envelope + "\nHTTP " + code + "\n" + body);
            // A missing or blank body fails here, before parsing, so onFailure receives the raw
            // body (null or whitespace).
            if (body == null || body.trim().isEmpty()) throw new IOException("HTTP " + code + " with an empty body");
            // A body that is not XML, or has no Body element, throws here and also goes to
            // onFailure.
            final Fault fault = parseFault(body);
            if (fault != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSOAPFault(fault);
                    }
                });
                return;
            }
            // Only a 200 without a fault gets parsed; for example a 503 carrying a SOAP body with
            // no Fault fails with IOException "HTTP 503".
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code);
            final ItemSearchResponse response = parse(body);
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                }
            });
        } catch (final Exception e) {
            // Copies the body read so far, which is null if the failure came before reading, so
            // the failure callback can show it.
            final String raw = body;
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(e, raw);
                }
            });
        } finally {
            // Runs on every outcome, including after the early return for a fault.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Each call makes a fresh Handler on the main looper; the runnables still run in the order
     * they were posted.
     */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Reads the whole stream in 8 KB chunks, decodes it as UTF-8 whatever charset the response
     * declares, and closes the stream.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
        in.close();
        return bytes.toString("UTF-8");
    }

    /**
     * Synchronized with setSecurityHeaders so the three header values come from one call. The
     * element order is fixed: header fields, then AssociateTag, then the Shared fields in this
     * order. element skips null values, so a client that was never given headers sends an empty
     * Header.
     */
    synchronized String envelope(ItemSearch request) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        // The aws prefix names only the security header elements; the body elements use ECS_NS as
        // their default namespace.
        b.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" xmlns:aws=\"http://security.amazonaws.com/doc/2007-01-01/\"><soapenv:Header>");
        element(b, "aws:AWSAccessKeyId", accessKeyId);
        element(b, "aws:Timestamp", timestamp);
        element(b, "aws:Signature", signature);
        b.append("</soapenv:Header><soapenv:Body><ItemSearch xmlns=\"").append(ECS_NS).append("\">");
        element(b, "AssociateTag", request.associateTag);
        ItemSearchRequest s = request.shared;
        if (s != null) {
            b.append("<Shared>");
            element(b, "SearchIndex", s.searchIndex);
            element(b, "Keywords", s.keywords);
            element(b, "BrowseNode", s.browseNode);
            // BigInteger.toString gives plain decimal; for example ONE is written as 1.
            element(b, "ItemPage", s.itemPage == null ? null : s.itemPage.toString());
            if (s.responseGroup != null) {
                // Writes one ResponseGroup element per entry, in list order; an empty list writes
                // none.
                for (String group : s.responseGroup) element(b, "ResponseGroup", group);
            }
            element(b, "Sort", s.sort);
            element(b, "IncludeReviewsSummary", s.includeReviewsSummary);
            b.append("</Shared>");
        }
        return b.append("</ItemSearch></soapenv:Body></soapenv:Envelope>").toString();
    }

    /**
     * Writes nothing for null, so optional fields disappear instead of appearing empty, while an
     * empty string still yields an empty element. It escapes the five XML special characters; for
     * example the keywords R&D <bat> become R&amp;D &lt;bat&gt;.
     */
    private static void element(StringBuilder b, String name, String value) {
        if (value == null) return;
        b.append('<').append(name).append('>');
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&apos;"); break;
                default: b.append(c);
            }
        }
        b.append("</").append(name).append('>');
    }

    /**
     * Namespace awareness gives children usable local names, and entity references are kept as
     * nodes instead of being expanded. Throws IOException when the root has no direct Body child.
     */
    private static Element body(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setExpandEntityReferences(false);
        Element body = child(factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement(), "Body");
        if (body == null) throw new IOException("No SOAP Body in the response");
        return body;
    }

    // The SOAP fault in the response, or null when there is none.
    static Fault parseFault(String xml) throws Exception {
        // Only a Fault directly under Body counts; faultcode and faultstring become null when
        // missing.
        Element f = child(body(xml), "Fault");
        if (f == null) return null;
        Fault fault = new Fault();
        fault.faultcode = text(f, "faultcode");
        fault.faultstring = text(f, "faultstring");
        return fault;
    }

    static ItemSearchResponse parse(String xml) throws Exception {
        // Any failure to parse throws, and call turns that into onFailure.
        Element r = child(body(xml), "ItemSearchResponse");
        if (r == null) throw new IOException("No ItemSearchResponse in the SOAP Body");
        ItemSearchResponse response = new ItemSearchResponse();
        Element op = child(r, "OperationRequest");
        if (op != null) {
            response.operationRequest = new OperationRequest();
            // errors stays null when OperationRequest has no Errors child, and operationRequest
            // stays null when that element is absent.
            response.operationRequest.errors = errors(child(op, "Errors"));
        }
        // This is always a list, empty when no Items element exists; each Items keeps its own item
        // list, which may be empty.
        response.items = new ArrayList<Items>();
        for (Element e : children(r, "Items")) {
            Items items = new Items();
            items.item = new ArrayList<Item>();
            for (Element i : children(e, "Item")) items.item.add(item(i));
            response.items.add(items);
        }
        return response;
    }

    private static Errors errors(Element e) {
        if (e == null) return null;
        Errors errors = new Errors();
        errors.error = new ArrayList<Errors.Error>();
        for (Element x : children(e, "Error")) {
            Errors.Error error = new Errors.Error();
            error.code = text(x, "Code");
            error.message = text(x, "Message");
            errors.error.add(error);
        }
        return errors;
    }

    /**
     * Elements that are absent leave their fields null. The lists under EditorialReviews and
     * ItemLinks exist whenever their parent element does, whereas imageSets is created only when
     * the first ImageSets element is met.
     */
    private static Item item(Element e) {
        Item item = new Item();
        item.asin = text(e, "ASIN");
        item.detailPageURL = text(e, "DetailPageURL");
        item.salesRank = text(e, "SalesRank");
        item.mediumImage = image(child(e, "MediumImage"));
        item.largeImage = image(child(e, "LargeImage"));
        Element a = child(e, "ItemAttributes");
        if (a != null) {
            item.itemAttributes = new ItemAttributes();
            item.itemAttributes.title = text(a, "Title");
            item.itemAttributes.listPrice = price(child(a, "ListPrice"));
            String pages = text(a, "NumberOfPages");
            // The text is trimmed before parsing, so a padded 250 still parses; non-numeric text
            // throws NumberFormatException, which fails the whole response.
            if (pages != null) item.itemAttributes.numberOfPages = new BigInteger(pages.trim());
        }
        Element o = child(e, "OfferSummary");
        if (o != null) {
            item.offerSummary = new OfferSummary();
            item.offerSummary.lowestNewPrice = price(child(o, "LowestNewPrice"));
            item.offerSummary.lowestUsedPrice = price(child(o, "LowestUsedPrice"));
        }
        for (Element s : children(e, "ImageSets")) {
            if (item.imageSets == null) item.imageSets = new ArrayList<ImageSets>();
            ImageSets sets = new ImageSets();
            sets.imageSet = new ArrayList<ImageSet>();
            for (Element i : children(s, "ImageSet")) {
                ImageSet set = new ImageSet();
                // Only the large size of each set is kept.
                set.largeImage = image(child(i, "LargeImage"));
                sets.imageSet.add(set);
            }
            item.imageSets.add(sets);
        }
        Element r = child(e, "EditorialReviews");
        if (r != null) {
            item.editorialReviews = new EditorialReviews();
            item.editorialReviews.editorialReview = new ArrayList<EditorialReview>();
            for (Element x : children(r, "EditorialReview")) {
                EditorialReview review = new EditorialReview();
                review.source = text(x, "Source");
                review.content = text(x, "Content");
                item.editorialReviews.editorialReview.add(review);
            }
        }
        Element l = child(e, "ItemLinks");
        if (l != null) {
            item.itemLinks = new ItemLinks();
            item.itemLinks.itemLink = new ArrayList<ItemLink>();
            for (Element x : children(l, "ItemLink")) {
                ItemLink link = new ItemLink();
                link.description = text(x, "Description");
                link.url = text(x, "URL");
                item.itemLinks.itemLink.add(link);
            }
        }
        return item;
    }

    private static Price price(Element e) {
        if (e == null) return null;
        Price price = new Price();
        price.formattedPrice = text(e, "FormattedPrice");
        return price;
    }

    private static Image image(Element e) {
        if (e == null) return null;
        Image image = new Image();
        image.url = text(e, "URL");
        return image;
    }

    /**
     * Looks only at direct children, in document order. Matching by local name ignores any prefix,
     * so aws:Signature matches Signature; getNodeName is the fallback for nodes that have no local
     * name.
     */
    private static List<Element> children(Element parent, String localName) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
                if (name.equals(localName)) list.add((Element) n);
            }
        }
        return list;
    }

    /**
     * Returns the first matching child, or null when there is none.
     */
    private static Element child(Element parent, String localName) {
        List<Element> list = children(parent, localName);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * getTextContent joins all descendant text without trimming, so surrounding whitespace stays;
     * an empty element gives an empty string and a missing one gives null.
     */
    private static String text(Element parent, String localName) {
        Element e = child(parent, localName);
        return e == null ? null : e.getTextContent();
    }
}
