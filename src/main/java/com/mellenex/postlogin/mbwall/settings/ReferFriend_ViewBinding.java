package com.mellenex.postlogin.mbwall.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ReferFriend's views by id. Clicks on the back arrow, the contact icon and the submit
 * button all go to onViewClicked.
 */
public class ReferFriend_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View imgSelMbNoView;
    public View btnSubView;

    @UiThread
    public ReferFriend_ViewBinding(final ReferFriend target, View source) {
        // The view variable is reused for each clickable view once the previous one has its field
        // and listener set.
        View view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"),
                2131296909, "field 'hdrTitle'", TextView.class);
        target.name = Utils.castView(Utils.findRequiredView(source, 2131297213, "field 'name'")
                , 2131297213, "field 'name'", TextView.class);
        target.edtName = Utils.castView(Utils.findRequiredView(source, 2131296724, "field 'edtName'")
                , 2131296724, "field 'edtName'", NoMenuEditText.class);
        target.tvMbNoCountryCd = Utils.castView(Utils.findRequiredView(source, 2131297767, "field 'tvMbNoCountryCd'")
                , 2131297767, "field 'tvMbNoCountryCd'", TextView.class);
        target.edtMbNo = Utils.castView(Utils.findRequiredView(source, 2131296717, "field 'edtMbNo'")
                , 2131296717, "field 'edtMbNo'", NoMenuEditText.class);
        // The contact icon is wired to onViewClicked like the other two clickable views.
        view = Utils.findRequiredView(source, 2131296964, "field 'imgSelMbNo' and method 'onViewClicked'");
        target.imgSelMbNo = Utils.castView(view, 2131296964, "field 'imgSelMbNo'", ImageView.class);
        imgSelMbNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.branch = Utils.castView(Utils.findRequiredView(source, 2131296411, "field 'branch'")
                , 2131296411, "field 'branch'", TextView.class);
        target.edtBrName = Utils.castView(Utils.findRequiredView(source, 2131296675, "field 'edtBrName'")
                , 2131296675, "field 'edtBrName'", NoMenuEditText.class);
        target.channel = Utils.castView(Utils.findRequiredView(source, 2131296489, "field 'channel'")
                , 2131296489, "field 'channel'", TextView.class);
        // The view at this id must be an AppCompatAutoCompleteTextView for the cast to succeed.
        target.autoComChannelTypesSpin = Utils.castView(Utils.findRequiredView(source, 2131296376, "field 'autoComChannelTypesSpin'"),
                2131296376, "field 'autoComChannelTypesSpin'", AppCompatAutoCompleteTextView.class);
        view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        // ftrLay is the container the footer tab bar is built into in onCreate.
        target.ftrLay = Utils.castView(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
    }

    /**
     * Nothing is released here, so the target's fields and the three click listeners stay set.
     */
    @Override
    public void unbind() {
    }
}
