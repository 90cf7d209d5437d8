/*
 * Collects a mobile number, amount and PIN on one screen, checks them, and posts the number and
 * amount as a JSON request through the static RequestTask, whose reply onResponse routes to an
 * error, a message or the cash-out confirmation screen. onCreate must run first: it binds the
 * views, sets fonts and hints, hides the remarks row and attaches the text watchers. The contact
 * icon goes through pickContact, which either opens a contact picker under request code 7 or asks
 * for permission under code 100. onActivityResult and onRequestPermissionsResult pick those two
 * flows back up. The PIN read in validateAndSubmit is kept in a field for the confirmation step.
 */
package com.mellenex.postlogin.subDistributor.ft;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.AmountTextWatcher;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.MobileNoTextWatcher;
import unnamed.FormValidator;
import unnamed.RefundTextWatcher;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.Constants;
import unnamed.InputFieldUtils;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;

public class FourceRefund extends SessionManagement implements ResponseListener
{
    /**
     * Static, so it is shared by every instance; onResponse dismisses its progressDialog, and
     * onDestroy clears it only when this activity created it.
     */
    public static RequestTask requestTask;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;
    
    @BindView(R.id.tvtapto_scan)
    public TextView tvtaptoScan;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.tv_distributor)
    public TextView tvDistributor;
    @BindView(R.id.img_scan_pay)
    public ImageView imgScanPay;
    
    @BindView(R.id.edt_amount)
    public NoMenuEditText edtAmount;
    @BindView(R.id.tv_amt)
    public TextView tvAmt;
    @BindView(R.id.edt_mb_no)
    public NoMenuEditText edtMbNo;
    
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.edt_remarks)
    public NoMenuEditText edtRemarks;

    @BindView(R.id.tv_pin)
    public TextView tvPin;
    @BindView(R.id.edt_pin)
    public NoMenuEditText edtPin;


    /**
     * Replaced in onCreate by the product-name extra; until then it holds the decoded value set
     * here.
     */
    @NonNull
    public String title=StringDecoder.decode(-16557734715875L);
    @Nullable
    public Typeface labelFont;
    @Nullable
    public Typeface inputFont;
    @NonNull
    public String amount;
    @NonNull
    public String mobileNo;
    @NonNull
    public String pin;

    /**
     * Set to this in onCreate.
     */
    public FourceRefund instance;
    /**
     * Created once in the constructor; sendRequest calls build(url, this) on it to start each new
     * params object.
     */
    public RequestBuilder builder;
    /**
     * Rebuilt by every sendRequest call, so it only ever holds the latest request.
     */
    public JSONObject params;
    /**
     * Holds the parsed form of the last reply; it is replaced on each non-empty,
     * non-session-expiry response.
     */
    public ConfigStore response;

    public FourceRefund()
    {
        StringDecoder.decode(-16553439748579L);
        amount = StringDecoder.decode(-16703763603939L);
        mobileNo = StringDecoder.decode(-16699468636643L);
        StringDecoder.decode(-16712353538531L);
        pin = StringDecoder.decode(-16708058571235L);
        builder = KeyedStringLookup.createBuilder(-16720943473123L);
        StringDecoder.decode(-16716648505827L);
    }


    /**
     * Called with the raw reply text; every path ends in exactly one dialog, toast or screen
     * change, and any exception falls back to the generic error.
     */
    @Override
    public void onResponse(String response1)
    {
        try
        {
            // Runs before any branching so the progress dialog closes on every path; if onDestroy
            // has already cleared requestTask, this throws and the catch shows the generic error.
            requestTask.progressDialog.dismiss();
            
            if(!StringUtils.nonNullString(response1).isEmpty() && StringUtils.nonNullString(response1).length()!= 0)
            {
                // A reply equal, ignoring case, to this fixed marker is treated as an expired
                // session and is never parsed by ConfigStore.
                if (response1.equalsIgnoreCase(StringDecoder.decode(-17506922488291L)))
                {
                    AppUtils.handleSessionExpired(this);

                }
                else
                {
                    response = new ConfigStore(response1,this);
                    
                    // The reply is routed only if the primary or the tertiary value is non-blank;
                    // if both are blank the generic error is shown.
                    if ( !(StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) || !(StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) )
                    {
                    	
                    	// When the tertiary value matches this marker, the primary value is shown
                    	// with showMessage and the rest of the tree is skipped.
                    	if (  !(response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-17141850268131L)))  )
                    	{
                    		// A preferred value with an empty secondary value goes down the
                    		// result-code path; otherwise the secondary value chooses between
                    		// showInfo and showServerMessage for the primary value.
                    		if (  (response.getPreferredValue().length() != 0) && (response.getSecondaryValue().length() == 0)  )
                    		{
                                if (  (response.getEffectiveValue().length() == 0)  )
                                {
                                	AppUtils.showGenericError(this);
                                }
                                else
                                {
                                	// Only a preferred value equal to this fixed code can open the
                                	// confirmation screen; any other code shows the effective
                                	// value as a server message.
                                	if (  !(response.getPreferredValue().equals(StringDecoder.decode(-17171915039203L)))  )
                                	{
                                		AppUtils.showServerMessage(response.getEffectiveValue(), this);
                                	}
                                	else
                                	{
                                		// The confirmation screen opens only when the object under
                                		// responseKeys[4] is present. It receives the raw
                                		// responseKeys[0] value, the effective value, the PIN
                                		// entered and keys[3]; otherwise a fixed string is shown
                                		// as a toast.
                                		if (  AppUtils.isPresent( response.getConfigObject( AppConstants2.responseKeys[4] ) )  )
                                         {
                                         	ActivityNavigator.openCashOutConfirmation(response.getRawValue(AppConstants2.responseKeys[0]), response.getEffectiveValue(), pin, AppConstants.keys[3], this);
                                         }
                                         else
                                         {
                                         	AppUtils.showToast(getResources().getString(2131755352), this);
                                         }
                                		
                                	}
                                }
							}
                    		else
                    		{
                    			if (  (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-17167620071907L)))  )
                            	{
                            		AppUtils.showInfo(response.getPrimaryValue(), this);
                            	}
                            	else
                            	{
                            		AppUtils.showServerMessage(response.getPrimaryValue(), this);
                            	}
                    		}
                    	}
                    	else
	                    {
                    		AppUtils.showMessage(response.getPrimaryValue(), this);
	                    }
                    }
                    else
                    {
                    	AppUtils.showGenericError(this);
                    }               
                }
            }
            else
            {
            	AppUtils.showGenericError(this);
            }
        }
        catch (Exception e)
        {
        	e.getStackTrace();
            // Any exception thrown while dismissing, parsing or routing ends here, so the user
            // sees the generic error instead of a crash.
            AppUtils.showGenericError(this);
            return;
        }
        
    }
    
    /**
     * Needs API M for requestPermissions. Request code 7 is matched in onActivityResult and code
     * 100 in onRequestPermissionsResult, which calls this method again once the permission is
     * granted. Exceptions are swallowed, so a failed launch changes nothing on screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void pickContact()
    {
        try
        {
            if (PermissionUtils.isGranted(this))
            {                                                                                                                     //Permission Granted Successfully.
                Intent intent = new Intent(StringDecoder.decode(-17386663404003L), ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 7);
            }
            else
            {                                                                                                                    //You did not accept the request can not use the functionality.
                requestPermissions(new String[]{StringDecoder.decode(-17373778502115L)}, 100);
            }
        }
        catch (Exception e)
        {
        }
       
    }
    
    /**
     * Reads the three fields into the amount, mobileNo and pin fields before checking them, so
     * sendRequest and the confirmation step see the trimmed values.
     */
    public final void validateAndSubmit()
    {
        try
        {       
	        mobileNo = edtMbNo.getText().toString().trim();
	        amount = edtAmount.getText().toString().trim();
	        edtRemarks.getText().toString();
	        pin = edtPin.getText().toString().trim();
	
	        // sendRequest runs only when validateNotBlank returns false and validateAll returns
	        // true; && skips validateAll when the first check fails. The validateAll arrays are
	        // parallel by index, so amount goes with fieldNames[75] and AMOUNT_LIMITS, pin with
	        // fieldNames[14] and PIN_LIMITS, and mobileNo with fieldNames[6] and MOBILE_LIMITS.
	        // Reordering one array without the others pairs a value with the wrong limits.
	        if (  (  (  ! FormValidator.validateNotBlank(
	                                                new String [] {amount, mobileNo, pin},
	                                                this
	                                                    )
	                     )  &&
	                     (
	                        FormValidator.validateAll(
			                                new String []
			                                {
			                                    amount,
			                                    pin,  
			                                    mobileNo
			                                },
			                                new String []
			                                {
			                                    Constants.fieldNames[75],
			                                    Constants.fieldNames[14],
			                                    Constants.fieldNames[6]
			                                },
			                                new int []
			                                {
			                                	Constants.AMOUNT_LIMITS[0],
			                                	Constants.PIN_LIMITS[0],
			                                	Constants.MOBILE_LIMITS[0]
			                                },
			                                new int []
			                                {
			                                	Constants.AMOUNT_LIMITS[1],
			                                	Constants.PIN_LIMITS[1],
			                                	Constants.MOBILE_LIMITS[1]
			                                },
			                                new boolean []
			                                {
			                                	AppConstants2.flags[1],
			                                	AppConstants2.flags[1],
			                                	AppConstants2.flags[1]
			                                },
			                                new boolean []
			                                {
			                                	AppConstants2.flags[1],
			                                	AppConstants2.flags[1],
			                                	AppConstants2.flags[1]
			                                },
			                                this
			                                )
						              )
	
	                  )
	        )
	        {
	            // keys[0] is passed through as the url for builder.build.
	            sendRequest(AppConstants.keys[0]);
	        }
        }
        catch (Exception e)
        {
		}
    }
    
    /**
     * Only request code 7, the contact picker started in pickContact, is handled; the result is
     * written into the mobile-number field through applyContactResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (  requestCode == 7)
        {
            AppUtils.applyContactResult(resultCode, data, edtMbNo, Constants.fieldNames[28], this);
        }
    }
    
    /**
     * Goes to the distributor dashboard with 0, the same as the header back icon; super is not
     * called, so the default back handling does not run.
     */
    @Override
    public void onBackPressed()
    {
        try
        {
            ActivityNavigator.openDistributorDashboard(this, 0);
        }
        catch (Exception e)
        {
        }
        
    }
    
    
    /**
     * initActivity runs before super.onCreate. ButterKnife.bind must come before the try block
     * because every view field is null until then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fource_refund);
        ButterKnife.bind(this, getWindow().getDecorView());
        instance=this;

        /******************************* INITIALIZE VIEWS ********************************************/
        try
        {
			// This font and the one at fontIds[6] are loaded but their return values are not kept.
			AppUtils.loadFont(AppConstants2.fontIds[1], this);
			
	    	inputFont = AppUtils.loadFont(AppConstants2.fontIds[2], this);
	    	labelFont = AppUtils.loadFont(AppConstants2.fontIds[7], this);
	    	AppUtils.loadFont(AppConstants2.fontIds[6], this);

        	// The header text comes from the KEY_PRODUCT_NAME extra, passed through nonNullString
        	// before it is set.
        	title = StringUtils.nonNullString(AppUtils.getExtra(AppConstants2.KEY_PRODUCT_NAME, this));
        	StringUtils.nonNullString(AppUtils.getLabel(AppConstants2.subtitleKey, this));
        	
		    hdrTitle.setText(title);
		    hdrTitle.setTypeface(labelFont);
		    
		    tvDistributor.setTypeface(labelFont);
		    tvAmt.setTypeface(labelFont);
		    edtAmount.setTypeface(inputFont);
		    edtMbNo.setTypeface(inputFont);
		    tvtaptoScan.setTypeface(inputFont);
		    tvRemarks.setTypeface(labelFont);
		    edtAmount.setTypeface(inputFont);
		    tvPin.setTypeface(labelFont);
		    edtPin.setTypeface(inputFont);
		    edtRemarks.setTypeface(inputFont);
	    	        	
		    edtMbNo.setHint(getResources().getString(2131755411));
		    
		     // Both the remarks label and field are hidden.
		     edtRemarks.setVisibility(View.GONE);
	         tvRemarks.setVisibility(View.GONE);
		    
		    // Autofill is turned off for the amount and mobile-number fields only; the PIN field
		    // is not in this array.
		    InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[] { edtAmount, edtMbNo }, this) ;
		    // Gets the same three fields that validateNotBlank checks, together with the submit
		    // button.
		    InputFieldUtils.watchTextFields(new NoMenuEditText[]{edtAmount, edtMbNo, edtPin}, btnSub, this);
		    
	    	btnSub.setTypeface(labelFont);
	    	btnSub.setText(getResources().getString(2131755848));
	    	
	        // Each input gets its own watcher type, each built with this activity.
	        edtAmount.addTextChangedListener(new AmountTextWatcher(this));
	        edtMbNo.addTextChangedListener(new MobileNoTextWatcher(this));
	        edtPin.addTextChangedListener(new RefundTextWatcher(this));
        }
        catch (Exception e)
		{
			AppUtils.logError(e);
		}
    }

    /**
     * The static task is cleared only when its context is this activity, so a task started by
     * another instance is left in place.
     */
    @Override
    public void onDestroy()
    {
        if (requestTask != null && requestTask.context == this)
        {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * Handles the permission request made by pickContact under code 100.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        try 
        {
			// Starts true only for a non-empty result array; the loop below can only turn it
			// false.
			boolean stat = grantResults.length > 0;
			
			// An empty result array, as after an interrupted request, leaves stat false, so code
			// 100 does not call pickContact again.
			if(grantResults.length > 0)
			{
			    for (int result : grantResults)
			    {
			    	// Any result other than 0 (PERMISSION_GRANTED) fails the whole request, e.g.
			    	// {0, -1} leaves stat false.
			    	if (result != 0)
			        {
			            stat=false;
			            break;
			        }
			    }
			}
	
			if (stat)
			{
			    // Only code 100 retries pickContact; any other code is ignored even when granted.
			    if (  (requestCode == 100)  )
			    {
			        pickContact();
			    }
			}
			else
			{                                                                                                        //You did not accept the request can not use the functionality.
			    // Set when a permission is still not granted and none of the permissions returned
			    // a rationale first.
			    boolean denied = false;

			    for (String perm : permissions)
			    {
			        // While a rationale may still be shown, nothing more is asked now; tapping
			        // the contact icon again asks once more.
			        if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm))
			        {
			            return;
			        }

			        if (  ContextCompat.checkSelfPermission( this, perm ) !=  PackageManager.PERMISSION_GRANTED  )
			        {
			        	denied = true ;
			        }
			    }

			    if ( denied )
			    {
			        // Not cancelable, so the user must choose a button; the positive button opens
			        // an intent for this app's package, and the negative button only closes the
			        // dialog.
			        new AlertDialog.Builder(this)
			                .setTitle(getResources().getString(2131755100))
			                .setMessage(getResources().getString(2131755995))
			                .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
			                    @Override
			                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
			                        Intent intent = new Intent(StringDecoder.decode(-17013001249251L), Uri.fromParts(StringDecoder.decode(-16523374977507L), getPackageName(), null));
			                        // Needed here to start the activity in a new task.
			                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			                        startActivity(intent);
			                    }
			                })
			                .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
			                    @Override
			                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
			                    }
			                })
			                .setCancelable(false)
			                .create()
			                .show();
			    }
			}
		}
        catch (Exception e)
        {
		}
    }

    /**
     * Handles the four ids wired in FourceRefund_ViewBinding; imgSelContatcs has no view field in
     * this class, only a click listener.
     */
    @OnClick({R.id.imgSelContatcs, R.id.hdr_back, R.id.img_scan_pay, R.id.btnSub})
    public void onViewClicked(View view)
    {
        try
        {
            // Hides the keyboard first on every click, including ids that reach the default
            // branch.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId())
            {
                case R.id.btnSub:
                     validateAndSubmit();
                     break;
                case R.id.hdr_back:
                	ActivityNavigator.openDistributorDashboard(this, 0);
                    break;
                case R.id.img_scan_pay:
                	AppUtils.showHelpDialog(getResources().getString(2131756349), this);
                    break;
                case R.id.imgSelContatcs:
                    pickContact();
                    break;
                default:
                    break;
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Starts from a fresh builder.build(url, this) object and adds the mobile number under keys[1]
     * and the amount under keys[2].
     */
    public final void sendRequest(String url) 
    {
    	String s;
        try
        {
            params = builder.build(url,this);
            s = mobileNo;
            params.put(AppConstants.keys[1], s);
            params.put(AppConstants.keys[2], amount);
            // With no network, no task is created, so no progress dialog opens and onResponse is
            // never called.
            if (AppUtils.isNetworkAvailable(this))
            {
                // The task is stored in the static field and gets its context and listener before
                // execute, so onResponse can dismiss its dialog and onDestroy can tell whether
                // this activity owns it.
                requestTask = new RequestTask();
                requestTask.context = this;
                
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(params));
            }
            else
            {
            	AppUtils.showNoNetwork(this);
            }
                
        }
        catch (Exception e) {
        	e.getStackTrace();
        	
        }
    }
}
