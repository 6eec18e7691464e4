package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.util.List;

// The EditorialReviews element of an item.
public class EditorialReviews {
    /**
     * Empty, not null, when EditorialReviews is present without review elements.
     */
    public List<EditorialReview> editorialReview;
}
