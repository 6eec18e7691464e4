/*
 * Feeds a Spinner from parallel arrays of names and flag drawables. The closed spinner shows only
 * the name, while each drop-down row shows both flag and name. Every call inflates a fresh row and
 * does not reuse the recycled view.
 */
package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.R;

public class Amazon_spinnerAdapter extends BaseAdapter {
    Context context;
    private int[] flags;
    private String[] countryNames;
    private LayoutInflater inflter;

    public Amazon_spinnerAdapter(Context context, String[] countryNames, int[] flags) {
        this.context = context;
        this.flags = flags;
        this.countryNames = countryNames;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return countryNames.length;
    }

    /**
     * getItem and getItemId return no data, so callers must map a selection back to countryNames
     * through its position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getDropDownView(int position, View view, ViewGroup viewgroup) {
        // Inflating with a null parent means the row root's layout parameters are not applied.
        // flags is indexed by the same position, so it must be at least as long as countryNames.
        View view1 = inflter.inflate(R.layout.custem_spinner_rad, null);
        ImageView flag = (ImageView) view1.findViewById(R.id.imageView);
        TextView names = (TextView) view1.findViewById(R.id.textView);
        flag.setImageResource(flags[position]);
        names.setText(countryNames[position]);
        return view1;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(final int i, final View view, ViewGroup viewgroup) {

        View view2 = inflter.inflate(R.layout.custem_spinner_rad2, null);

        TextView names = (TextView) view2.findViewById(R.id.textView);
        names.setText(countryNames[i]);

        return view2;
    }
}
