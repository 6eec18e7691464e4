package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

// A price as Amazon formats it for display.
public class Price {
    /**
     * Display text only, e.g. "INR 1,149.00"; it is never parsed as a number.
     */
    public String formattedPrice;
}
