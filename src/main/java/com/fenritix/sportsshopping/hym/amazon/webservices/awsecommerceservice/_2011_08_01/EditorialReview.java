package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

// An editorial text such as the product description.
public class EditorialReview {
    /**
     * Both fields are null when the Source or Content element is missing.
     */
    public String source;
    public String content;
}
