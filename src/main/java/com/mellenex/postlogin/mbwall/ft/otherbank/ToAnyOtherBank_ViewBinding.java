package com.mellenex.postlogin.mbwall.ft.otherbank;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of ToAnyOtherBank by id. It keeps references to the four clickable views, all of
 * which call onViewClicked.
 */
public class ToAnyOtherBank_ViewBinding implements Unbinder {
  public View hdrBackView;

  public View edtDistrictView;

  public View edtBranchView;

  public View btnSubView;

  @UiThread
  public ToAnyOtherBank_ViewBinding(final ToAnyOtherBank target, View source) {
    View view;
    // The ids bound to click listeners here must match the @OnClick list and the switch cases in
    // onViewClicked. A click on an id that is not matched there does nothing.
    view = Utils.findRequiredView(source, 2131296891, "field 'hdrBack' and method 'onViewClicked'");
    target.hdrBack = Utils.castView(view, 2131296891, "field 'hdrBack'", ImageView.class);
    hdrBackView = view;
    // Each listener passes the clicked view on, so onViewClicked can tell the views apart by
    // getId. Adding a new clickable view needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handlers are only found and cast. A missing id or a wrong type fails
    // here, while the screen is being set up.
    target.hdrTitle = Utils.castView(Utils.findRequiredView(source, 2131296909, "field 'hdrTitle'"), 2131296909, "field 'hdrTitle'", TextView.class);
    target.tvCreditcardNo = Utils.castView(Utils.findRequiredView(source, 2131297685, "field 'tvCreditcardNo'"), 2131297685, "field 'tvCreditcardNo'", TextView.class);
    target.tvAccHolderNickName = Utils.castView(Utils.findRequiredView(source, 2131297626, "field 'tvAccHolderNickName'"), 2131297626, "field 'tvAccHolderNickName'", TextView.class);
    target.tvDistrict = Utils.castView(Utils.findRequiredView(source, 2131297708, "field 'tvDistrict'"), 2131297708, "field 'tvDistrict'", TextView.class);
    target.tvBranch = Utils.castView(Utils.findRequiredView(source, 2131297660, "field 'tvBranch'"), 2131297660, "field 'tvBranch'", TextView.class);
    target.tvAccHolderName = Utils.castView(Utils.findRequiredView(source, 2131297625, "field 'tvAccHolderName'"), 2131297625, "field 'tvAccHolderName'", TextView.class);
    target.etBankAccNo = Utils.castView(Utils.findRequiredView(source, 2131296792, "field 'etBankAccNo'"), 2131296792, "field 'etBankAccNo'", NoMenuEditText.class);
    target.etCardName = Utils.castView(Utils.findRequiredView(source, 2131296793, "field 'etCardName'"), 2131296793, "field 'etCardName'", NoMenuEditText.class);
    target.etnickNameName = Utils.castView(Utils.findRequiredView(source, 2131296799, "field 'etnickNameName'"), 2131296799, "field 'etnickNameName'", NoMenuEditText.class);
    target.imgCard = Utils.castView(Utils.findRequiredView(source, 2131296951, "field 'imgCard'"), 2131296951, "field 'imgCard'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296695, "field 'edtDistrict' and method 'onViewClicked'");
    target.edtDistrict = Utils.castView(view, 2131296695, "field 'edtDistrict'", AppCompatAutoCompleteTextView.class);
    edtDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296676, "field 'edtBranch' and method 'onViewClicked'");
    target.edtBranch = Utils.castView(view, 2131296676, "field 'edtBranch'", AppCompatAutoCompleteTextView.class);
    edtBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296445, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, 2131296445, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lastTransList = Utils.castView(Utils.findRequiredView(source, 2131297001, "field 'lastTransList'"), 2131297001, "field 'lastTransList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    hdrBackView.setOnClickListener(null);
    hdrBackView = null;
    edtDistrictView.setOnClickListener(null);
    edtDistrictView = null;
    edtBranchView.setOnClickListener(null);
    edtBranchView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
