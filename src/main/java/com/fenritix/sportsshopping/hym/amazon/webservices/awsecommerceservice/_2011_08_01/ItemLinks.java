package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.util.List;

// The ItemLinks element of an item.
public class ItemLinks {
    /**
     * Kept in document order, so index positions follow the response.
     */
    public List<ItemLink> itemLink;
}
