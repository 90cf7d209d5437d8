/*
 * Binding class that fills the adapter's ViewHolder fields from a row view. For each field,
 * Utils.findRequiredView looks the view up by id and fails with an error naming that field if the
 * id is absent. Utils.castView then checks that the found view has the expected widget type before
 * it is assigned.
 */
package com.mellenex.commadpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AllAccountDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Must run on the UI thread. Fields are set in the order listed, so a missing view stops
     * binding at that field and leaves the later fields unset.
     */
    @UiThread
    public AllAccountDetailsAdapter$ViewHolder_ViewBinding(AllAccountDetailsAdapter.ViewHolder viewHolder, View view) {

        viewHolder.accNoType = Utils.castView(Utils.findRequiredView(view, R.id.accNoType, "field 'accNoType'"), R.id.accNoType, "field 'accNoType'", TextView.class);
        viewHolder.accNumber = Utils.castView(Utils.findRequiredView(view, R.id.accNumber, "field 'accNumber'"), R.id.accNumber, "field 'accNumber'", TextView.class);
        viewHolder.accAvialBalTitle = Utils.castView(Utils.findRequiredView(view, R.id.accAvialBalTitle, "field 'accAvialBalTitle'"), R.id.accAvialBalTitle, "field 'accAvialBalTitle'", TextView.class);
        viewHolder.accAvialBal = Utils.castView(Utils.findRequiredView(view, R.id.accAvialBal, "field 'accAvialBal'"), R.id.accAvialBal, "field 'accAvialBal'", TextView.class);
        viewHolder.checkBal = Utils.castView(Utils.findRequiredView(view, R.id.checkBal, "field 'checkBal'"), R.id.checkBal, "field 'checkBal'", TextView.class);
        // The layout id view_bal_icon maps to the field viewBalIcon, so renaming the id means
        // changing every id reference on this line.
        viewHolder.viewBalIcon = Utils.castView(Utils.findRequiredView(view, R.id.view_bal_icon, "field 'viewBalIcon'"), R.id.view_bal_icon, "field 'viewBalIcon'", ImageView.class);
        viewHolder.balDetailsCrdLay = Utils.castView(Utils.findRequiredView(view, R.id.bal_details_crd_lay, "field 'balDetailsCrdLay'"), R.id.bal_details_crd_lay, "field 'balDetailsCrdLay'", CardView.class);
        viewHolder.tvViewAccs = Utils.castView(Utils.findRequiredView(view, R.id.tvViewAccs, "field 'tvViewAccs'"), R.id.tvViewAccs, "field 'tvViewAccs'", TextView.class);
        viewHolder.tvLinkAcc = Utils.castView(Utils.findRequiredView(view, R.id.tvLinkAcc, "field 'tvLinkAcc'"), R.id.tvLinkAcc, "field 'tvLinkAcc'", TextView.class);
    }

    // Views are held by the view holder itself, so there is nothing to release here
    @Override
    public void unbind() {
    }
}
