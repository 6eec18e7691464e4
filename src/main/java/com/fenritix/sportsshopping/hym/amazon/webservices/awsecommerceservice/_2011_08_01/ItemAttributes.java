/*
 * numberOfPages is parsed from trimmed text into a BigInteger; title and listPrice stay null when
 * absent.
 */
package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.math.BigInteger;

// Descriptive attributes of an item.
public class ItemAttributes {
    public String title;
    public Price listPrice;
    public BigInteger numberOfPages;
}
