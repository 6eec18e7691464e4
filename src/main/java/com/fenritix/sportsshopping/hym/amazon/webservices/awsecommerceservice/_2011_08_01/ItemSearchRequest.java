/*
 * Each non-null field becomes one element of the Shared block and responseGroup becomes one
 * element per entry; null fields are left out of the request.
 */
package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.math.BigInteger;
import java.util.List;

// Search parameters of an ItemSearch request.
public class ItemSearchRequest {
    public String searchIndex;
    public String browseNode;
    public String keywords;
    public BigInteger itemPage;
    public List<String> responseGroup;
    public String sort;
    public String includeReviewsSummary;
}
