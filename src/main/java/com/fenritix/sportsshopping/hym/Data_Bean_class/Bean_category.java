/*
 * Gson-mapped wrapper whose only field holds the JSON "result" object as a Result_category; it
 * stays null when that key is absent.
 */
package com.fenritix.sportsshopping.hym.Data_Bean_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bean_category {
    @SerializedName("result")
    @Expose
    private Result_category result;

    public Result_category getResult() {
        return result;
    }
}
