/*
 * Spinner adapter that pairs each flag image with the name at the same index. The closed spinner
 * shows only the name, and the drop-down list shows flag and name.
 */
package com.fenritix.sportsshopping.hym.aliexpressAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.R;

public class AlliExpress_spinnerAdapter extends BaseAdapter {
    /**
     * Drawable resource ids; the length of this array sets the item count, so countryNames must be
     * at least as long.
     */
    private int[] flags;
    private String [] countryNames;
    private LayoutInflater inflter;
    Context context;
    public AlliExpress_spinnerAdapter(Context context,int[] flags,String [] countryNames) {
        this.context = context;
        this.flags = flags;
        this.countryNames = countryNames;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return flags.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row for every call instead of reusing convertView; the null parent means
        // the row's root layout params are not applied from a parent.
        convertView = inflter.inflate(R.layout.custem_spinner_rad, null);
        ImageView icon = (ImageView) convertView.findViewById(R.id.imageView);
        TextView names = (TextView) convertView.findViewById(R.id.textView);
        icon.setImageResource(flags[position]);
        names.setText(countryNames[position]);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The selected-item view uses a second layout that shows only the name.
        convertView = inflter.inflate(R.layout.custem_spinner_rad2, null);
        TextView names = (TextView) convertView.findViewById(R.id.textView);
        names.setText(countryNames[position]);
        return convertView;
    }
}
