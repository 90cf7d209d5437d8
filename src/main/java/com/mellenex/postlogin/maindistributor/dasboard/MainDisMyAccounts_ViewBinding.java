package com.mellenex.postlogin.maindistributor.dasboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds a MainDisMyAccounts layout to the fragment's fields. Every lookup is required, so a
 * missing id or a view of another class fails construction. Four views send their taps to
 * onViewClicked.
 */
public class MainDisMyAccounts_ViewBinding implements Unbinder {
  /**
   * Keeps the views that got click listeners, apart from the target's own fields.
   */
  public View hdrBackView;

  public View tvCheckBalView;

  public View tvViewStmtView;

  public View tvAddAccView;

  /**
   * Runs on the UI thread because it reads the view tree and sets listeners.
   */
  @UiThread
  public MainDisMyAccounts_ViewBinding(MainDisMyAccounts target, View source) {
    View view;
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // Every clickable view calls the same target.onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.tvAccNoType = Utils.castView(Utils.findRequiredView(source, 2131297630, "field 'tvAccNoType'"), 2131297630, "field 'tvAccNoType'", TextView.class);
    target.tvAccNumber = Utils.castView(Utils.findRequiredView(source, 2131297631, "field 'tvAccNumber'"), 2131297631, "field 'tvAccNumber'", TextView.class);
    target.tvAccAvialBalTitle = Utils.castView(Utils.findRequiredView(source, 2131297624, "field 'tvAccAvialBalTitle'"), 2131297624, "field 'tvAccAvialBalTitle'", TextView.class);
    target.tvAccAvialBal = Utils.castView(Utils.findRequiredView(source, 2131297623, "field 'tvAccAvialBal'"), 2131297623, "field 'tvAccAvialBal'", TextView.class);
    view = Utils.findRequiredView(source, 2131297673, "field 'tvCheckBal' and method 'onViewClicked'");
    target.tvCheckBal = Utils.castView(view, 2131297673, "field 'tvCheckBal'", TextView.class);
    tvCheckBalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131297908, "field 'tvViewStmt' and method 'onViewClicked'");
    target.tvViewStmt = Utils.castView(view, 2131297908, "field 'tvViewStmt'", TextView.class);
    tvViewStmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAccType = Utils.castView(Utils.findRequiredView(source, 2131297633, "field 'tvAccType'"), 2131297633, "field 'tvAccType'", TextView.class);
    target.tvAllAccNos = Utils.castView(Utils.findRequiredView(source, 2131297640, "field 'tvAllAccNos'"), 2131297640, "field 'tvAllAccNos'", TextView.class);
    view = Utils.findRequiredView(source, 2131297634, "field 'tvAddAcc' and method 'onViewClicked'");
    target.tvAddAcc = Utils.castView(view, 2131297634, "field 'tvAddAcc'", TextView.class);
    tvAddAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.menusHeaderTitle = Utils.castView(Utils.findRequiredView(source, 2131297173, "field 'menusHeaderTitle'"), 2131297173, "field 'menusHeaderTitle'", TextView.class);
    target.comRecyList = Utils.castView(Utils.findRequiredView(source, 2131296529, "field 'comRecyList'"), 2131296529, "field 'comRecyList'", RecyclerView.class);
    // The layout must use a CircleImageView at this id, or the cast fails.
    target.navCusProfPic = Utils.castView(Utils.findRequiredView(source, 2131297225, "field 'navCusProfPic'"), 2131297225, "field 'navCusProfPic'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    tvCheckBalView.setOnClickListener(null);
    tvCheckBalView = null;
    tvViewStmtView.setOnClickListener(null);
    tvViewStmtView = null;
    tvAddAccView.setOnClickListener(null);
    tvAddAccView = null;
  }
}
