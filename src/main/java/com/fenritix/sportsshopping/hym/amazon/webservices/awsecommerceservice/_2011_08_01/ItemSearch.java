/*
 * shared carries the search parameters; when it is null, the Shared element is left out.
 */
package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

// The ItemSearch operation's request.
public class ItemSearch {
    public String associateTag;
    public ItemSearchRequest shared;
}
