/*
 * Binds ForgotTPinPasswordVerify's views. It routes clicks on the header back icon and on the
 * action button to onViewClicked. It also fills the target's view arrays in the order their ids
 * are listed. The two clickable views are kept in fields on this object.
 */
package com.mellenex.postlogin.mbwall.pdefault.frgtpin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotTPinPasswordVerify_ViewBinding implements Unbinder {
    /**
     * The back icon and the action button, kept after binding.
     */
    public View view2131296891;
    public View view2131296445;

    @UiThread
    public ForgotTPinPasswordVerify_ViewBinding(final ForgotTPinPasswordVerify target, View source) {
        View view;
      // findRequiredView throws if hdr_back is missing, and castView throws if it is not an
      // ImageView.
      target.hdrBack = Utils.castView(view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
            view2131296891 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            // The action button is looked up here only for its click listener. It is looked up
            // again below to fill btnViews, so both lookups return the same view.
            view2131296445 = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
        view2131296445.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
      // The order follows the ids: hdr_text goes to index 0 and hdr_sub_title to index 1, which
      // onCreate relies on. arrayFilteringNull drops null entries, but findRequiredView has
      // already thrown for any missing view.
      target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.hdr_text, "field 'hdrTextViews'"), R.id.hdr_text, "field 'hdrTextViews'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.hdr_sub_title, "field 'hdrTextViews'"), R.id.hdr_sub_title, "field 'hdrTextViews'", TextView.class)});
      // Each of these arrays holds exactly one view, which the activity reads as index 0.
      target.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout, "field 'textInputLayoutList'"), R.id.text_input_layout, "field 'textInputLayoutList'", TextInputLayout.class)});
      target.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{Utils.castView(Utils.findRequiredView(source, R.id.edt_field_list, "field 'edtFieldsList'"), R.id.edt_field_list, "field 'edtFieldsList'", TextInputEditText.class)});
      target.textViewsTwo = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.text_two, "field 'textViewsTwo'"), R.id.text_two, "field 'textViewsTwo'", TextView.class)});
      target.btnViews = Utils.arrayFilteringNull(new Button[]{Utils.castView(Utils.findRequiredView(source, R.id.button, "field 'btnViews'"), R.id.button, "field 'btnViews'", Button.class)});
    }

    @Override
    public void unbind() {
    }
  }
