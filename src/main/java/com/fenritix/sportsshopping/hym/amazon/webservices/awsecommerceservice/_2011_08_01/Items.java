package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.util.List;

// One page of search results.
public class Items {
    /**
     * Never null after parsing; one entry per Item child, in order.
     */
    public List<Item> item;
}
