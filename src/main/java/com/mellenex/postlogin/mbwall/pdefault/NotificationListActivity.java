/*
 * Lists notifications in two recycler views, unread and read, with a toggle between transaction
 * and promotional notifications. When the stored isActivityFrom value is not "notification",
 * onCreate parses a list passed in the launching intent. When it is "notification", onCreate
 * forwards to LoginScreen if the stored login status is "0", and otherwise sends a request for the
 * stored service. Requests go through sendNotificationRequest and RequestTask, which calls
 * onResponse. The pending* fields and mobileNo carry the request's context into that callback.
 * parseNotifications splits entries into four lists, sets the shared HAS_UNREAD flag and attaches
 * adapters for the tab named by promotionalSelected.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.prelogin.login.LoginScreen;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResponseListener;
import unnamed.NotificationAdapter;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.NotificationItem;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.RequestBuilder;

public class NotificationListActivity extends SessionManagement implements ResponseListener {

    @NonNull
    public String titleText = "";
    @BindView(R2.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R2.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R2.id.recycle_notifications)
    public RecyclerView recycleNotifications;
    @BindView(R2.id.recycle_read_notifications)
    public RecyclerView recycleReadNotifications;
    @BindView(R2.id.btn_transactions)
    public Button btnTransactions;
    @BindView(R2.id.btn_promotional)
    public Button btnPromotional;
    @BindView(R2.id.readtxt)
    public TextView readtxt;
    @BindView(R2.id.unreadtxt)
    public TextView unreadtxt;
    @BindView(R2.id.Nounreadtxt)
    public TextView Nounreadtxt;
    @BindView(R2.id.Noreadtxt)
    public TextView Noreadtxt;


    public ConfigStore response;
    /**
     * Four buckets filled by parseNotifications. They stay null until a list has been parsed, and
     * the tab buttons read them directly.
     */
    public ArrayList<NotificationItem> transactionsUnread, promotionalUnread, transactionsRead, promotionalRead;
    /**
     * parseNotifications reads this so that a re-parse keeps showing the tab the user last picked.
     */
    public boolean promotionalSelected=false;
    public RequestTask requestTask;
    /**
     * The outgoing request uses org.json.simple, while replies and intent data are parsed with
     * org.json.
     */
    public org.json.simple.JSONObject request = new org.json.simple.JSONObject();
    public RequestBuilder requestFactory = new RequestBuilder();
    @Nullable
    public Typeface titleFont;
    @Nullable
    public Typeface bodyFont;

    /**
     * Set to "readNotification" only in onCreate's logged-in branch. onResponse compares it with
     * the service codes to choose between reloading, opening details or showing an error.
     */
    @NonNull
    public String pendingAction="";
    /**
     * Copied from the stored mobile number in the logged-in branch and later passed to
     * openNotificationDetails.
     */
    @NonNull
    public String mobileNo="";
    @NonNull
    public String pendingService="";
    @NonNull
    public String pendingReference="";
    @NonNull
    public String pendingSource="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        ButterKnife.bind(this, getWindow().getDecorView());



        try {
            // Only the fonts at indexes 2 and 7 are kept, as the body and title fonts.
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], this);
            bodyFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[5], this);
            titleFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], this);


            titleText = getResources().getString(R.string.notification_title);
            hdrTitle.setTypeface(titleFont);
            hdrTitle.setText(titleText);



            btnTransactions.setTypeface(bodyFont);
            btnPromotional.setTypeface(bodyFont);
            readtxt.setTypeface(bodyFont);
            unreadtxt.setTypeface(bodyFont);
            Noreadtxt.setTypeface(bodyFont);



            // A one-column GridLayoutManager lays the items out as a single vertical list.
            recycleNotifications.setLayoutManager(new GridLayoutManager(this, 1));
            recycleReadNotifications.setLayoutManager(new GridLayoutManager(this, 1));


            // The "notification" marker is read from stored values, not from an intent extra. A
            // missing value becomes "" through nonNullString and takes the else branch.
            if (StringUtils.nonNullString(AppUtils.readValue("isActivityFrom", this)).equalsIgnoreCase("notification")) {
                // A missing login status defaults to "0". A device with no saved status is
                // therefore treated as logged out and sent to LoginScreen.
                String activityFrom = StringUtils.nonNullString(this.getSharedPreferences(AppConstants2.PREFS_NAME, MODE_PRIVATE).getString(AppConstants2.LOGIN_STATUS, "0"));
                String mobileNumber = AppUtils.readValue(AppConstants2.MOBILE_NUMBER, this);
                pendingService = StringUtils.nonNullString(AppUtils.readValue(AppConstants2.SERVICE_NAME, this));
                pendingSource = StringUtils.nonNullString(AppUtils.readValue(AppConstants2.SOURCE, this));

                if (activityFrom.equalsIgnoreCase("0")) {
                    // The mobile number, service, reference, source and the "notification" marker
                    // go to LoginScreen as extras. This activity is not finished here.
                    Intent i=new Intent(this, LoginScreen.class);
                    i.putExtra(AppConstants2.MOBILE_NUMBER,mobileNumber);
                    i.putExtra(AppConstants2.SERVICE_NAME,pendingService);
                    pendingReference = StringUtils.nonNullString(AppUtils.readValue(AppConstants2.NOTIFICATION_REFERENCE, this));
                    i.putExtra(AppConstants2.NOTIFICATION_REFERENCE,pendingReference);
                    i.putExtra(AppConstants2.SOURCE,pendingSource);
                    i.putExtra("isActivityFrom","notification");
                    startActivity(i);
                } else {
                    pendingAction = "readNotification";
                    pendingService = StringUtils.nonNullString(AppUtils.readValue(AppConstants2.SERVICE_NAME, this));
                    pendingSource = StringUtils.nonNullString(AppUtils.readValue(AppConstants2.SOURCE, this));
                    pendingReference = StringUtils.nonNullString(AppUtils.readValue(AppConstants2.NOTIFICATION_REFERENCE, this));

                    mobileNo = mobileNumber;


                    // With action NOTIFICATION_SERVICES[1], sendNotificationRequest adds
                    // pendingService to the request under the key NOTIFICATION_SERVICES[2].
                    sendNotificationRequest(AppConstants.NOTIFICATION_SERVICES[1]);
                }


            } else {
                // The list arrives in the KEY_DATA extra as a JSON object holding a
                // NotificationDetails array. If the extra is missing or malformed, the error is
                // logged and the four lists stay null.
                String response = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_DATA, this));

                try {
                    JSONObject responseObj = new JSONObject(response);
                    JSONArray transactionsArray = responseObj.getJSONArray("NotificationDetails");
                    parseNotifications(transactionsArray);
                    // "notificationList" is saved as "y" only after the array was read and parsed
                    // without an exception.
                    AppConstants2.saveValue("notificationList", "y", this);

                } catch (Exception e) {
                    AppUtils.logException(e);
                }


            }


        } catch (Exception ignore) {
            AppUtils.logException(ignore);
        }

    }

    @OnClick({R2.id.hdr_back, R2.id.btn_transactions, R2.id.btn_promotional})
    public void onViewClicked(View v) {
        try {
            int id = v.getId();
            if (id == R.id.hdr_back) {
                try {
                    // Header back goes to the dashboard for the user's role, the same target as
                    // the Back key.
                    ActivityNavigator.openDashboardByRole(NotificationListActivity.this);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }

            } else if (id == R.id.btn_transactions) {
                // On the transactions tab, both lists are shown, the empty-state text is hidden
                // and new adapters are built from the transaction lists. If nothing has been
                // parsed yet, those lists are still null.
                promotionalSelected=false;
                recycleNotifications.setVisibility(View.VISIBLE);
                recycleReadNotifications.setVisibility(View.VISIBLE);
                unreadtxt.setVisibility(View.GONE);
                NotificationAdapter notificationsAdapter = new NotificationAdapter(transactionsUnread, this);
                recycleNotifications.setAdapter(notificationsAdapter);
                btnTransactions.setBackground(getResources().getDrawable(R.drawable.white_left_button));
                btnPromotional.setBackground(getResources().getDrawable(R.drawable.transparent_left_button));
                NotificationAdapter adapter = new NotificationAdapter(transactionsRead, this);
                recycleReadNotifications.setAdapter(adapter);

            } else if (id == R.id.btn_promotional) {
                promotionalSelected=true;
                btnPromotional.setBackground(getResources().getDrawable(R.drawable.white_left_button));
                btnTransactions.setBackground(getResources().getDrawable(R.drawable.transparent_left_button));
                recycleReadNotifications.setVisibility(View.VISIBLE);

                try {
                    // If nothing has been parsed, promotionalUnread is null and isEmpty throws.
                    // The inner catch logs it, leaving the buttons restyled but the lists
                    // unchanged.
                    if (promotionalUnread.isEmpty() && promotionalRead.isEmpty()) {
                        // Both promotional lists are empty here, so the message replaces both
                        // lists. With 0 unread and 1 read, the else branch runs instead and shows
                        // both lists, the unread one with an empty adapter.
                        unreadtxt.setVisibility(View.VISIBLE);
                        recycleNotifications.setVisibility(View.GONE);
                        recycleReadNotifications.setVisibility(View.GONE);
                        unreadtxt.setText(getResources().getString(R.string.no_promotional_notifications));
                    } else {
                        unreadtxt.setVisibility(View.GONE);
                        Noreadtxt.setVisibility(View.GONE);
                        recycleNotifications.setVisibility(View.VISIBLE);
                        NotificationAdapter proAdapter = new NotificationAdapter(promotionalUnread, this);
                        recycleNotifications.setAdapter(proAdapter);
                        NotificationAdapter pro_Read_Adapter = new NotificationAdapter(promotionalRead, this);
                        recycleReadNotifications.setAdapter(pro_Read_Adapter);

                    }
                } catch (Exception eprom) {
                    AppUtils.logException(eprom);
                }


            }

        } catch (Exception e) {
            AppUtils.logException(e);

        }
    }

    /**
     * Rebuilds all four lists from scratch, dropping earlier results. Each entry must have
     * StatusMessage, MobileNo, NotificationMessage, DateTime, Source, isPromotional, ServiceName
     * and notificationId. image_url and isRead are optional and default to "". A missing required
     * key is rethrown as a RuntimeException, which stops the loop before the flag and adapters are
     * set.
     */
    public void parseNotifications(JSONArray transactionsArray) {


        transactionsUnread = new ArrayList<>();
        promotionalUnread = new ArrayList<>();
        promotionalRead = new ArrayList<>();
        transactionsRead = new ArrayList<>();


        for (int i = 0; i < transactionsArray.length(); i++) {
            JSONObject inner = null;
            try {
                inner = transactionsArray.getJSONObject(i);
                String statusCode = inner.getString("StatusMessage");
                String mobileno = inner.getString("MobileNo");
                String notificationMessage = inner.getString("NotificationMessage");
                String date = inner.getString("DateTime");
                String source = inner.getString("Source");
                String isPromotional = inner.getString("isPromotional");
                String serviceName = inner.getString("ServiceName");
                String notificationId = inner.getString("notificationId");
                String image_url = "", isRead = "";
                try {
                    image_url = inner.getString("image_url");
                } catch (Exception ig) {
                }
                try {
                    isRead = inner.getString("isRead");
                } catch (Exception ig) {
                }
                NotificationItem notificationListModel = new NotificationItem(statusCode, mobileno, notificationMessage, date, source, isPromotional, serviceName, notificationId, isRead,image_url);

                // Both checks ignore case. For example, isPromotional "y" with isRead "Y" goes to
                // promotionalRead, while isPromotional "N" with no isRead ("") goes to
                // transactionsUnread.
                if (isPromotional.equalsIgnoreCase("Y")) {
                    if (isRead.equalsIgnoreCase("Y")) {
                        promotionalRead.add(notificationListModel);
                    } else {
                        promotionalUnread.add(notificationListModel);
                    }
                } else {
                    if (isRead.equalsIgnoreCase("y")) {
                        transactionsRead.add(notificationListModel);
                    } else {
                        transactionsUnread.add(notificationListModel);
                    }
                }


            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

        }


        // HAS_UNREAD is a shared static flag that counts only unread transactions. Unread
        // promotional items alone leave it at "N".
        if (transactionsUnread.isEmpty())
            AppConstants2.HAS_UNREAD = "N";
        else
            AppConstants2.HAS_UNREAD = "Y";
        if(promotionalSelected) {
            NotificationAdapter notificationsAdapter = new NotificationAdapter(promotionalUnread, this);
            recycleNotifications.setAdapter(notificationsAdapter);
            NotificationAdapter notificationReadAdapter = new NotificationAdapter(promotionalRead, this);
            recycleReadNotifications.setAdapter(notificationReadAdapter);
        }else {
            NotificationAdapter notificationsAdapter = new NotificationAdapter(transactionsUnread, this);
            recycleNotifications.setAdapter(notificationsAdapter);
            NotificationAdapter notificationReadAdapter = new NotificationAdapter(transactionsRead, this);
            recycleReadNotifications.setAdapter(notificationReadAdapter);
        }
    }

    @Override
    public void onResponse(String responseData) {
        try {
            // Dismisses the dialog of the task started by the latest sendNotificationRequest.
            requestTask.progressDialog.dismiss();

            if (!StringUtils.nonNullString(responseData).isEmpty() && StringUtils.nonNullString(responseData).length() != 0) {
                // The exact reply "TIMEDOUT", in any case, shows the timeout dialog and is not
                // parsed.
                if (responseData.equalsIgnoreCase("TIMEDOUT")) {
                    AppUtils.showTimeoutDialog(this);
                } else {
                    response = new ConfigStore(responseData, this);


                    // The branches follow the same order as other reply handlers. Tertiary "V2244"
                    // shows the session alert, and secondary "98" shows a status message.
                    if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else if (response.getTertiaryValue().equalsIgnoreCase("V2244")) {
                        AppUtils.showSessionAlert(response.getPrimaryValue(), this);
                    } else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(this);
                        } else if (response.getPreferredValue().equals("00")) {
                            if(pendingAction.equalsIgnoreCase(AppConstants.NOTIFICATION_SERVICES[3])){
                                requestDefaultNotifications();
                            }else {
                                JSONObject responseObj = new JSONObject(response.getEffectiveValue());
                                JSONArray transactionsArray = responseObj.getJSONArray("NotificationDetails");
                                parseNotifications(transactionsArray);
                            }
                        } else {

                            // For any other preferred code, a message is shown. The exception is
                            // pending action NOTIFICATION_SERVICES[0], where the unread list is
                            // replaced by a failure text and an OK dialog.
                            if (!pendingAction.equalsIgnoreCase(AppConstants.NOTIFICATION_SERVICES[0])) {
                                AppUtils.showMessage(response.getEffectiveValue(), this);
                                return;

                            } else {

                                unreadtxt.setVisibility(View.VISIBLE);
                                recycleNotifications.setVisibility(View.GONE);
                                unreadtxt.setText(getResources().getString(R.string.failed_to_read_notification));
                                AppUtils.showMessageWithAction(this.response.getEffectiveValue(), AppUtils.defaultAlertType, getResources().getString(R.string.ok), this);
                                return;
                            }

                        }
                    } else if (response.getSecondaryValue().equalsIgnoreCase("98")) {
                        AppUtils.showStatusMessage(response.getPrimaryValue(), this);

                    }  else {
                        // After a read request, this fallback opens the notification details for
                        // the stored mobile number, source and reference instead of showing the
                        // primary value.
                        if(pendingAction.equalsIgnoreCase("readNotification"))
                        {
                            AppUtils.openNotificationDetails(StringUtils.nonNullString(mobileNo), pendingSource, pendingReference, this);
                        }else
                            AppUtils.showMessage(response.getPrimaryValue(), this);
                    }
                }
            } else AppUtils.showGenericError(this);
        } catch (Exception ignored) {
            // Any failure, including bad JSON in the effective value, prints the stack trace and
            // shows the generic error.
            ignored.printStackTrace();
            AppUtils.showGenericError(this);
        }

    }


    /**
     * Sends NOTIFICATION_SERVICES[0] with no extra key.
     */
    public void requestDefaultNotifications()
    {

        sendNotificationRequest(AppConstants.NOTIFICATION_SERVICES[0]);
    }
    /**
     * Builds the base request for the action. Action [1] gets pendingService under key [2], and
     * action [3] gets it under key [4]. The first comparison is case-sensitive and the second
     * ignores case. Exceptions are swallowed, so a failed build sends nothing and shows nothing.
     */
    public void sendNotificationRequest(String notiAction) {
        try {
            request = requestFactory.buildRequest(notiAction, this);
            if(notiAction.equals(AppConstants.NOTIFICATION_SERVICES[1]))
                request.put(AppConstants.NOTIFICATION_SERVICES[2], pendingService);
            else if(notiAction.equalsIgnoreCase(AppConstants.NOTIFICATION_SERVICES[3]))
                request.put(AppConstants.NOTIFICATION_SERVICES[4], pendingService);

            if (AppUtils.isNetworkAvailable(this)) {
                // A new task replaces the field each time. Listener and activity are set before
                // execute so the reply reaches onResponse.
                requestTask = new RequestTask();
                requestTask.listener = this;
                requestTask.activity = this;
                requestTask.execute(this.request.toJSONString());
            } else {
                AppUtils.showNoNetwork(this);
            }

        } catch (Exception ignored) {
            ignored.getStackTrace();
        }
    }



    /**
     * Back goes to the dashboard for the user's role instead of the default behaviour of closing
     * the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboardByRole(NotificationListActivity.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }
}
