/*
 * Gson-mapped holder for the JSON "products" array as a list of ProductDetail; the getter returns
 * null when the array is absent.
 */
package com.fenritix.sportsshopping.hym.Data_Bean_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result_category {
    @SerializedName("products")
    @Expose
    private List<ProductDetail> products = null;

    public List<ProductDetail> getProducts() {
        return products;
    }
}
