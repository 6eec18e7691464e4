package com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01;

import java.util.List;

// The ImageSets element of an item.
public class ImageSets {
    /**
     * One entry per ImageSet child, kept in document order.
     */
    public List<ImageSet> imageSet;
}
