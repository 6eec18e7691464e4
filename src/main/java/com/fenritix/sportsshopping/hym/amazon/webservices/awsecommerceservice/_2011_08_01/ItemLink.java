package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

// A link to a page about the item, e.g. its customer reviews.
public class ItemLink {
    public String description;
    /**
     * Null when the ItemLink has no URL element.
     */
    public String url;
}
