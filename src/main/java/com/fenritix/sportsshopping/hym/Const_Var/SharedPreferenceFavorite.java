/*
 * Keeps the user's favorite products as one JSON array string under a single key in a private
 * preferences file. Gson converts between that string and a list of ProductDetail. Each add or
 * remove reads the whole list, changes it in memory and writes the whole list back. Removal
 * matches products by product URL, ignoring case.
 */
package com.fenritix.sportsshopping.hym.Const_Var;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreferenceFavorite {

    public static final String PREFS_NAME = "PRODUCT_APP";
    public static final String FAVORITES = "Product_Favorite";

    public SharedPreferenceFavorite() {
        super();
    }
    public void saveFavorites(Context context, List<ProductDetail> favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);
        editor.putString(FAVORITES, jsonFavorites);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getFavorites already sees the new list.
        editor.apply();

    }

    public void addFavorite(Context context, ProductDetail product) {
        List<ProductDetail> favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList<>();
        // There is no duplicate check, so adding the same product twice stores it twice.
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, ProductDetail product) {
        ArrayList<ProductDetail> favorites = getFavorites(context);
        if (favorites != null) {
            for (ProductDetail fav :favorites) {
                // Returns right after the first match, so with duplicates only one copy is removed
                // and the loop does not go on over the list it just changed.
                if (product.getProductUrl().equalsIgnoreCase(fav.getProductUrl())) {
                    favorites.remove(fav);
                    saveFavorites(context, favorites);
                    return;
                }
            }
        }
    }

    public ArrayList<ProductDetail> getFavorites(Context context) {
        SharedPreferences settings;
        List<ProductDetail> favorites;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Returns null rather than an empty list when nothing was ever saved, so callers must
        // check for null.
        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();

            ProductDetail[] favoriteItems = gson.fromJson(jsonFavorites,ProductDetail[].class);

            favorites = Arrays.asList(favoriteItems);
            // Arrays.asList gives a fixed-size view. Copying it into an ArrayList lets addFavorite
            // and removeFavorite change the list.
            favorites = new ArrayList<>(favorites);
        } else
            return null;


        return (ArrayList<ProductDetail>) favorites;

    }
}
