/*
 * Keeps a short list of recently viewed Items in private SharedPreferences as one Gson JSON array.
 * Callers read a copy with getFavorites, change it, and write it back whole with saveFavorites.
 * Entries are matched by detailPageURL, ignoring case.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AmazonRecentViewSharedPreference  {
    public static final String PREFS_NAME = "amazonrecentview";
    public static final String FAVORITES = "amazonrecentview_data";

    public void saveFavorites(Context context, List<Item> favorites) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        // converting array of favarites in json format into  string to save in shared preference

        if (favorites.size() > 9) {
            List<Item> modifiedlist = favorites.subList(0, 9);
            String jsonFavorites = gson.toJson(modifiedlist);
            editor.putString(FAVORITES, jsonFavorites);
            editor.apply();
        } else {
            String jsonFavorites = gson.toJson(favorites);
            editor.putString(FAVORITES, jsonFavorites);
            editor.apply();
        }


    }

    /**
     * Besides reporting a match, it removes that entry and saves the list before returning true.
     * Removing inside the for-each does not break iteration, because the method returns right
     * away.
     */
    public boolean isContaint(Context context, Item senditem) {
        ArrayList<Item> favorites = getFavorites(context);
        if (favorites != null) {
            for (Item fav : favorites) {
                if (senditem.detailPageURL.equalsIgnoreCase(fav.detailPageURL)) {
                    favorites.remove(fav);
                    saveFavorites(context, favorites);
                    return true;
                }
            }
        }
        return false;
    }

    public void addFavorite(Context context, Item product) {
        List<Item> favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList<>();
        favorites.add(0, product);
        saveFavorites(context, favorites);
    }


    /**
     * Drops only the first matching entry. The break also stops the loop from continuing over the
     * changed list.
     */
    public void removeFavorite(Context context, Item product) {
        ArrayList<Item> favorites = getFavorites(context);
        if (favorites != null) {
            for (Item fav : favorites) {
                if (product.detailPageURL.equalsIgnoreCase(fav.detailPageURL)) {
                    favorites.remove(fav);
                    saveFavorites(context, favorites);
                    break;
                }
            }
        }
    }

    /**
     * Returns null when nothing has been saved yet. Otherwise it returns a new ArrayList copy,
     * since the list from Arrays.asList cannot grow or shrink.
     */
    public ArrayList<Item> getFavorites(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            Gson gson = new Gson();

            List<Item> modifiedlistdaya = Arrays.asList(gson.fromJson(jsonFavorites, Item[].class));

            return new ArrayList<Item>(modifiedlistdaya);
        }
        return null;
    }
}
