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
    @UiThread
    public BalanceDetailsAdapter$ViewHolder_ViewBinding(BalanceDetailsAdapter.ViewHolder viewHolder, View origin) {

        viewHolder.accNoType = Utils.castView(Utils.findRequiredView(origin, 2131296285, "field 'accNoType'"), 2131296285, "field 'accNoType'", TextView.class);

        viewHolder.accNumber = Utils.castView(Utils.findRequiredView(origin, 2131296286, "field 'accNumber'"), 2131296286, "field 'accNumber'", TextView.class);

        viewHolder.accAvialBalTitle = Utils.castView(Utils.findRequiredView(origin, 2131296278, "field 'accAvialBalTitle'"), 2131296278, "field 'accAvialBalTitle'", TextView.class);

        viewHolder.accAvialBal = Utils.castView(Utils.findRequiredView(origin, 2131296277, "field 'accAvialBal'"), 2131296277, "field 'accAvialBal'", TextView.class);

        viewHolder.checkBal = Utils.castView(Utils.findRequiredView(origin, 2131296490, "field 'checkBal'"), 2131296490, "field 'checkBal'", TextView.class);

        viewHolder.viewBalIcon = Utils.castView(Utils.findRequiredView(origin, 2131297960, "field 'viewBalIcon'"), 2131297960, "field 'viewBalIcon'", ImageView.class);

        viewHolder.tvViewAccs = Utils.castView(Utils.findRequiredView(origin, 2131297906, "field 'tvViewAccs'"), 2131297906, "field 'tvViewAccs'", TextView.class);

        viewHolder.accDetailsLay = Utils.castView(Utils.findRequiredView(origin, 2131296282, "field 'accDetailsLay'"), 2131296282, "field 'accDetailsLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {}
}
