/*
 * Wires the eight view fields of BalanceDetailsAdapter.ViewHolder to the children of one account
 * row, looking each one up by id and casting it to TextView, ImageView or LinearLayout.
 * ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding, so that name
 * must stay as it is.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class BalanceDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each findRequiredView call throws if its id is missing from the row, naming the field in the
     * message, and castView throws if the view it finds is not of the stated class.
     */
    @UiThread
    public BalanceDetailsAdapter$ViewHolder_ViewBinding(BalanceDetailsAdapter.ViewHolder viewHolder, View origin) {

        viewHolder.accNoType = Utils.castView(Utils.findRequiredView(origin, R.id.accNoType, "field 'accNoType'"), R.id.accNoType, "field 'accNoType'", TextView.class);

        viewHolder.accNumber = Utils.castView(Utils.findRequiredView(origin, R.id.accNumber, "field 'accNumber'"), R.id.accNumber, "field 'accNumber'", TextView.class);

        viewHolder.accAvialBalTitle = Utils.castView(Utils.findRequiredView(origin, R.id.accAvialBalTitle, "field 'accAvialBalTitle'"), R.id.accAvialBalTitle, "field 'accAvialBalTitle'", TextView.class);

        viewHolder.accAvialBal = Utils.castView(Utils.findRequiredView(origin, R.id.accAvialBal, "field 'accAvialBal'"), R.id.accAvialBal, "field 'accAvialBal'", TextView.class);

        viewHolder.checkBal = Utils.castView(Utils.findRequiredView(origin, R.id.checkBal, "field 'checkBal'"), R.id.checkBal, "field 'checkBal'", TextView.class);

        viewHolder.viewBalIcon = Utils.castView(Utils.findRequiredView(origin, R.id.view_bal_icon, "field 'viewBalIcon'"), R.id.view_bal_icon, "field 'viewBalIcon'", ImageView.class);

        viewHolder.tvViewAccs = Utils.castView(Utils.findRequiredView(origin, R.id.tv_view_accs, "field 'tvViewAccs'"), R.id.tv_view_accs, "field 'tvViewAccs'", TextView.class);

        // The only container bound here; the adapter sets its background for each account
        // category.
        viewHolder.accDetailsLay = Utils.castView(Utils.findRequiredView(origin, R.id.acc_details_lay, "field 'accDetailsLay'"), R.id.acc_details_lay, "field 'accDetailsLay'", LinearLayout.class);
    }

    /**
     * Does nothing, so the holder keeps its view references.
     */
    @Override
    @CallSuper
    public void unbind() {}
}
