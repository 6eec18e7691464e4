/*
 * Keeps a newest-first list of ProductDetail objects as one Gson JSON array string under a single
 * key in a private preferences file. Each change reads the whole list with getFavorites, edits it
 * in memory and writes it all back with saveFavorites, which caps it at 9 entries. Products are
 * matched by product URL, ignoring case.
 */
package com.fenritix.sportsshopping.hym;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreferenceRecent {
    public static final String PREFS_NAME = "recentPRODUCT_APP";
    public static final String FAVORITES = "Product_recent_aliexpress";

    public void saveFavorites(Context context, List favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites;

        // Only the 9 most recent products are kept
        if (favorites.size() > 9) {
            List emptyList = favorites.subList(0, 9);
            jsonFavorites = gson.toJson(emptyList);
        } else {
            jsonFavorites = gson.toJson(favorites);
        }


        editor.putString(FAVORITES, jsonFavorites);

        editor.apply();

    }

    public boolean isContaint(Context context, ProductDetail product) {
        ArrayList<ProductDetail> favorites = getFavorites(context);

        if (favorites != null) {
            for (ProductDetail productDetail : favorites) {
                if (product.getProductUrl().equalsIgnoreCase(productDetail.getProductUrl()))
                    return true;
            }
        }
        return false;
    }


    /**
     * No duplicate check is made here; callers can use isContaint first, otherwise the same URL
     * can be stored twice.
     */
    public void addFavorite(Context context, ProductDetail product) {
        List favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList();
        favorites.add(0, product);

        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, ProductDetail product) {
        ArrayList<ProductDetail> favorites = getFavorites(context);
        if (favorites != null) {
            for (ProductDetail productDetail : favorites) {
                if (product.getProductUrl().equalsIgnoreCase(productDetail.getProductUrl())) {
                    favorites.remove(productDetail);
                    saveFavorites(context, favorites);
                    // Breaking right after the removal keeps the for-each from advancing its
                    // iterator over a list it just changed, and only the first URL match is
                    // removed.
                    break;
                }
            }
        }
    }

    public ArrayList<ProductDetail> getFavorites(Context context) {
        SharedPreferences settings;
        List favorites;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        // A missing key yields null rather than an empty list, which is why the other methods
        // check for null.
        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            ProductDetail[] favoriteItems = gson.fromJson(jsonFavorites,
                    ProductDetail[].class);

            favorites = Arrays.asList(favoriteItems);

            // Arrays.asList is fixed-size, so this copy is what lets addFavorite and
            // removeFavorite add and remove entries.
            favorites = new ArrayList(favorites);
        } else
            return null;

        return (ArrayList<ProductDetail>) favorites;
    }
}
