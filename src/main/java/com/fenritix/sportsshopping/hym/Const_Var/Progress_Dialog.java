/*
 * Wraps a non-cancelable SpotsDialog, styled with R.style.Custom, so callers can show and hide a
 * busy indicator through two calls. The dialog is built once per instance, in the constructor.
 */
package com.fenritix.sportsshopping.hym.Const_Var;

import android.app.AlertDialog;
import android.content.Context;

import com.fenritix.sportsshopping.hym.R;

import dmax.dialog.SpotsDialog;

public class Progress_Dialog {
    private AlertDialog progressDialog;
    Context context;
    public Progress_Dialog(Context context){
        this.context=context;
        progressDialog=new SpotsDialog(this.context,R.style.Custom);
        progressDialog.setCancelable(false);
    }
    public void dialog_show(){
        progressDialog.show();
    }
    public void dialog_dismiss(){
        progressDialog.dismiss();
    }
}
