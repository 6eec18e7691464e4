/*
 * Lists a fixed set of choices, each row showing the name from countryname and the drawable from
 * countryimg at the same index. Tapping a row plays a short tilt animation, and when it ends the
 * screen for that index opens. Index 0 opens Alliexpress_activity, 1 opens Ebay_View, and 2 to 5
 * open Amazon_Select_Category after two codes are written to the MyCountry preferences. Rows 2, 3
 * and 5 are collapsed at bind time, so of those four only index 4 can be tapped in practice. The
 * selection screen finishes itself after each branch except index 1.
 */
package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenritix.sportsshopping.hym.Amazon_classes.Amazon_Select_Category;
import com.fenritix.sportsshopping.hym.Amazon_classes.Ebay_View;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.aliexpress.Alliexpress_activity;
import com.squareup.picasso.Picasso;

public class Amazon_SelectCountry_Adapter extends RecyclerView.Adapter<ViewHolder>{
    private Activity context;
    private String countryname[];
    private int countryimg[];
    /**
     * Public, so other classes can open the same preferences file. The file holds the "country"
     * and "whichcountry" ints written on selection.
     */
    public static final String MyPREFERENCESSS = "MyCountry";

    /**
     * Both arrays are kept by reference. Index i of listdata pairs with index i of listdatastring,
     * so the image array must be at least as long as the name array.
     */
    public Amazon_SelectCountry_Adapter(Activity context, String listdata[],int listdatastring[]) {
        this.context = context;
        countryname = listdata;
        countryimg = listdatastring;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custem_select_country, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.textView.setText(countryname[position]);
        // This load overload takes an int, which Picasso treats as a drawable resource id.
        Picasso.get().load(countryimg[position]).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Navigation waits for onAnimationEnd, so the screen changes only after the tilt
                // finishes. Each click sets the listener again, replacing any earlier one on this
                // view's animator.
                view.animate()
                        .translationY(10)
                        .rotation(20)
                        .alpha(1)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                    if (position == 0) {
                                        Intent intent = new Intent(context, Alliexpress_activity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        context.finish();
                                    } else if (position == 1) {
                                        Intent intent = new Intent(context, Ebay_View.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    } else if (position == 2) {
                                        Intent intent = new Intent(context, Amazon_Select_Category.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        // The intent starts before the preferences are written.
                                        // apply updates the in-memory values at once and writes to
                                        // disk in the background.
                                        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCESSS, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedpreferences.edit();
                                        // Both keys get the same value here (4). Only the index 4
                                        // branch writes different values: 6 and 1.
                                        editor.putInt("country", 4);
                                        editor.putInt("whichcountry", 4);
                                        editor.apply();
                                        context.finish();
                                    } else if (position == 3) {
                                        Intent intent = new Intent(context, Amazon_Select_Category.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCESSS, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedpreferences.edit();
                                        editor.putInt("country", 5);
                                        editor.putInt("whichcountry", 5);
                                        editor.apply();
                                        context.finish();
                                    } else if (position == 4) {
                                        Intent intent = new Intent(context, Amazon_Select_Category.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCESSS, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedpreferences.edit();
                                        editor.putInt("country", 6);
                                        // The two codes differ only in this branch: "country" is 6
                                        // and "whichcountry" is 1.
                                        editor.putInt("whichcountry", 1);
                                        editor.apply();
                                        context.finish();
                                    } else if (position == 5) {
                                        Intent intent = new Intent(context, Amazon_Select_Category.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCESSS, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedpreferences.edit();
                                        editor.putInt("country", 7);
                                        editor.putInt("whichcountry", 7);
                                        editor.apply();
                                        context.finish();
                                    }
                                // Runs for every index, including any that matched no branch.
                                // setRotation(0) undoes the tilt, but translationY stays at 10.
                                context.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                view.setRotation(0);
                            }
                        });
            }
        });

        // rows 2, 3 and 5 are hidden from the list
        if(position ==2 || position ==3 || position ==5)
        {
            holder.laymain.setVisibility(View.GONE);
            // GONE alone can leave the row's space, so the size is also set to 0 by 0. The else
            // branch restores full-width, wrap-content params because recycled holders can move
            // between hidden and shown positions.
            holder.laymain.setLayoutParams(new RecyclerView.LayoutParams(0,0));
        }
        else
        {
            holder.laymain.setVisibility(View.VISIBLE);
            holder.laymain.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes only from countryname, which is why countryimg needs at least as many
        // entries.
        return countryname.length;
    }

}
