/*
 * Shows a centered, dimmed two-button dialog that closes its host activity whichever button is
 * pressed. The constructor stores the activity and an action string. Accept finishes the activity
 * and dismisses. Deny dismisses, finishes the activity and, when the action matches one fixed
 * string, also finishes the active NewLiveNessActivity instance. The class implements the response
 * listener but sends no request.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.application.GlobalClass;
import com.mellenex.prelogin.reg.liveness.NewLiveNessActivity;

import org.json.simple.JSONObject;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.ResponseListener;
import unnamed.StringDecoder;

public class RetryCancleCustomDialog extends Dialog
        implements View.OnClickListener, ResponseListener {
  @BindView(R.id.com_dialog_msg)
  public TextView comDialogMsg;
  @BindView(R.id.com_dialog_title)
  public TextView comDialogTitle;

  static
  {
    // Creates a JSONObject when the class loads and discards it.
    new JSONObject();
  }

  @BindView(R.id.acceptBtn)
  public Button acceptBtn;
  @BindView(R.id.denyBtn)
  public Button denyBtn;
  @Nullable
  public Typeface regularFont, titleFont;
  
  
  
  public RetryCancleCustomDialog dialog;
  
  
  /**
   * Set from the constructor's last argument and compared in onClick to decide whether the
   * liveness activity is finished too.
   */
  public String action;
  
  
  /**
   * The last argument names the action checked by the deny button. Setup exceptions are logged.
   */
  public RetryCancleCustomDialog(Activity activity, String message, String title, String acceptLbl,
                                 String cancelLbl, String CallFunction)
  {
    super(activity);
    
    try
    {
      
      
      AppUtils.prepareActivity(activity);
      GlobalClass globalClass = (GlobalClass) activity.getApplicationContext();
      // Writes the static field through an instance reference; the next line sets the same field
      // again.
      globalClass.currentActivity = activity;
      
      GlobalClass.currentActivity = activity;
      this.context = activity;
      
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      setContentView(R.layout.common_confirm_dialog);
      dialog = this;
      // Set before binding, so it keeps its value even if a later setup step throws.
      this.action = CallFunction;
      
      ButterKnife.bind(this, getWindow().getDecorView());
      
      
      WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
      lp.dimAmount = 0.7f;
      dialog.getWindow().setAttributes(lp);
      dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      dialog.getWindow().setGravity(Gravity.CENTER);
      
      
      // The first two loads discard their results; only the fonts at indexes 2 and 7 are kept.
      AppUtils.loadTypeface(AppConstants2.FONTS[1], GlobalClass.currentActivity);
      AppUtils.loadTypeface(AppConstants2.FONTS[5], GlobalClass.currentActivity);
      regularFont = AppUtils.loadTypeface(AppConstants2.FONTS[2], GlobalClass.currentActivity);
      titleFont = AppUtils.loadTypeface(AppConstants2.FONTS[7], GlobalClass.currentActivity);
      
      comDialogTitle.setText(title);
      
      comDialogTitle.setTypeface(titleFont);
      comDialogMsg.setTypeface(regularFont);
      
      comDialogMsg.setText(message);
      
      acceptBtn.setText(acceptLbl);
      acceptBtn.setTypeface(regularFont);
      acceptBtn.setOnClickListener(this);
      
      
      denyBtn.setText(cancelLbl);
      denyBtn.setTypeface(regularFont);
      denyBtn.setOnClickListener(this);
      
      // Outside touches are ignored and back is disabled, so only the buttons close the dialog.
      this.setCanceledOnTouchOutside(false);
      
      
    }
    catch (Exception ex)
    {
      AppUtils.logException(ex);
    }
  }
  
  
  @Override
  public void onResponse(String obj)
  {
    try
    {
      // Responses are not handled here; they always end in the generic error
      throw new NullPointerException();
    }
    catch (Exception ex)
    {
      AppUtils.showGenericError(GlobalClass.currentActivity);
    }
    
  }
  
  
  /**
   * Assigned in the constructor and cast to Activity in onClick to finish the host.
   */
  public Context context;
  
  /**
   * Accept finishes the host before dismissing; deny dismisses first and then finishes it.
   */
  @Override
  public void onClick(View v)
  {
    try
    {
      switch (v.getId())
      {
        case R.id.acceptBtn:
          ((Activity) context).finish();
          dismiss();
          break;
        case R.id.denyBtn:
          try
          {
            this.dismiss();
            ((Activity) context).finish();
            
            // If action is null, this call throws. The inner catch logs it after the host has
            // already been finished.
            if (action.equalsIgnoreCase(StringDecoder.decode(-231009746772451L)))
            {
              // If activeInstance is null, the exception is caught and logged by the inner catch.
              NewLiveNessActivity.activeInstance.finish();
            }
            
            
          }
          catch (Exception ex)
          {
            AppUtils.logException(ex);
            
          }
          break;
      }
    }
    catch (Exception ex)
    {
    }
    
  }
  
  
  /**
   * Left empty so the back key does not dismiss the dialog.
   */
  @Override
  public void onBackPressed()
  {
  }
}
