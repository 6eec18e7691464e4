/*
 * Shows categories from two parallel arrays, one name and one drawable per row. A tap opens
 * AmazonActivity and saves the tapped name in the "MySelectCategory" preferences under
 * "selectcat". The name array sets the row count, so the image array must be at least as long.
 */
package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenritix.sportsshopping.hym.Amazon_classes.AmazonActivity;
import com.fenritix.sportsshopping.hym.R;
import com.squareup.picasso.Picasso;

public class Amazon_Select_Category_Adapter extends RecyclerView.Adapter<ViewHolderr> {

    /**
     * Name of the preference file; any code that reads the chosen category must open this same
     * file.
     */
    public static final String MyPREFERENCESSSLECT= "MySelectCategory" ;

    private Context context;
    private String[] countryname;
    private int[] usa_image;

    public Amazon_Select_Category_Adapter(Context context, String[] countryname, int[] usa_image) {

        this.context = context;
        this.countryname = countryname;
        this.usa_image = usa_image;
    }


    @NonNull
    @Override
    public ViewHolderr onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custem_select_category,viewGroup,false);
        return  new ViewHolderr(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderr holderr, @SuppressLint("RecyclerView") final int position) {

        holderr.textView.setText(countryname[position]);
        Picasso.get().load(usa_image[position]).into(holderr.imageView);


        // The listener captures the bound position, so each tap stores the name at that index of
        // countryname.
        holderr.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AmazonActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                // The write comes after startActivity. This still works because apply updates the
                // in-memory preferences at once, and the new activity is only created after this
                // handler returns, so it can read the value.
                SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCESSSLECT, Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = sharedpreferences.edit();

                editor.putString("selectcat",countryname[position]);
                editor.apply();

            }
        });

    }

    @Override
    public int getItemCount() {
        return countryname.length;
    }

}
