package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

// An image reference.
public class Image {
    /**
     * Null when the image element has no URL child.
     */
    public String url;
}
