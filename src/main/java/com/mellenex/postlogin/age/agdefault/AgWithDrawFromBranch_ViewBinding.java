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
 * Binds each view by resource id and routes the three clickable views (back, scan, submit) to
 * onViewClicked. The text strings name the field or method for the error raised when a required
 * view is absent or has the wrong type.
 */
public class AgWithDrawFromBranch_ViewBinding implements Unbinder {
   /**
    * The clickable views are kept apart from the target's fields because they also carry
    * listeners.
    */
   public View hdrBackView;
   public View imgScanPayView;
   public View btnSubView;

   @UiThread
   public AgWithDrawFromBranch_ViewBinding(final AgWithDrawFromBranch target, View source) {
      // The view is looked up once and reused both for the typed field and for the click listener.
      View view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
      target.hdrBack = Utils.findRequiredViewAsType(view, 2131296891, "field 'hdrBack'", ImageView.class);
      this.hdrBackView = view;
      // All three listeners call the same onViewClicked, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      // Views without listeners are looked up and cast in a single step.
      target.hdrTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
      target.tvAmt = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297641, "field 'tvAmt'"), 2131297641, "field 'tvAmt'", TextView.class);
      target.edtAmount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296667, "field 'edtAmount'"), 2131296667, "field 'edtAmount'", NoMenuEditText.class);
      target.tvRemarks = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297826, "field 'tvRemarks'"), 2131297826, "field 'tvRemarks'", TextView.class);
      target.edtRemarks = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131296748, "field 'edtRemarks'"), 2131296748, "field 'edtRemarks'", NoMenuEditText.class);
      target.tvtaptoScan = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297938, "field 'tvtaptoScan'"), 2131297938, "field 'tvtaptoScan'", TextView.class);
      view = Utils.findRequiredView(source, 2131296961, "field 'imgScanPay' and method 'onViewClicked'");
      target.imgScanPay = Utils.findRequiredViewAsType(view, 2131296961, "field 'imgScanPay'", ImageView.class);
      this.imgScanPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
         }
      });
      target.tvPin = Utils.findRequiredViewAsType(Utils.findRequiredView(source, 2131297807, "field 'tvPin'"), 2131297807, "field 'tvPin'", TextView.class);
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
      imgScanPayView.setOnClickListener(null);
      imgScanPayView = null;
      btnSubView.setOnClickListener(null);
      btnSubView = null;
   }
}
