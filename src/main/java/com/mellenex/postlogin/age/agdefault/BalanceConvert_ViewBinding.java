package com.mellenex.postlogin.age.agdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds this screen's views by resource id and routes only back and submit to onViewClicked. The
 * account fields and their labels are bound here too, even though onCreate hides them.
 */
public class BalanceConvert_ViewBinding implements Unbinder {
   /**
    * Only the two clickable views are kept, because only they carry listeners.
    */
   public View hdrBackView;
   public View btnSubView;

   @UiThread
   public BalanceConvert_ViewBinding(final BalanceConvert target, View source) {
      // The same view object serves as the typed field and as the click source.
      View view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
      target.hdrBack = Utils.findRequiredViewAsType(view, 2131296891, "field 'hdrBack'", ImageView.class);
      this.hdrBackView = view;
      // Both listeners call the single onViewClicked, which branches on view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
      target.tvAmt = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
      target.edtAmount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
      target.tvRemarks = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
      target.edtRemarks = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
      // A missing account view or one of the wrong type stops binding here, even though the view
      // is never shown.
      target.edtCAccount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296677, "field 'edtCAccount'"), 2131296677, "field 'edtCAccount'", NoMenuEditText.class);
      target.edtToAccount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296770, "field 'edtToAccount'"), 2131296770, "field 'edtToAccount'", NoMenuEditText.class);
      target.tvPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
      target.tvFromAccNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297740, "field 'tvFromAccNo'"), 2131297740, "field 'tvFromAccNo'", TextView.class);
      target.tvToAccNo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297865, "field 'tvToAccNo'"), 2131297865, "field 'tvToAccNo'", TextView.class);
      target.edtPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296737, "field 'edtPin'"), 2131296737, "field 'edtPin'", NoMenuEditText.class);
      view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
      target.btnSub = Utils.findRequiredViewAsType(view, 2131296445, "field 'btnSub'", Button.class);
      this.btnSubView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.ftrLay = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296860, "field 'ftrLay'"), 2131296860, "field 'ftrLay'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      hdrBackView.setOnClickListener(null);
      hdrBackView = null;
      btnSubView.setOnClickListener(null);
      btnSubView = null;
   }
}
