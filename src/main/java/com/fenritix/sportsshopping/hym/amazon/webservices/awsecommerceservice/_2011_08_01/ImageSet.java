package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

// One set of sizes of an item image.
public class ImageSet {
    /**
     * Only the large size is read; other sizes in the set are dropped.
     */
    public Image largeImage;
}
