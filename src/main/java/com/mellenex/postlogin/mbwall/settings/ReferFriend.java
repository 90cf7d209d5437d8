/*
 * A referral form that collects a friend's name, mobile number, branch name and channel type and
 * submits them as one request. onCreate binds and styles the views, attaches a MobileNumberWatcher
 * to the number field and fills the channel drop-down from a stored delimited list. submitForm
 * runs two validation passes before sendRequest puts the four values into a RequestBuilder
 * request. That request is sent through a static RequestTask whose reply comes back to onResponse.
 * The contact button opens a contact picker when permission is already held; otherwise it asks for
 * permission, and a grant re-enters pickContact. onDestroy clears the static task only when this
 * activity is its listener.
 */
package com.mellenex.postlogin.mbwall.settings;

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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.BottomTabBar;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.FormValidator;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.MobileNumberWatcher;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ReferFriend extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.edt_name)
    public NoMenuEditText edtName;
    @BindView(R.id.tvMbNoCountryCd)
    public TextView tvMbNoCountryCd;
    @BindView(R.id.edt_mb_no)
    public NoMenuEditText edtMbNo;
    @BindView(R.id.img_sel_mb_no)
    public ImageView imgSelMbNo;
    @BindView(R.id.branch)
    public TextView branch;
    @BindView(R.id.edtBrName)
    public NoMenuEditText edtBrName;
    @BindView(R.id.channel)
    public TextView channel;
    @BindView(R.id.auto_com_channel_types_spin)
    public AppCompatAutoCompleteTextView autoComChannelTypesSpin;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.ftr_lay)
    public LinearLayout ftrLay;

    @Nullable
    public Typeface regularTypeface, titleTypeface;

    final String TAG = StringDecoder.decode(-119555345441251L);

    /**
     * The four form values are set together by submitForm and read by sendRequest, so they always
     * hold the text from the latest submit click.
     */
    @NonNull
    public String friendName = StringDecoder.decode(-119568230343139L);

    @NonNull
    public String mobileNumber = StringDecoder.decode(-119563935375843L);

    @NonNull
    public String branchName = StringDecoder.decode(-119439381324259L);

    @NonNull
    public String channelType = StringDecoder.decode(-119435086356963L);

    {
        StringDecoder.decode(-119447971258851L);
        StringDecoder.decode(-119443676291555L);
    }

    /**
     * Indexes into the AppConstants key arrays used by sendRequest: the name goes under
     * nameKeys[5], the mobile number under contactKeys[4], the branch under contactKeys[21] and
     * the channel under channelKeys[6].
     */
    final int FRIEND_NAME_POS = 5;
    final int FRIEND_MOBILE_NO_POS = 4;
    final int FRIEND_BRANCH_NAME = 21;
    final int FRIEND_CHANNEL_TYPE = 6;

    /**
     * Request code for the contact picker; onActivityResult acts only on this code.
     */
    final int CONTANCT_TAKER = 7;


    public RequestBuilder requestFactory = new RequestBuilder();
    public JSONObject request;
    /**
     * Static and shared across instances; onDestroy clears it only when this activity owns it.
     */
    public static RequestTask requestTask;
    public ConfigStore response;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        AppUtils.applyScreenSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_friend);

        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            regularTypeface = AppUtils.loadTypeface(AppConstants2.fonts[1], this);
            AppUtils.loadTypeface(AppConstants2.fonts[5], this);
            AppUtils.loadTypeface(AppConstants2.fonts[2], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.fonts[7], this);
            AppUtils.loadTypeface(AppConstants2.fonts[6], this);

            String heading = StringUtils.nonNullString(AppUtils.getLabel(AppConstants2.referFriendTitleKey, this));
            hdrTitle.setText(heading);

            hdrTitle.setTypeface(titleTypeface);
            name.setTypeface(titleTypeface);
            edtName.setTypeface(regularTypeface);
            tvMbNoCountryCd.setTypeface(titleTypeface);

            edtMbNo.setTypeface(regularTypeface);
            branch.setTypeface(titleTypeface);
            edtBrName.setTypeface(regularTypeface);
            channel.setTypeface(titleTypeface);
            autoComChannelTypesSpin.setTypeface(regularTypeface);

            try {
                // The static countryCodePrefix is set before the watcher is attached. Its own try
                // block means a failure here is logged without stopping the rest of the setup.
                AppUtils.countryCodePrefix = getResources().getString(2131755717);
                edtMbNo.addTextChangedListener(new MobileNumberWatcher(edtMbNo));
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{edtName, edtMbNo, edtBrName}, this);

            btnSub.setTypeface(regularTypeface);

            // The stored channel list is split with listDelimiters[0] and itemDelimiters[1]. The
            // same array is then passed as both the shown entries and the values.
            String arrChannelType = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.channelTypesKey, this));

            final String [] channelTypeArr = ListParser.split(arrChannelType, AppConstants2.listDelimiters[0], AppConstants2.itemDelimiters[1]);

            SourceAccountHelper.bindOptions(autoComChannelTypesSpin, channelTypeArr,
                    channelTypeArr, AppConstants2.flags[1], AppConstants2.flags[0],
                    AppConstants2.flags[0], AppConstants2.flags[0], this);

            final BottomTabBar tabBar = new BottomTabBar();
            tabBar.setup(ftrLay, AppConstants2.footerTabs[5], 0, this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.img_sel_mb_no, R.id.btnSub})
    public void onViewClicked(final View view) {
        try {
            KeyboardUtils.hideKeyboard(ReferFriend.this);
            switch (view.getId()) {
                case R.id.btnSub:
                    submitForm();
                    break;

                case R.id.hdr_back:
                    onBackPressed();
                    break;

                case R.id.img_sel_mb_no:
                    // Below API 23, a click on the contact button does nothing, because
                    // pickContact relies on the runtime permission calls.
                    if (Build.VERSION.SDK_INT >= 23) {
                        pickContact();
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @RequiresApi(api = 23)
    public final void pickContact() {
        try {
            // With permission held, the picker starts with CONTANCT_TAKER as its request code.
            // Otherwise one permission is requested with code 100, which
            // onRequestPermissionsResult matches in order to retry. Exceptions are dropped.
            if (PermissionUtils.hasContactPermission(this)) {
                Intent pickContact = new Intent(StringDecoder.decode(-120349914391011L),
                        ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(pickContact, CONTANCT_TAKER);
            } else {
                final String[] permissions = new String[] {StringDecoder.decode(-120319849619939L)};
                requestPermissions(permissions, 100);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * All four fields are read and trimmed, but the blank check covers only the name, mobile
     * number and branch, so the channel type can be sent empty. Passing the blank check leads to
     * validateAll on the mobile number and branch. Note the opposite sense: a request is sent when
     * validateNotBlank returns false and validateAll returns true.
     */
    public final void submitForm() {
        try {
            friendName = edtName.getText().toString().trim();
            mobileNumber = edtMbNo.getText().toString().trim();
            branchName = edtBrName.getText().toString().trim();
            channelType = autoComChannelTypesSpin.getText().toString().trim();
            if (!FormValidator.validateNotBlank(new String[]{friendName, mobileNumber, branchName},
                    this)) {
                final String [] friendDetailValues =
                        {mobileNumber, branchName};

                // Parallel arrays: index 0 describes the mobile number and index 1 the branch in
                // every array. All of them must keep the same length and order as
                // friendDetailValues.
                final String [] friendDetailTags = {Constants.fieldLabels[6], Constants.fieldLabels[48]};
                final int [] friendDetailIds = {Constants.mobileNumberLimits[0],
                        Constants.branchNameLimits[0]};

                final int [] mobileNoTypeArr = {Constants.mobileNumberLimits[1],
                        Constants.branchNameLimits[1]};

                // The validate flag differs between the two fields (flags[1] for the mobile
                // number, flags[0] for the branch), while the mandatory flag is flags[1] for both.
                final boolean [] mobileNoValidateArr =
                        {AppConstants2.flags[1], AppConstants2.flags[0]};

                final boolean [] mobileNoMandatoryArr =
                        {AppConstants2.flags[1], AppConstants2.flags[1]};

                if (FormValidator.validateAll(friendDetailValues, friendDetailTags,
                        friendDetailIds, mobileNoTypeArr, mobileNoValidateArr,
                        mobileNoMandatoryArr, this))
                    sendRequest(AppConstants.referralRequestCodes[0]);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        // The result code goes to handleContactResult together with the data, so a cancelled pick
        // is also handled there and not filtered out here.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CONTANCT_TAKER:
                AppUtils.handleContactResult(resultCode, data, edtMbNo, Constants.fieldLabels[6], this);
                break;
        }
    }

    /**
     * An empty grantResults array leaves allGranted false, so it does not count as granted. On a
     * grant, request code 100 calls pickContact.
     */
    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        try {
            // The loop stops at the first result that is not granted.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                // Set when a permission is still not held after the request. For example, a
                // permission that is denied with no rationale to show reaches the settings dialog
                // below.
                boolean deniedWithoutRationale = false;
                for (String permission : permissions) {
                    // If a rationale can be shown for any permission, nothing is asked again now,
                    // and the dialog is skipped.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        deniedWithoutRationale = true;
                    }
                }
                // Denied with no rationale to show: explain in a dialog
                if (deniedWithoutRationale) {
                    // The positive button starts an activity from an intent built from a decoded
                    // action and a Uri of a decoded scheme plus this app's package name. The
                    // negative button does nothing. Because the dialog is not cancelable, only
                    // these buttons close it.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131755995))
                            .setPositiveButton(getResources().getString(2131755101),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(StringDecoder.decode(-119735734067683L),
                                                    Uri.fromParts(StringDecoder.decode(-119520985702883L),
                                                            ReferFriend.this.getPackageName(), null));
                                            // NEW_TASK lets the other screen start in its own
                                            // task.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            ReferFriend.this.startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(getResources().getString(2131755208),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                            .setCancelable(false).create().show();
                }
            } else if (requestCode == 100) {
                pickContact();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDestroy() {
        // The static task is cleared only when this instance is its listener, so a task started by
        // another instance stays in place.
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.launchCurrentIntent(this);
        } catch (Exception e) {
        }
    }

    /**
     * Puts the values that submitForm stored into the request built for pos. With no network,
     * nothing is sent and a no-network message is shown.
     */
    public void sendRequest(final String pos) {
        try {
            request = requestFactory.build(pos, this);
            request.put(AppConstants.nameKeys[FRIEND_NAME_POS], friendName);
            request.put(AppConstants.contactKeys[FRIEND_MOBILE_NO_POS], mobileNumber);
            request.put(AppConstants.contactKeys[FRIEND_BRANCH_NAME], branchName);
            request.put(AppConstants.channelKeys[FRIEND_CHANNEL_TYPE], channelType);
            if (AppUtils.isNetworkAvailable(this)) {
                // A new task replaces the static reference on each send. context and listener are
                // set before send so that the reply reaches this onResponse.
                requestTask = new RequestTask();
                requestTask.context = this;
                requestTask.listener = this;
                requestTask.send(JSONObject.toJSONString(request));
            } else {
                AppUtils.showNoNetworkMessage(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * The reply is handled in the same order as CustomerComplaint.onResponse. An empty reply, or
     * empty primary and tertiary values, gives the generic error. A fixed marker goes to
     * handleSpecialResponse. After that come the tertiary match, the preferred-without-secondary
     * case (which shows the effective value, with an action dialog when preferred equals a fixed
     * value), the secondary match, and finally the primary value as a plain message.
     */
    @Override
    public void onResponse(final String response) {
        try {
            requestTask.progressDialog.dismiss();

            if (!StringUtils.nonNullString(response).isEmpty() &&
                    StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-119456561193443L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {
                    this.response = new ConfigStore(response, this);
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0
                            && StringUtils.nonNullString(this.response.getTertiaryValue())
                            .length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (this.response.getTertiaryValue()
                            .equalsIgnoreCase(StringDecoder.decode(-119486625964515L))) {
                        AppUtils.showStatusMessage(this.response.getPrimaryValue(), this);
                    } else if (this.response.getPreferredValue().length() != 0
                            && this.response.getSecondaryValue().length() == 0) {
                        // An empty effective value ends the method here with the generic error,
                        // skipping the remaining branches.
                        if (this.response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                            return;
                        }

                        if (this.response.getPreferredValue()
                                .equals(StringDecoder.decode(-120221065372131L))) {
                            AppUtils.showMessageWithAction(this.response.getEffectiveValue(), AppUtils.defaultDialogType, this);
                        } else {
                            AppUtils.showMessage(this.response.getEffectiveValue(), this);
                        }
                    } else if (this.response.getSecondaryValue()
                            .equalsIgnoreCase(StringDecoder.decode(-120199590535651L))) {
                        AppUtils.showAlternateMessage(this.response.getPrimaryValue(), this);
                    } else {
                        AppUtils.showMessage(this.response.getPrimaryValue(), this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            // Any failure during handling is logged and still shows the generic error.
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }
}
