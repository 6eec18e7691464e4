/*
 * Declares the Retrofit endpoints the app calls. One is a plain GET whose address is supplied per
 * call and whose body comes back untouched. The others are form-encoded POSTs whose fields come
 * from a map the caller builds, and whose JSON replies Gson maps to category, description or
 * promotion-link beans.
 */
package com.fenritix.sportsshopping.hym.Const_Var;

import com.fenritix.sportsshopping.hym.Data_Bean_class.Bean_Des_alli;
import com.fenritix.sportsshopping.hym.Data_Bean_class.Bean_category;
import com.fenritix.sportsshopping.hym.Data_Bean_class.Bean_pramotionallink;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Ragister_API {
    @GET
    Call<ResponseBody> listRepos(@retrofit2.http.Url String url);

    @FormUrlEncoded
    @POST("YOUR_APP_KEY")
    Call<Bean_category> categoryProduct(@FieldMap HashMap<String,String> stringStringHashMap );

    @FormUrlEncoded
    @POST("YOUR_HOT_APP_KEY")
    Call<Bean_category> hotcategoryProduct(@FieldMap HashMap<String,String> stringStringHashMap );

    /**
     * Shares its path with categoryProduct and pramotionProduct, so the service reached depends
     * only on the base URL of the Retrofit instance that created the proxy.
     */
    @FormUrlEncoded
    @POST("YOUR_APP_KEY")
    Call<Bean_Des_alli> desproduct(@FieldMap HashMap<String,String> des);

    @FormUrlEncoded
    @POST("YOUR_APP_KEY")
    Call<Bean_pramotionallink> pramotionProduct(@FieldMap HashMap<String,String> linkget );
}
