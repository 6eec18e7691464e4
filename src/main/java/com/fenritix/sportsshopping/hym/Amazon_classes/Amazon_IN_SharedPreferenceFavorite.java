/*
 * Keeps Amazon India favorites as a single Gson JSON array under one key in the
 * "INAlliPRODUCT_APP" preference file. Changes go through a read-modify-write cycle: getFavorites
 * loads the full list, the caller edits it, and saveFavorites overwrites the stored array with the
 * result.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Amazon_IN_SharedPreferenceFavorite {
    public static final String PREFS_NAME = "INAlliPRODUCT_APP";
    public static final String FAVORITES = "INAlliProduct_Favorite";

    public void saveFavorites(Context context, List<Item> favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();

        Gson gson = new Gson();
        // The full list is turned into one JSON string; a null list is written as the JSON text
        // null.
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(FAVORITES, jsonFavorites);

        editor.apply();
    }

    /**
     * Duplicates are allowed: saving an item twice keeps two entries, and each removeFavorite call
     * deletes just one of them.
     */
    public void addFavorite(Context context, Item product) {
        List<Item> favorites = getFavorites(context);
        // A null result means the key was never written, so a new list is started.
        if (favorites == null)
            favorites = new ArrayList<Item>();
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Item product) {
        ArrayList<Item> favorites = getFavorites(context);
        if (favorites != null) {
            // Items are matched by their detail page URL; only the first match is removed
            for (Item product1 : favorites) {
                if (product.detailPageURL.equalsIgnoreCase(product1.detailPageURL)) {
                    favorites.remove(product1);
                    saveFavorites(context, favorites);
                    // Stopping right after remove() avoids the ConcurrentModificationException
                    // that the next iterator step would throw on the modified ArrayList.
                    break;
                }

            }
        }

    }

    /**
     * Gives null, not an empty list, when no favorites were ever stored; callers check for null
     * before using the result. Example: before any add this returns null, and after two adds it
     * returns a list of two items.
     */
    public ArrayList<Item> getFavorites(Context context) {
        SharedPreferences settings;
        List<Item> favorites;

        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            Item[] favoriteItems = gson.fromJson(jsonFavorites,
                    Item[].class);

            favorites = Arrays.asList(favoriteItems);
            // The fixed-size list from Arrays.asList is copied into a resizable ArrayList so that
            // add and remove work on it.
            favorites = new ArrayList<Item>(favorites);
        } else
            return null;

        return (ArrayList<Item>) favorites;
    }
}
