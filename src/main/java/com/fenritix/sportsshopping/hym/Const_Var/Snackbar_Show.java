/*
 * Shows a long-duration Snackbar anchored to the given view. Its message text takes the app's
 * primary color from the activity's resources, and is centered on API 17 and above, where
 * setTextAlignment exists.
 */
package com.fenritix.sportsshopping.hym.Const_Var;

import android.app.Activity;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.R;

public class Snackbar_Show {
    public static void showMsg(final Activity activity, final View view, final String message){
        Snackbar snackbar = Snackbar.make(view,message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView tv = snackbarView.findViewById(R.id.snackbar_text);
        tv.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        snackbar.show();
    }
}
