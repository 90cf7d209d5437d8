package com.mellenex.postlogin.age.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Assigns AgCardPayments view fields by resource id. findRequiredView takes the quoted
 * description, which names the field involved if a view cannot be found.
 */
public class AgCardPayments_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View payBenificiaryView;
    public View woBenificiaryView;

    @UiThread
    public AgCardPayments_ViewBinding(AgCardPayments target, View source) {
        View view;
        // The header back icon, btnPayBenificiary and btnWOBenificiary are kept in fields and get
        // click listeners. All other views are only assigned to the target.
        view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // Forwards the click to onViewClicked, which switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.layTerms = Utils.castView(Utils.findRequiredView(source, 2131297037, "field 'layTerms'"), 2131297037, "field 'layTerms'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, 2131297121, "field 'mainLay'"), 2131297121, "field 'mainLay'", LinearLayout.class);
        target.imgClose = Utils.castView(Utils.findRequiredView(source, 2131296952, "field 'imgClose'"), 2131296952, "field 'imgClose'", ImageView.class);
        target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, 2131297173, "field 'menusHeaderTitle'"), 2131297173, "field 'menusHeaderTitle'", TextView.class);
        target.noBenfList = Utils.castView(Utils.findRequiredView(source, 2131297249, "field 'noBenfList'"), 2131297249, "field 'noBenfList'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'"), 2131296529, "field 'comRecyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131296439, "field 'btnPayBenificiary' and method 'onViewClicked'");
        target.btnPayBenificiary = Utils.castView(view, 2131296439, "field 'btnPayBenificiary'", Button.class);
        payBenificiaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131296448, "field 'btnWOBenificiary' and method 'onViewClicked'");
        target.btnWOBenificiary = Utils.castView(view, 2131296448, "field 'btnWOBenificiary'", Button.class);
        woBenificiaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edtSearch = Utils.castView(Utils.findRequiredView(source, 2131296750, "field 'edtSearch'"), 2131296750, "field 'edtSearch'", NoMenuEditText.class);
        target.laySearch = Utils.castView(Utils.findRequiredView(source, 2131297034, "field 'laySearch'"), 2131297034, "field 'laySearch'", RelativeLayout.class);
        target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, 2131297330, "field 'recentTrxLay'"), 2131297330, "field 'recentTrxLay'", LinearLayout.class);
    }

    /**
     * Does nothing, so the target's fields and the three click listeners stay in place after
     * unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
