package com.mellenex.postlogin.distributor.addMoney.internetbanking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires DisAddmonyInternet's fields to views in source by id. Each description string names the
 * field or method that needs the view.
 */
public class DisAddmonyInternet_ViewBinding implements Unbinder {
    public View hdrBackView;

    @UiThread
    public DisAddmonyInternet_ViewBinding(final DisAddmonyInternet target, View source) {
        // hdrBack is both a field and the click source, so its view is also kept in hdrBackView.
        View view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // Every click is forwarded unchanged to onViewClicked, which checks the view id itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
        target.layTerms = Utils.castView(Utils.findRequiredView(source, 2131297037, "field 'layTerms'"), 2131297037, "field 'layTerms'", LinearLayout.class);
        target.mainLay = Utils.castView(Utils.findRequiredView(source, 2131297121, "field 'mainLay'"), 2131297121, "field 'mainLay'", LinearLayout.class);
        target.laySearch = Utils.castView(Utils.findRequiredView(source, 2131297034, "field 'laySearch'"), 2131297034, "field 'laySearch'", RelativeLayout.class);
        target.edtSearch = Utils.castView(Utils.findRequiredView(source, 2131296750, "field 'edtSearch'"), 2131296750, "field 'edtSearch'", NoMenuEditText.class);
        target.imgClose = Utils.castView(Utils.findRequiredView(source, 2131296952, "field 'imgClose'"), 2131296952, "field 'imgClose'", ImageView.class);
        target.noBenfList = Utils.castView(Utils.findRequiredView(source, 2131297249, "field 'noBenfList'"), 2131297249, "field 'noBenfList'", TextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'"), 2131296529, "field 'comRecyList'", RecyclerView.class);
        target.recentTrxLay = Utils.castView(Utils.findRequiredView(source, 2131297330, "field 'recentTrxLay'"), 2131297330, "field 'recentTrxLay'", LinearLayout.class);
    }

    /**
     * Nothing is cleared here: fields and the hdrBack listener stay set after unbind.
     */
    @Override
    public void unbind() {

    }
}
