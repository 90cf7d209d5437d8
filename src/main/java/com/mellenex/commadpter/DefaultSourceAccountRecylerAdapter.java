/*
 * Lists source accounts in a RecyclerView, one row per account id, showing the number and a
 * selected or unselected icon, and can also send a server request and react to its reply. The
 * constructor stores parallel account arrays and clears the shared AppUtils.selectedIndex;
 * onBindViewHolder marks the row matching that index and, when selectable, gives the icon a click
 * listener. submitRequest starts a RequestTask, recording it in both the static requestTask and
 * the private pendingTask. handleResponse clears both, dismisses the task's progress dialog and
 * picks one message to show.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so it can be set as the listener of the RequestTask started by
 * submitRequest, whose reply arrives in handleResponse.
 */
public class DefaultSourceAccountRecylerAdapter extends RecyclerView.Adapter implements ResponseListener {
    @Nullable
    public Context context;
    /**
     * accountIds sets the row count; accountNumbers is indexed by the same position, so it must be
     * at least as long.
     */
    @NonNull
    public String[] accountIds = null;
    @NonNull
    public String[] accountNumbers = null;
    @NonNull
    public String[] branchNames = null;
    public String[] accountTypes, accountCurrencies;
    @Nullable
    public boolean selectable = AppConstants2.defaultFlags[1];
    @Nullable
    public Typeface typeface;
    @Nullable
    public ViewHolder holder;
    /**
     * Set in the constructor to a fixed decoded string and sent by submitRequest under
     * AppConstants.requestKeys[1].
     */
    @NonNull
    public String channelCode;
    /**
     * Static, so every instance shares it. It holds the task created last until that task's
     * response is handled.
     */
    public static RequestTask requestTask;
    /**
     * This instance's own outstanding task, unlike the shared static field; handleResponse
     * consumes it to find the dialog to dismiss.
     */
    private RequestTask pendingTask;
    public JSONObject requestParams;
    public ConfigStore accountInfo;
    public RequestBuilder requestBuilder;

    /**
     * The accountTitles argument is kept in accountCurrencies.
     */
    public DefaultSourceAccountRecylerAdapter(String[] accountIds, String[] accountNumbers, String[] branchNames, String[] accountTitles, String[] accountTypes, int selCurrPos, boolean englishUser, boolean selectable, Context context) {
        super();
        StringDecoder.decode(-219937321083363L);
        StringDecoder.decode(-219950205985251L);
        new JSONArray();
        // Created before the try block, so submitRequest has a builder even if the assignments
        // inside the try fail.
        requestBuilder = new RequestBuilder();
        StringDecoder.decode(-219945911017955L);
        try {
            this.context = context;
            this.accountIds = accountIds;
            this.accountNumbers = accountNumbers;
            this.branchNames = branchNames;
            this.accountTypes = accountTypes;
            this.accountCurrencies = accountTitles;
            this.selectable = selectable;
            channelCode = StringDecoder.decode(-219941616050659L);
            // The spinner adapter resets this same static index, so whichever adapter is
            // constructed last starts from -1.
            AppUtils.selectedIndex = -1;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void handleResponse(String response) {
        try {
            // Takes the pending task and clears it first, so a repeated call finds null and does
            // not dismiss the dialog a second time.
            RequestTask task = pendingTask;
            pendingTask = null;
            // The static field is cleared only when it still holds this adapter's task, so a newer
            // request started by another instance keeps its reference.
            if (requestTask == task) requestTask = null;
            // The progress dialog is dismissed only when a task from this adapter was pending.
            if (task != null) task.progressDialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showDefaultError((Activity) context);
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-219958795919843L))) {
                AppUtils.onReservedResponse((Activity) context);
            } else {
                // Anything that throws from here on lands in the catch below, which shows the
                // default error.
                accountInfo = new ConfigStore(response, (Activity) context);
                // The branches are tried in order: both primary and tertiary empty gives the
                // default error; a tertiary matching a fixed string shows the primary as status; a
                // non-empty preferred with an empty secondary is handled below; a secondary
                // matching another fixed string shows the primary as a result; anything else shows
                // the primary as an alert.
                if (StringUtils.nonNullString(accountInfo.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(accountInfo.getTertiaryValue()).length() == 0)
                    AppUtils.showDefaultError((Activity) context);
                else if (accountInfo.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-220126299644387L))) {
                    AppUtils.showStatusMessage(accountInfo.getPrimaryValue(), (Activity) context);
                } else if (accountInfo.getPreferredValue().length() != 0 && accountInfo.getSecondaryValue().length() == 0) {
                    if (accountInfo.getEffectiveValue().length() == 0) {
                        AppUtils.showDefaultError((Activity) context);
                    } else {
                        // Only this one preferred value leads to checking the list under
                        // AppConstants2.listKey: an empty list shows the noTxn string as info, a
                        // non-empty one shows nothing; any other preferred value shows the
                        // effective value as an alert.
                        if (accountInfo.getPreferredValue().equals(StringDecoder.decode(-220173544284643L))) {
                            if (accountInfo.getConfigObject(AppConstants2.listKey).size() == 0) {
                                AppUtils.showInfoMessage(((Activity) context).getResources().getString(R.string.noTxn), (Activity) context);
                            }
                        } else {
                            AppUtils.showAlertMessage(accountInfo.getEffectiveValue(), (Activity) context);
                        }
                    }
                } else if (accountInfo.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-220152069448163L))) {
                    AppUtils.showResultMessage(accountInfo.getPrimaryValue(), (Activity) context);
                } else {
                    AppUtils.showAlertMessage(accountInfo.getPrimaryValue(), (Activity) context);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
            // Any exception during handling ends with the default error message shown.
            AppUtils.showDefaultError((Activity) context);
        }
    }

    /**
     * Builds parameters from url with RequestBuilder, then adds the channel code under
     * requestKeys[1], headerValues[1] under headerKeys[0] and the client id under headerKeys[1].
     */
    public final void submitRequest(String url) {
        try {
            requestParams = requestBuilder.build(url, (Activity) this.context);
            requestParams.put(AppConstants.requestKeys[1], channelCode);
            requestParams.put(AppConstants.headerKeys[0], AppConstants.headerValues[1]);
            requestParams.put(AppConstants.headerKeys[1], AppUtils.getClientId((Activity) context));

            // Without a network connection no task is created, pendingTask keeps its earlier
            // value, and a network error is shown.
            if (AppUtils.isNetworkAvailable((Activity) context)) {
                requestTask = new RequestTask();
                // The same task goes into both the shared static field and this instance's
                // pendingTask, which handleResponse compares.
                pendingTask = requestTask;
                requestTask.activity = (Activity) context;
                requestTask.listener = this;
                // activity and listener are assigned before execute, so they are in place when the
                // task starts; the parameters are sent as one JSON string.
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError((Activity) context);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes only from accountIds; a shorter accountNumbers makes onBindViewHolder
        // throw for the extra rows, which is then logged.
        return accountIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;
        try {
            holder.accNo.setText(StringUtils.nonNullString(accountNumbers[position]));

            // Compares with the shared AppUtils.selectedIndex, reset to -1 by the constructor, so
            // at first every row shows the unselected icon.
            if (position == AppUtils.selectedIndex) {
                holder.accSelIcon.setImageResource(R.drawable.ic_source_sel);
            } else
                holder.accSelIcon.setImageResource(R.drawable.ic_source_unsel);

            if (selectable) {
                // The icon's view id is replaced by the position, for example id 3 for row 3, so a
                // listener receiving the tapped icon can read the row from getId(); the holder's
                // binding ran earlier, so the field still points at the icon.
                holder.accSelIcon.setId(position);
                // A new listener is created on every bind; rows of a non-selectable adapter get
                // none.
                holder.accSelIcon.setOnClickListener(new DefaultSourceAccountClickListener(this));
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        try {
            View itemViewURL = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recycler_accounts, parent, false);
            holder = new ViewHolder(itemViewURL);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // If inflation throws, this returns the holder from an earlier call, or null when there
        // was none.
        return holder;
    }

    /**
     * Inner class, so its constructor reads the adapter's context and writes the adapter's
     * typeface field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accSelIcon)
        public ImageView accSelIcon;
        @BindView(R.id.accNo)
        public TextView accNo;
        @BindView(R.id.accType)
        public TextView accType;
        @BindView(R.id.accCurr)
        public TextView accCurr;
        @BindView(R.id.accBrName)
        public TextView accBrName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                AppUtils.getTypeface(AppConstants2.fontNames[1], (Activity) context);
                // Only the fontNames[5] lookup is kept, and only accNo receives it.
                typeface = AppUtils.getTypeface(AppConstants2.fontNames[5], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[2], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[7], (Activity) context);
                AppUtils.getTypeface(AppConstants2.fontNames[6], (Activity) context);
                accNo.setTypeface(typeface);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }
}
