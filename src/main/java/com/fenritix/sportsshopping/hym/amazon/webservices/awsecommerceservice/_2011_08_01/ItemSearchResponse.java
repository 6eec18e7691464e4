/*
 * items holds one Items entry per result-page element; parse never leaves it null.
 */
package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.util.List;

// The ItemSearch operation's response.
public class ItemSearchResponse {
    public OperationRequest operationRequest;
    public List<Items> items;
}
