/*
 * Keeps one process-wide SOAP client and puts signed security headers on it. authenticateRequest
 * builds a UTC timestamp, has sign compute an HMAC-SHA256 over it, and stores key id, timestamp
 * and signature on the shared client, which copies them into each envelope it builds later. It
 * must therefore run before itemSearch, and the headers stay in place until the next call replaces
 * them.
 */
package com.fenritix.sportsshopping.hym.amazon.service.ecommerce;

import android.util.Base64;

import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.client.AWSECommerceServicePortType_SOAPClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// Holds the shared Product Advertising API client and signs its requests.
public class AWSECommerceClient {
    private static final String AWS_ACCESS_KEY_ID = "YOUR_AWS_ACCESS_KEY_ID";
    private static final String AWS_SECRET_KEY = "YOUR_AWS_SECRET_KEY";

    // When set, SOAP requests go to this address instead of the Amazon endpoint.
    public static String endpointOverride;

    private static AWSECommerceServicePortType_SOAPClient sharedClient;

    /**
     * Synchronized so that two threads asking at the same time cannot each create a client.
     */
    public static synchronized AWSECommerceServicePortType_SOAPClient getSharedClient() {
        if (sharedClient == null) {
            sharedClient = new AWSECommerceServicePortType_SOAPClient();
        }
        return sharedClient;
    }

    public static void authenticateRequest(String action) {
        // The literal T and Z together with the UTC zone give an ISO 8601 UTC time; Locale.US
        // keeps the digits ASCII whatever the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timestamp = format.format(new Date());
        // The signed string is the action name followed directly by the timestamp, with no
        // separator.
        getSharedClient().setSecurityHeaders(AWS_ACCESS_KEY_ID, timestamp, sign(action + timestamp));
    }

    static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(AWS_SECRET_KEY.getBytes("UTF-8"), "HmacSHA256"));
            // An HMAC-SHA256 result is 32 bytes, which Base64 turns into 44 characters; NO_WRAP
            // keeps them on one line so they fit in a header element.
            return Base64.encodeToString(mac.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // The checked failures here (unknown algorithm, bad key, unsupported charset) are
            // rethrown as one unchecked exception.
            throw new IllegalStateException("Cannot sign request", e);
        }
    }
}
