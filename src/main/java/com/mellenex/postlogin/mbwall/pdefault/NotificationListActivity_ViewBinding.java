/*
 * Binds NotificationListActivity's header, two recycler views, two tab buttons and four text views
 * from the source view. It throws if any of these ids is missing from the layout. The back arrow
 * and both tab buttons get debouncing listeners that forward to target.onViewClicked, which tells
 * them apart by view id. Those three views are also kept in this object's fields. unbind does
 * nothing, so the fields and listeners stay set.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class NotificationListActivity_ViewBinding implements Unbinder {
  @UiThread
  public NotificationListActivity_ViewBinding(final NotificationListActivity target, View source) {
    View view;
    // One lookup serves both the field and the listener. The description naming both is used in
    // the exception text when the id is absent.
    view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
    viewhdr_back = view;
    // The debouncing listener ignores a click that arrives before the previous accepted click has
    // been handled, so a double tap on back navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are located and cast only. castView throws if a view has a different type than
    // the field.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTitle'"), R.id.hdr_title, "field 'hdrTitle'", TextView.class);
    target.recycleNotifications = Utils.castView(Utils.findRequiredView(source, R.id.recycle_notifications, "field 'recycleNotifications'"), R.id.recycle_notifications, "field 'recycleNotifications'", RecyclerView.class);
    target.recycleReadNotifications = Utils.castView(Utils.findRequiredView(source, R.id.recycle_read_notifications, "field 'recycleReadNotifications'"), R.id.recycle_read_notifications, "field 'recycleReadNotifications'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_transactions, "field 'btnTransactions' and method 'onViewClicked'");
    target.btnTransactions = Utils.castView(view, R.id.btn_transactions, "field 'btnTransactions'", Button.class);
    viewbtn_transactions = view;
    // Each tab button forwards to the same handler, which switches on the button's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_promotional, "field 'btnPromotional' and method 'onViewClicked'");
    target.btnPromotional = Utils.castView(view, R.id.btn_promotional, "field 'btnPromotional'", Button.class);
    viewbtn_promotional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four text views get no listeners. The activity only sets their fonts, text and
    // visibility.
    target.readtxt = Utils.castView(Utils.findRequiredView(source, R.id.readtxt, "field 'readtxt'"), R.id.readtxt, "field 'readtxt'", TextView.class);
    target.unreadtxt = Utils.castView(Utils.findRequiredView(source, R.id.unreadtxt, "field 'unreadtxt'"), R.id.unreadtxt, "field 'unreadtxt'", TextView.class);
    target.Nounreadtxt = Utils.castView(Utils.findRequiredView(source, R.id.Nounreadtxt, "field 'Nounreadtxt'"), R.id.Nounreadtxt, "field 'Nounreadtxt'", TextView.class);
    target.Noreadtxt = Utils.castView(Utils.findRequiredView(source, R.id.Noreadtxt, "field 'Noreadtxt'"), R.id.Noreadtxt, "field 'Noreadtxt'", TextView.class);

  }

  /**
   * Does nothing, so calling it leaves the target's fields and the click listeners in place.
   */
  @Override
  public void unbind() {
  }


  public View viewhdr_back;
  public View viewbtn_transactions;
  public View viewbtn_promotional;

}
