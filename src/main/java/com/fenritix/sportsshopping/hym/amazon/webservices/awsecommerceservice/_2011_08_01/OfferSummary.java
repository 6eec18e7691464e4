package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

// Lowest offer prices of an item.
public class OfferSummary {
    /**
     * Either price is null when its element is missing from the response.
     */
    public Price lowestNewPrice;
    public Price lowestUsedPrice;
}
