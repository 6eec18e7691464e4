package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.util.List;

// An Amazon product as returned by ItemSearch (kept as plain fields so Gson can store it).
public class Item {
    public String asin;
    public String detailPageURL;
    public String salesRank;
    public ItemAttributes itemAttributes;
    public OfferSummary offerSummary;
    public Image mediumImage;
    public Image largeImage;
    /**
     * Null, not empty, when the item has no ImageSets element; otherwise one entry per ImageSets
     * element.
     */
    public List<ImageSets> imageSets;
    public EditorialReviews editorialReviews;
    public ItemLinks itemLinks;
}
