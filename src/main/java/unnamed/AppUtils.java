package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.AllAccountDetailsAdapter;
import com.mellenex.commadpter.AllTransactionHistoryRecyclerViewAdapter;
import com.mellenex.commadpter.CustomRecycleListWithSubMenuAdapter;
import com.mellenex.commadpter.CustomRecyclerListWithSubMenuAndRadioAdapter;
import com.mellenex.commadpter.bottomsheet.BottomLocationDetails;
import com.mellenex.dialogs.CustomDatePickerDialog;
import com.mellenex.dialogs.CustomDialog;
import com.mellenex.dialogs.CustomDialogOne;
import com.mellenex.dialogs.LogoutConfirmCustomDialog;
import com.mellenex.dialogs.ResetDeviceIdConfirmCustomDialog;
import com.mellenex.dialogs.StatementDialog;
import com.mellenex.utils.NoMenuEditText;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * App-wide helpers: preferences (one file, AppConstants2.PREFS_NAME), fonts, message dialogs,
 * network checks, window setup and list binding. Callers reach one behaviour under many names.
 */
public class AppUtils {

    public static String TAG = "AppUtils";
    static final String CONFIG_KEY = "last_reply";
    static final String DEVICE_STATE_KEY = "device_state";
    static String lastValue = "";

    // ---- core -------------------------------------------------------------------------------

    static Activity act(Context c) {
        return c instanceof Activity ? (Activity) c : GlobalClass.currentActivity;
    }

    static String text(Object o) {
        return o == null ? "" : o.toString();
    }

    static int toInt(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.parseInt(text(o).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE);
    }

    static String pref(Context c, String key) {
        Object v = prefs(c).getAll().get(key);
        return v == null ? "" : v.toString();
    }

    /** Flags are stored as booleans or as "true"/"false" text. */
    static boolean prefBool(Context c, String key) {
        Object v = prefs(c).getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : Boolean.parseBoolean(text(v));
    }

    static void put(Context c, String key, String value) {
        prefs(c).edit().putString(key, value).apply();
    }

    /** An extra of the screen's intent; the stored preference of the same key when absent. */
    static String extra(String key, Context c) {
        Activity a = act(c);
        String v = a == null || a.getIntent() == null ? null : a.getIntent().getStringExtra(key);
        return v != null ? v : pref(c, key);
    }

    static Typeface typeface(String name, Context c) {
        try {
            return Typeface.createFromAsset(c.getAssets(), name);
        } catch (Exception e) {
            return Typeface.DEFAULT;
        }
    }

    static boolean online(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static boolean has(Object o) {
        if (o == null) return false;
        if (o instanceof Collection) return !((Collection<?>) o).isEmpty();
        if (o instanceof Map) return !((Map<?, ?>) o).isEmpty();
        if (o instanceof Boolean) return (Boolean) o;
        String s = o.toString().trim();
        return !s.isEmpty() && !s.equalsIgnoreCase("null");
    }

    /** Screens of a banking app are kept out of screenshots and recents thumbnails. */
    static void secure(Context c) {
        Activity a = act(c);
        if (a != null) a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** The one-button message dialog; the action decides what its button does (see CustomDialog). */
    static void dialog(Context c, Object message, String title, String button, String action) {
        Activity a = act(c);
        if (a == null || a.isFinishing()) return;
        String msg = text(message);
        if (msg.isEmpty() && action != null && !action.startsWith(ACTION_CLOSE) && !isAction(action)) msg = action;
        if (!isAction(action)) action = ACTION_CLOSE;
        new CustomDialog(a, msg, title == null ? a.getString(R.string.alert) : title,
                button == null ? a.getString(R.string.ok) : button, action).show();
    }

    static boolean isAction(String s) {
        if (s == null) return false;
        for (java.lang.reflect.Field f : AppUtils.class.getFields())
            try {
                if (f.getName().startsWith("ACTION_") && s.equals(f.get(null))) return true;
            } catch (Exception ignored) {
            }
        return false;
    }

    static void expired(Context c) {
        dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN);
    }

    static void logoutNow(Context c) {
        Activity a = act(c);
        if (a == null) return;
        new LogoutConfirmCustomDialog(a, a.getString(R.string.logout), a.getString(R.string.alert),
                a.getString(R.string.ok), a.getString(R.string.cancel)).show();
    }

    static void setAppLocale(String lang, Context c) {
        if (lang == null || lang.isEmpty()) return;
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = c.getResources().getConfiguration();
        config.setLocale(locale);
        c.getResources().updateConfiguration(config, c.getResources().getDisplayMetrics());
    }

    static Bitmap toBitmap(String s) {
        try {
            if (s == null || s.isEmpty()) return null;
            if (new java.io.File(s).exists()) return BitmapFactory.decodeFile(s);
            byte[] b = Base64.decode(s, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } catch (Exception e) {
            return null;
        }
    }

    static void profile(TextView name, TextView lastLogin, ImageView picture, Context c) {
        if (name != null) name.setText(pref(c, AppConstants2.PREF_CUSTOMER_NAME));
        if (lastLogin != null) lastLogin.setText(pref(c, AppConstants2.lastLoginKey));
        Bitmap b = toBitmap(pref(c, AppConstants2.SAVED_PROFILE_IMAGE));
        if (picture != null && b != null) picture.setImageBitmap(b);
    }

    static String deviceId(Context c) {
        String id = pref(c, AppConstants2.devIdKey);
        return id.isEmpty() ? Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID) : id;
    }

    static boolean simPresent() {
        TelephonyManager tm = GlobalClass.instance == null ? null
                : (TelephonyManager) GlobalClass.instance.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    static boolean fingerprint(Context c) {
        try {
            FingerprintManager fm = (FingerprintManager) c.getSystemService(Context.FINGERPRINT_SERVICE);
            fingerprintManager = fm;
            return fm != null && fm.isHardwareDetected() && fm.hasEnrolledFingerprints();
        } catch (Exception e) {
            return false;
        }
    }

    /** Fills the field with the number of the contact picked (request started by the screen). */
    static void pickContact(int resultCode, Intent data, EditText field, String errorMessage, Activity a) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        // The pickers ask for a contact (Contacts.CONTENT_URI): its number is in its phone rows.
        try (Cursor contact = a.getContentResolver().query(data.getData(), new String[]{ContactsContract.Contacts._ID}, null, null, null);
             Cursor cur = contact == null || !contact.moveToFirst() ? null : a.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contact.getString(0)}, null)) {
            if (cur != null && cur.moveToFirst()) {
                String number = cur.getString(0).replaceAll("[^0-9+]", "");
                if (field != null) field.setText(number);
                put(a, AppConstants2.MOBILE_NO_KEY, number);
            } else if (errorMessage != null) {
                showMessage(errorMessage, a);
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    static void datePicker(EditText field, String hint, String format, Context c) {
        Activity a = act(c);
        field.setFocusable(false);
        field.setOnClickListener(v -> new CustomDatePickerDialog(a, hint, field, hint, format,
                a.getString(R.string.ok), a.getString(R.string.cancel)).show());
    }

    static final int MENU = 0, CHOICE = 1, GRID = 2;

    /** Menu lists: sub-menu rows (laid out in as many columns as their grid value says), rows with a choice mark (AppUtils.selectedPosition), or an icon grid. */
    static void menuList(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested,
                         boolean showIcons, int style, int columns, int kind, Context c) {
        rv.setHasFixedSize(fixedSize);
        rv.setNestedScrollingEnabled(nested);
        columns = kind == MENU ? style : columns;
        rv.setLayoutManager(columns > 0 ? new GridLayoutManager(c, columns) : new LinearLayoutManager(c));
        rv.setAdapter(kind == GRID ? new ImageListAdapter(items, showIcons, c)
                : kind == CHOICE ? new CustomRecyclerListWithSubMenuAndRadioAdapter(items, showIcons, style, c)
                : new CustomRecycleListWithSubMenuAdapter(items, showIcons, style, c));
    }

    /** Biller lists: a JSON array of rows with a title and a logo. */
    static void jsonList(RecyclerView rv, Object items, Context c) {
        rv.setLayoutManager(new LinearLayoutManager(c));
        rv.setAdapter(new ItemAdapter((JSONArray) items, c));
    }

    static void openUri(String url, Context c) {
        try {
            c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            logException(e);
        }
    }

    /** The AES key made once in the device's Android Keystore, under TAG; it never leaves the keystore. */
    static SecretKey key() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        if (!store.containsAlias(TAG)) {
            KeyGenerator g = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            g.init(new KeyGenParameterSpec.Builder(TAG, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_GCM).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build());
            return g.generateKey();
        }
        return (SecretKey) store.getKey(TAG, null);
    }

    /** Values kept on the device (stored ids, fingerprint tokens) are AES-GCM-encrypted under key(), each behind its own fresh IV, Base64 text. */
    static String encryptText(String value) {
        try {
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, key());
            byte[] sealed = c.doFinal(text(value).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(ByteBuffer.allocate(c.getIV().length + sealed.length).put(c.getIV()).put(sealed).array(), Base64.NO_WRAP);
        } catch (Exception e) {
            return text(value);
        }
    }

    static String decryptText(String value) {
        try {
            byte[] sealed = Base64.decode(value, Base64.NO_WRAP);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, sealed, 0, 12));
            return new String(c.doFinal(sealed, 12, sealed.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text(value);
        }
    }

    // ---- members with their own shapes -------------------------------------------------------

    public static void showMessage(Object message, Context c) {
        dialog(c, message, null, null, ACTION_CLOSE);
    }

    public static void showMessage(Object message, String action, Context c) {
        dialog(c, message, null, null, action);
    }

    public static void showMessage(Object type, String message, int mode, Context c) {
        dialog(c, message, null, null, ACTION_CLOSE);
    }

    /** Beneficiary details: the delete confirmation for the shown account. */
    public static void showMessage(String title, String label, String accountName, String key, String accountType,
                                   String source, String type, Activity a) {
        new CustomDialogOne(a, key, accountName, label, title, a.getString(R.string.ok), a.getString(R.string.cancel), 0).show();
    }

    public static void showActionDialog(String title, String label, String value, String key, String okText,
                                        String cancelText, String type, Activity a) {
        new CustomDialogOne(a, key, value, label, title, okText, cancelText, 0).show();
    }

    public static void showConfirmation(String title, String message, String itemId, String key, String label,
                                        String field, String button, Activity a) {
        new CustomDialogOne(a, key, itemId, message, title, button, a.getString(R.string.cancel), 0).show();
    }

    public static void openDetails(int position, List<ConfigRecord> items, String title, String mode, String category,
                                   Object type, Object flag, Context c) {
        new BottomLocationDetails(items, position, c).show(((FragmentActivity) act(c)).getSupportFragmentManager(), TAG);
    }

    /** The login reply's device reset: the confirmation dialog (flag true: the request only, no OTP step). */
    public static void openDetails(String instanceId, String message, boolean flag, Activity a) {
        new ResetDeviceIdConfirmCustomDialog(a, instanceId, message, a.getString(R.string.alert), flag,
                a.getString(R.string.ok), a.getString(R.string.cancel)).show();
    }

    public static void openLocationDetails(int position, List<ConfigRecord> items, String title, String mode,
                                           String category, Object type, Object flag, Context c) {
        openDetails(position, items, title, mode, category, type, flag, c);
    }

    public static void showLocationDetails(int position, List<ConfigRecord> items, String title, String mode,
                                           String category, Object type, Object flag, Context c) {
        openDetails(position, items, title, mode, category, type, flag, c);
    }

    public static void openDirections(int position, List<ConfigRecord> items, String a1, String a2, String a3,
                                      String a4, Object option, Context c) {
        ConfigRecord r = items.get(position);
        openUri("geo:0,0?q=" + Uri.encode(text(r.primary) + " " + text(r.secondary)), c);
    }

    public static void displayResult(TextView view, Object result, Context c) {
        view.setText(text(result));
    }

    public static void showResultView(String main, String sub, int visibility, TextView view, RecyclerView list,
                                      String error, boolean flag, Context c) {
        view.setText(main == null || main.isEmpty() ? sub : main);
        view.setVisibility(visibility == 0 ? View.VISIBLE : View.GONE);
        list.setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);
    }

    public static void showHistoryList(String json, String type, int index, TextView error, RecyclerView list,
                                       String service, boolean flag, Context c) {
        list.setLayoutManager(new LinearLayoutManager(c));
        list.setAdapter(new AllTransactionHistoryRecyclerViewAdapter(json, type, c));
        error.setVisibility(View.GONE);
    }

    public static void downloadStatement(Object account, Context c) {
        put(c, AppConstants2.selectedAccountKey, text(account));
        new StatementDialog(text(account), act(c)).show();
    }

    public static void handleResponse(String reply, Context c) {
        put(c, CONFIG_KEY, reply);
    }

    public static void processResponse(String reply, Context c) {
        put(c, CONFIG_KEY, reply);
    }

    /** Agent login with the saved credentials; the reply is handled like the agent login form's. */
    public static void loginAgent(String userId, String password, String pin, Activity a) {
        JSONObject params = new RequestBuilder().build(AppConstants.requestKeys[0], a);
        params.put(AppConstants.requestKeys[1], userId);
        params.put(AppConstants.requestKeys[2], pin);
        params.put(AppConstants.requestKeys[3], AppConstants2.clientValues[0]);
        RequestTask task = new RequestTask();
        task.activity = a;
        task.listener = new ResponseListener() {
            @Override
            public void onResponse(String reply) {
                task.progressDialog.dismiss();
                new ActionHandler3().handleAction(userId, reply, null, a);
            }
        };
        task.execute(JSONObject.toJSONString(params));
    }

    public static void hideKeyboard(Activity a) {
        KeyboardUtils.hideKeyboard(a);
    }

    /** Orders biller/form fields and accounts by their natural order, else by their text. */
    public static class ItemComparator implements Comparator<Object> {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public int compare(Object a, Object b) {
            if (a instanceof Comparable && a.getClass().isInstance(b)) return ((Comparable) a).compareTo(b);
            return text(a).compareTo(text(b));
        }
    }

    public static class FieldComparator extends ItemComparator {
    }

    public static class AccountComparator extends ItemComparator {
    }

    /** Keeps at most maxDigits before and maxDecimals after the decimal point. */
    public static class DecimalInputFilter implements InputFilter {
        final int maxDigits, maxDecimals;

        public DecimalInputFilter(int maxDigits, int maxDecimals) {
            this.maxDigits = maxDigits;
            this.maxDecimals = maxDecimals;
        }

        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            String s = dest.subSequence(0, dstart) + src.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
            return s.matches("\\d{0," + maxDigits + "}(\\.\\d{0," + maxDecimals + "})?") ? null : "";
        }
    }

    public static class AmountInputFilter extends DecimalInputFilter {
        public AmountInputFilter(int maxDigits, int maxDecimals) {
            super(maxDigits, maxDecimals);
        }
    }

    /** Limits the text to max characters (min is checked by the form validation). */
    public static class LengthRangeFilter extends InputFilter.LengthFilter {
        public final int min;

        public LengthRangeFilter(int min, int max) {
            super(max);
            this.min = min;
        }
    }

    /** Clears the field's error while the amount is edited. */
    public static class AmountTextWatcher implements TextWatcher {
        final EditText field;

        public AmountTextWatcher(Activity a, EditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            field.setError(null);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    // ---- names the callers use ---------------------------------------------------------------

public static final String ACTION_ACCEPT = "accept";
public static final String ACTION_ACKNOWLEDGE = "acknowledge";
public static final String ACTION_AGENT_DASHBOARD = "agent_dashboard";
public static final String ACTION_AIRTIME = "airtime";
public static final String ACTION_ALERT = "alert";
public static final String ACTION_BACK = "back";
public static final String ACTION_CANCEL = "cancel";
public static final String ACTION_CASH_OUT = "cash_out";
public static final String ACTION_CLEAR = "clear";
public static final String ACTION_CLOSE = "close";
public static final String ACTION_CLOSE_NOTICE = "close_notice";
public static final String ACTION_CLOSE_SCREEN = "close_screen";
public static final String ACTION_COMPLETE = "complete";
public static final String ACTION_CONFIRM = "confirm";
public static final String ACTION_CONTINUE = "continue";
public static final String ACTION_DASHBOARD = "dashboard";
public static final String ACTION_DECLINE = "decline";
public static final String ACTION_DISMISS = "dismiss";
public static final String ACTION_DONE = "done";
public static final String ACTION_EXIT = "exit";
public static final String ACTION_FETCH = "fetch";
public static final String ACTION_FINISHED = "finished";
public static final String ACTION_FORGOT_PIN = "forgot_pin";
public static final String ACTION_GOT_IT = "got_it";
public static final String ACTION_HIDE = "hide";
public static final String ACTION_IGNORE = "ignore";
public static final String ACTION_LATER = "later";
public static final String ACTION_LAUNCH_CURRENT = "launch_current";
public static final String ACTION_LOGIN = "login";
public static final String ACTION_LOGIN_AGAIN = "login_again";
public static final String ACTION_MORE_MENUS = "more_menus";
public static final String ACTION_NOT_NOW = "not_now";
public static final String ACTION_OK = "ok";
public static final String ACTION_OPEN_LINK = "open_link";
public static final String ACTION_PROCEED = "proceed";
public static final String ACTION_REFRESH = "refresh";
public static final String ACTION_REFRESH_NOTIFICATIONS = "refresh_notifications";
public static final String ACTION_RELAUNCH = "relaunch";
public static final String ACTION_RELOAD = "reload";
public static final String ACTION_RELOGIN = "relogin";
public static final String ACTION_REQUERY = "requery";
public static final String ACTION_RESEND = "resend";
public static final String ACTION_RESET = "reset";
public static final String ACTION_RESET_STATE = "reset_state";
public static final String ACTION_RESUBMIT = "resubmit";
public static final String ACTION_RETRY = "retry";
public static final String ACTION_RETURN = "return";
public static final String ACTION_SECURITY_QUESTIONS = "security_questions";
public static final String ACTION_SETTING_MENUS = "setting_menus";
public static final String ACTION_SIGN_IN = "sign_in";
public static final String ACTION_SKIP = "skip";
public static final String ACTION_STAY = "stay";
public static final String ACTION_SYNC = "sync";
public static final String ACTION_TRANSFER_MENUS = "transfer_menus";
public static final String ACTION_UPDATE = "update";
public static String ALERT_TYPE = ACTION_CLOSE;
public static String DEFAULT_ACTION = ACTION_LOGIN;
public static String DEFAULT_MESSAGE_TYPE = ACTION_CLOSE;
public static String DEFAULT_TITLE = ACTION_CLOSE;
public static String DIALOG_MODE = ACTION_CLOSE;
public static String ERROR_DIALOG = ACTION_CLOSE;
public static String ERROR_TITLE = ACTION_CLOSE;
public static String FP_RESULT_SCREEN = ACTION_CLOSE_SCREEN;
public static String LOGIN_TARGET = ACTION_LOGIN;
public static String MESSAGE_TYPE = ACTION_CLOSE;
public static String SEC_QUESTIONS_ALT_RESULT_SCREEN = ACTION_CLOSE_SCREEN;
public static String SEC_QUESTIONS_RESULT_SCREEN = ACTION_CLOSE_SCREEN;
public static String SUCCESS_STATUS = ACTION_CLOSE_SCREEN;
public static String actionTarget = ACTION_CLOSE_SCREEN;
public static String alertDialogType = ACTION_CLOSE;
public static String alertMode = ACTION_CLOSE;
public static String alertTitle = ACTION_CLOSE;
public static String alertType = ACTION_CLOSE;
public static String appLabel = "";
public static String appTag = "";
public static String channelCode = "";
public static Cipher cipher;
public static String countryCodePrefix = "";
public static NoMenuEditText currentInputField;
public static String defaultAction = ACTION_CLOSE;
public static String defaultAlertType = ACTION_CLOSE;
public static String defaultDialogType = ACTION_CLOSE;
public static String defaultError = ACTION_CLOSE;
public static String defaultIcon = ACTION_CLOSE;
public static String defaultKey = "";
public static String defaultMessage = ACTION_CLOSE;
public static String defaultMode = ACTION_CLOSE;
public static String defaultTag = "";
public static String defaultTarget = ACTION_CLOSE_SCREEN;
public static String defaultTitle = ACTION_CLOSE;
public static String defaultValue = "";
public static String deleteTarget = ACTION_CLOSE_SCREEN;
public static String dialogMode = ACTION_CLOSE;
public static String dialogOption = ACTION_CLOSE;
public static String dialogStyle = ACTION_CLOSE;
public static String dialogTitle = ACTION_CLOSE;
public static String errorAction = ACTION_CLOSE;
public static String errorTitle = ACTION_CLOSE;
public static FingerprintManager fingerprintManager;
public static KeyStore keyStore;
public static int lastClickedPosition = -1;
public static NoMenuEditText lastEditText;
public static String launchFlag = "";
public static String messageType = ACTION_CLOSE;
public static NoMenuEditText mobileNoField;
public static String paymentAlertMode = ACTION_CLOSE;
public static String placeholder = "";
public static String primaryAlertType = ACTION_CLOSE;
public static String receiptAlertMode = ACTION_CLOSE;
public static String resultMode = ACTION_CLOSE_SCREEN;
public static String resultTarget = ACTION_CLOSE_SCREEN;
public static String secondaryAlertType = ACTION_CLOSE;
public static int selectedAccountIndex = -1;
public static int selectedIndex = -1;
public static int selectedMenuIndex = -1;
public static int selectedPosition = -1;
public static String successAction = ACTION_CLOSE_SCREEN;
public static String successDialogType = ACTION_CLOSE_SCREEN;
public static String successTarget = ACTION_CLOSE_SCREEN;
public static String targetScreen = ACTION_CLOSE_SCREEN;
public static String titleError = ACTION_CLOSE;
public static String titleInfo = ACTION_CLOSE;

    public static void applyActivitySettings(Context c) { secure(c); }
    public static void applyBaseSetup(Context c) { secure(c); }
    public static void applyContactResult(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void applyFieldValidation(EditText field, String label, String error, Context c) { if (field.getText().toString().trim().isEmpty()) field.setError(error); }
    public static void applyLanguage(Context c) { setLocale(pref(c, AppConstants2.localeKey), c); }
    public static void applyLanguage(String lang, Context c) { setAppLocale(lang, c); }
    public static void applyLocale(Context c) { setLocale(pref(c, AppConstants2.localeKey), c); }
    public static void applyLocale(String lang, Context c) { setAppLocale(lang, c); }
    public static void applyReference(String value) { lastValue = value; }
    public static void applyScreenSecurity(Context c) { secure(c); }
    public static void applyScreenSettings(Context c) { secure(c); }
    public static void applyScreenSetup(Context c) { secure(c); }
    public static void applyScreenStyle(Context c) { secure(c); }
    public static void applyScreenType(String value, Context c) { Activity a = act(c); if (a != null && value != null) a.setTitle(value); }
    public static void applySecureFlags(Context c) { secure(c); }
    public static void applySecureWindow(Context c) { secure(c); }
    public static void applyStartupSettings(Context c) { secure(c); }
    public static void applyStoredValue(String value, Context c) { lastValue = value; }
    public static void applyTheme(Context c) { secure(c); }
    public static void applyUserId(String value) { lastValue = value; }
    public static void applyUserSettings(String value, Context c) { Activity a = act(c); if (a != null && value != null) a.setTitle(value); }
    public static void applyWindowFlags(Context c) { secure(c); }
    public static void applyWindowSettings(Context c) { secure(c); }
    public static void attachDatePicker(EditText field, String hint, String format, Context c) { datePicker(field, hint, format, c); }
    public static void bindAccountList(RecyclerView rv, String json, String accountType, String mode, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new AllAccountDetailsAdapter(json, accountType, c)); }
    public static void bindCustomerHeader(TextView name, ImageView picture, Context c) { profile(name, null, picture, c); }
    public static void bindCustomerHeader(TextView name, TextView lastLogin, ImageView picture, Context c) { profile(name, lastLogin, picture, c); }
    public static void bindList(RecyclerView rv, String json, String accountType, String mode, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new AllAccountDetailsAdapter(json, accountType, c)); }
    public static void bindMenuGrid(RecyclerView rv, Object unused, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, MENU, c); }
    public static void bindMenuList(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, CHOICE, c); }
    public static void bindProfileHeader(TextView name, ImageView picture, Context c) { profile(name, null, picture, c); }
    public static void bindProfileHeader(TextView name, TextView lastLogin, ImageView picture, Context c) { profile(name, lastLogin, picture, c); }
    public static void bindRecyclerList(RecyclerView rv, String json, String accountType, String mode, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new AllAccountDetailsAdapter(json, accountType, c)); }
    public static void bindTitledRecordList(RecyclerView rv, ArrayList<TitledRecord> records, boolean selectable, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new OptionGridAdapter(records, selectable, c)); }
    public static String buildShareText(String name, Object lat, Object lon, Context c) { return name + "\nhttps://maps.google.com/?q=" + lat + "," + lon; }
    public static void callNumber(String number, Context c) { c.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); }
    public static boolean checkDeviceWithoutPermission() { return simPresent(); }
    public static boolean checkDeviceWithoutPermission(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static void checkLanguage(Context c) { applyLocale(c); }
    public static boolean checkLaunchState(Context c) { return isFingerprintSupported(c); }
    public static void checkSecurity(Context c) { secure(c); }
    public static void checkSession(Context c) { secure(c); }
    public static void checkSession(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static boolean checkSimPresence() { return simPresent(); }
    public static boolean checkSimPresence(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static boolean checkSubscriptionList(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static void checkToken(String value) { lastValue = value; }
    public static void checkValue(String value) { lastValue = value; }
    public static void clearSession(Context c) { prefs(c).edit().remove(AppConstants2.sessionKeyName).apply(); }
    public static void closeApp(Context c) { Activity a = act(c); if (a != null) a.finishAffinity(); }
    public static void commitPreferences(Context c) { prefs(c).edit().commit(); }
    public static void configureActivity(Object config, Context c) { secure(c); }
    public static void configureEditText(EditText field, Context c) { EditTextHelper.configure(field, c); }
    public static void configureRecycler(RecyclerView rv, String json, String accountType, String mode, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new BeneficiaryListAdapter(json, accountType, c)); }
    public static void configureSelectionWindow(Context c) { secure(c); }
    public static void configureWindow(Context c) { secure(c); }
    public static void confirmExit(Context c) { Activity a = act(c); if (a != null) a.finishAffinity(); }
    public static void confirmLogout(Context c) { logoutNow(c); }
    public static void createStoredId(Context c) { if (pref(c, AppConstants2.devIdKey).isEmpty()) put(c, AppConstants2.devIdKey, java.util.UUID.randomUUID().toString()); }
    public static Bitmap decodeBitmap(String s) { return toBitmap(s); }
    public static byte[] decodeBytes(String s) { return Base64.decode(s, Base64.DEFAULT); }
    public static String decodeKey(String key) { return key; }
    public static String decodeKey(String key, Context c) { return extra(key, c); }
    public static String decodeValue(String value, Object key) { return decryptText(value); }
    public static String decrypt(String value, Object key) { return decryptText(value); }
    public static String decryptValue(String value, Object key) { return decryptText(value); }
    public static byte[] deriveKey(String part1, String part2) { try { return MessageDigest.getInstance("SHA-256").digest((part1 + part2).getBytes(StandardCharsets.UTF_8)); } catch (Exception e) { return new byte[32]; } }
    public static void displayMessage(Object message, Context c) { showMessage(message, c); }
    public static void enableFullScreen(Context c) { Activity a = act(c); if (a != null) a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); }
    public static String encodeKey(String value) { return encryptText(value); }
    public static String encodeValue(String value, Object key) { return encryptText(value); }
    public static String encrypt(String value, Object key) { return encryptText(value); }
    public static String encryptKey(String value) { return encryptText(value); }
    public static void endSession(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void exitApp(Context c) { Activity a = act(c); if (a != null) a.finishAffinity(); }
    @SuppressWarnings("unchecked") public static <T> T fetchSourceAccounts(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static void fillContactNumber(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void fillPickedContact(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void finishLoading(Context c) { Activity a = act(c); if (a != null) a.finish(); }
    public static void formatAmountField(EditText field) { String s = field.getText().toString().replace(",", ""); try { field.setText(String.format(Locale.US, "%.2f", Double.parseDouble(s))); } catch (Exception e) { } }
    public static void formatAmountInput(Object text, EditText field, Context c) { }
    public static void formatAmountOnBlur(EditText field) { String s = field.getText().toString().replace(",", ""); try { field.setText(String.format(Locale.US, "%.2f", Double.parseDouble(s))); } catch (Exception e) { } }
    public static void generateKey() { try { keyStore = KeyStore.getInstance("AndroidKeyStore"); keyStore.load(null); KeyGenerator g = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"); g.init(new KeyGenParameterSpec.Builder(StringDecoder.decode(-722886581379555L), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build()); g.generateKey(); } catch (Exception e) { logException(e); } }
    @SuppressWarnings("unchecked") public static <T> T getAccountDetails(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T getAccountInfo(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T getAccountList(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T getAdapterSettings(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static String getAlertMessage(Context c) { return c.getString(R.string.something_went_wrong); }
    public static String getAppPreference(String key, Context c) { return pref(c, key); }
    public static String getAppString(String key, Context c) { return pref(c, key); }
    public static boolean getBooleanPref(String key, Context c) { return prefBool(c, key); }
    public static boolean getBooleanPreference(String key, Context c) { return prefBool(c, key); }
    public static String getClientId(Context c) { return deviceId(c); }
    public static String getClientValue(Context c) { return deviceId(c); }
    public static String getConfigString(String key, Context c) { return pref(c, key); }
    public static String getConfigValue(String key) { return key; }
    public static String getConfigValue(String key, Context c) { return extra(key, c); }
    public static NoMenuEditText getCurrentInput() { return currentInputField; }
    public static String getCustomerId(Context c) { return pref(c, AppConstants2.CUSTOMER_ID_KEY); }
    public static String getDeviceId(Context c) { return deviceId(c); }
    public static String getDeviceInfo(Context c) { return deviceId(c); }
    public static String getDeviceKey(Context c) { return deviceId(c); }
    public static String getDeviceState(Context c) { return pref(c, DEVICE_STATE_KEY); }
    public static NoMenuEditText getEditText() { return currentInputField; }
    public static String getErrorText(Context c) { return c.getString(R.string.something_went_wrong); }
    public static String getExtra(String key, Context c) { return extra(key, c); }
    public static String getExtraValue(String key, Context c) { return extra(key, c); }
    public static boolean getFlag(String key, Context c) { return prefBool(c, key); }
    public static Typeface getFont(String name, Context c) { return typeface(name, c); }
    public static String getFormattedValue(String key, Context c) { return pref(c, key); }
    public static String getGreeting(Context c) { return pref(c, AppConstants2.PREF_CUSTOMER_NAME); }
    public static String getGreetingName(Context c) { return pref(c, AppConstants2.PREF_CUSTOMER_NAME); }
    public static int getIntPref(String key, Context c) { return toInt(prefs(c).getAll().get(key)); }
    public static int getIntPreference(String key, Context c) { return toInt(prefs(c).getAll().get(key)); }
    public static String getIntentValue(String key, Context c) { return extra(key, c); }
    public static String getLabel(String key, Context c) { return pref(c, key); }
    public static String getLabelText(String key, Context c) { return pref(c, key); }
    public static String getListExtra(String key, Context c) { return extra(key, c); }
    public static String getLocalizedString(String key, Context c) { return extra(key, c); }
    public static String getLoggedInName(Context c) { return pref(c, AppConstants2.PREF_CUSTOMER_NAME); }
    public static String getParamKey(String key) { return key; }
    public static String getParamKey(String key, Context c) { return extra(key, c); }
    public static String getPref(String key, Context c) { return pref(c, key); }
    public static String getPreference(String key, Context c) { return pref(c, key); }
    public static boolean getPreferenceBoolean(String key, Context c) { return prefBool(c, key); }
    public static String getPreferenceString(String key, Context c) { return pref(c, key); }
    public static String getPreferenceValue(String key, Context c) { return pref(c, key); }
    @SuppressWarnings("unchecked") public static <T> T getRecentTransactions(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T getSavedList(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static String getSavedString(String key, Context c) { return pref(c, key); }
    public static String getSavedValue(String key, Context c) { return pref(c, key); }
    @SuppressWarnings("unchecked") public static <T> T getSessionData(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T getSessionInfo(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static String getSessionString(String key, Context c) { return pref(c, key); }
    public static String getSessionValue(String key, Context c) { return pref(c, key); }
    public static String getSetting(String key, Context c) { return pref(c, key); }
    public static String getSettingsObject(String key, Context c) { return pref(c, key); }
    public static String getSharedPrefString(String key, Context c) { return pref(c, key); }
    public static boolean getStoredBoolean(String key, Context c) { return prefBool(c, key); }
    public static String getStoredEntry(String key, Context c) { return pref(c, key); }
    public static String getStoredId(Context c) { return pref(c, AppConstants2.devIdKey); }
    @SuppressWarnings("unchecked") public static <T> T getStoredList(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static String getStoredSetting(String key, Context c) { return pref(c, key); }
    public static String getStoredString(String key, Context c) { return pref(c, key); }
    public static String getStoredText(String key, Context c) { return pref(c, key); }
    public static String getStoredValue(String key, Context c) { return pref(c, key); }
    public static String getStringConfig(String key, Context c) { return pref(c, key); }
    public static String getStringConstant(String key, Context c) { return pref(c, key); }
    public static String getStringExtra(String key, Context c) { return extra(key, c); }
    public static String getStringPref(String key, Context c) { return pref(c, key); }
    public static String getStringPreference(String key, Context c) { return pref(c, key); }
    public static String getStringResource(String key, Context c) { return pref(c, key); }
    public static String getStringSetting(String key, Context c) { return pref(c, key); }
    public static String getStringValue(String key, Context c) { return pref(c, key); }
    public static String getTitle(String key, Context c) { return pref(c, key); }
    @SuppressWarnings("unchecked") public static <T> T getTransactionList(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static String getTypeLabel(String key, Context c) { return pref(c, key); }
    public static Typeface getTypeface(String name, Context c) { return typeface(name, c); }
    public static String getUserName(Context c) { return pref(c, AppConstants2.PREF_CUSTOMER_NAME); }
    public static String getValue(String key, Context c) { return extra(key, c); }
    public static void goBack(Context c) { Activity a = act(c); if (a != null) a.finish(); }
    public static void handleAccountAction(Object account, Context c) { put(c, AppConstants2.selectedAccountKey, String.valueOf(account)); }
    public static void handleActivityResult(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void handleBackPress(Context c) { Activity a = act(c); if (a != null) a.finish(); }
    public static void handleContactPick(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void handleContactPickResult(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void handleContactResult(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void handleDefault(Context c) { logoutNow(c); }
    public static void handleError(Context c) { showGenericError(c); }
    public static void handleErrorCode(Object message, Context c) { showMessage(message, c); }
    public static void handleErrorResponse(Context c) { showGenericError(c); }
    public static void handleException(Throwable e) { Log.e(TAG, String.valueOf(e), e); }
    public static void handleFailedResponse(Context c) { showGenericError(c); }
    public static void handleFailure(Context c) { showGenericError(c); }
    public static void handleFixedResponse(Context c) { expired(c); }
    public static void handleFlaggedResponse(Context c) { expired(c); }
    public static void handleHeaderAction(Context c) { logoutNow(c); }
    public static void handleInactiveDevice(Context c) { performSetup(c); }
    public static void handleInactiveDevice(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void handleKnownResponse(Context c) { expired(c); }
    public static void handleLaunch(Context c) { secure(c); }
    public static void handleMarkerResponse(Context c) { expired(c); }
    public static void handleMatchedResponse(Context c) { expired(c); }
    // The distributor group's drawer Logout (PaymentActionHandler): the logout dialog, as the other drawers' logout.
    public static void handleMenuAction(Context c) { logoutNow(c); }
    public static void handlePickedContact(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void handleRedirect(String url, Context c) { openUri(url, c); }
    public static void handleRedirect(String url, String target, Context c) { openUri(url, c); }
    public static void handleReservedResponse(Context c) { expired(c); }
    public static void handleReservedResult(Context c) { expired(c); }
    public static void handleResponseCode(Context c) { showGenericError(c); }
    public static void handleResponseError(Context c) { showGenericError(c); }
    public static void handleScanResult(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void handleSecondaryClick(Context c) { Activity a = act(c); if (a != null) a.onBackPressed(); }
    public static void handleServerMessage(Object message, Context c) { showMessage(message, c); }
    public static void handleServiceCode(String value) { lastValue = value; }
    public static void handleSessionExpired(Context c) { expired(c); }
    public static void handleSessionExpired(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void handleSessionExpiry(Context c) { expired(c); }
    public static void handleSessionExpiry(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void handleSessionFailure(Context c) { expired(c); }
    public static void handleSessionFailure(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void handleSessionResponse(Context c) { expired(c); }
    public static void handleSessionTimeout(Context c) { expired(c); }
    public static void handleSessionTimeout(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void handleSpecialResponse(Context c) { expired(c); }
    public static void handleStatusResponse(Context c) { expired(c); }
    public static void handleTextClick(Object input, Object first, Object second, Context c) { }
    public static void handleTimeout(Context c) { expired(c); }
    public static void handleTimeout(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static boolean hasAccountData(Object o) { return has(o); }
    public static boolean hasAccounts(Object o) { return has(o); }
    public static boolean hasActiveSim(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static boolean hasActiveSimSubscription(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static boolean hasActiveSubscription(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static boolean hasActiveSubscriptions(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static boolean hasAnySim() { return simPresent(); }
    public static boolean hasAnySim(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static boolean hasConfigValue(Object o) { return has(o); }
    public static boolean hasContent(Object o) { return has(o); }
    public static boolean hasData(Object o) { return has(o); }
    public static boolean hasEntries(Object o) { return has(o); }
    public static boolean hasItems(Object o) { return has(o); }
    public static boolean hasSessionInfo(Object o) { return has(o); }
    public static boolean hasSimCard() { return simPresent(); }
    public static boolean hasSimCard(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static boolean hasTransactions(Object o) { return has(o); }
    public static boolean hasValue(Object o) { return has(o); }
    public static void hideSystemUi(Context c) { Activity a = act(c); if (a != null) a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); }
    public static void highlightSection(LinearLayout[] hidden, Object unused, LinearLayout shown, Object unused2, Context c) { for (LinearLayout l : hidden) if (l != null) l.setVisibility(View.GONE); if (shown != null) shown.setVisibility(View.VISIBLE); }
    public static void initActivity(Context c) { secure(c); }
    public static void initScreen(Context c) { secure(c); }
    public static void initialize(Context c) { secure(c); }
    public static boolean isConfigEnabled(Object o) { return has(o); }
    public static boolean isConnected(Context c) { return online(c); }
    public static boolean isDeviceActive(Context c) { return isFingerprintSupported(c); }
    public static boolean isDeviceCapable(Context c) { return isFingerprintSupported(c); }
    public static boolean isDeviceSecure(Context c) { KeyguardManager k = (KeyguardManager) c.getSystemService(Context.KEYGUARD_SERVICE); return k != null && k.isKeyguardSecure(); }
    public static boolean isDeviceSupported(Context c) { return isFingerprintSupported(c); }
    public static boolean isEnabled(Object o) { return has(o); }
    /** Its one caller (FingerPrintEnableDisable) asks whether this device can offer the fingerprint feature. */
    public static boolean isFeatureAvailable(String key, Context c) { return isFingerprintSupported(c); }
    public static boolean isFeatureAvailable(Object value) { return has(value) && !"false".equalsIgnoreCase(String.valueOf(value)); }
    public static boolean isFeatureEnabled(String key, Context c) { return prefBool(c, key); }
    public static boolean isFeatureEnabled(Context c) { return isFingerprintSupported(c); }
    public static boolean isFeatureSupported(Context c) { return isFingerprintSupported(c); }
    public static boolean isFingerprintSupported(Context c) { return fingerprint(c); }
    public static boolean isFlagEnabled(String key, Context c) { return prefBool(c, key); }
    public static boolean isFlagEnabled(Object value) { return has(value) && !"false".equalsIgnoreCase(String.valueOf(value)); }
    public static boolean isFlagSet(Object o) { return has(o); }
    public static boolean isLoggedIn(Context c) { return isFingerprintSupported(c); }
    public static boolean isNetworkAvailable(Context c) { return online(c); }
    public static boolean isNetworkConnected(Context c) { return isNetworkAvailable(c); }
    public static boolean isNonEmpty(Object o) { return has(o); }
    public static boolean isNotEmpty(Object o) { return has(o); }
    public static boolean isOnline(Context c) { return online(c); }
    public static boolean isPrefEnabled(String key, Context c) { return prefBool(c, key); }
    public static boolean isPrefEnabled(Object value) { return has(value) && !"false".equalsIgnoreCase(String.valueOf(value)); }
    public static boolean isPresent(Object o) { return has(o); }
    public static boolean isPromptShown(String key, Context c) { return prefBool(c, key); }
    public static boolean isPromptShown(Object value) { return has(value) && !"false".equalsIgnoreCase(String.valueOf(value)); }
    public static boolean isSimPresent() { return simPresent(); }
    public static boolean isSimPresent(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static boolean isTrue(Object o) { return has(o); }
    public static boolean isValid(Object o) { return has(o); }
    public static boolean isValidAccount(Object o) { return has(o); }
    public static boolean isValidArray(Object o) { return has(o); }
    public static boolean isValidEntry(Object o) { return has(o); }
    public static boolean isValidFlag(Object o) { return has(o); }
    public static boolean isValidList(Object o) { return has(o); }
    public static boolean isValidObject(Object o) { return has(o); }
    public static boolean isValueSet(Object o) { return has(o); }
    public static boolean isWifiAvailable(Context c) { return isNetworkAvailable(c); }
    public static boolean isWifiConnected(Context c) { return isFingerprintSupported(c); }
    public static void keepScreenOn(Context c) { Activity a = act(c); if (a != null) a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); }
    @SuppressWarnings("unchecked") public static <T> T loadAccountData(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T loadAccountInfo(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T loadAccounts(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T loadCachedItems(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T loadCachedList(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static Typeface loadFont(String name, Context c) { return typeface(name, c); }
    @SuppressWarnings("unchecked") public static <T> T loadGlobalData(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static void loadProfile(TextView name, ImageView picture, Context c) { profile(name, null, picture, c); }
    public static void loadProfile(TextView name, TextView lastLogin, ImageView picture, Context c) { profile(name, lastLogin, picture, c); }
    public static void loadProfileViews(TextView name, ImageView picture, Context c) { profile(name, null, picture, c); }
    public static void loadProfileViews(TextView name, TextView lastLogin, ImageView picture, Context c) { profile(name, lastLogin, picture, c); }
    @SuppressWarnings("unchecked") public static <T> T loadRecentTransactions(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T loadSourceAccounts(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T loadStoredData(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static String loadString(String key, Context c) { return pref(c, key); }
    @SuppressWarnings("unchecked") public static <T> T loadTransactionData(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T loadTransactionHistory(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    @SuppressWarnings("unchecked") public static <T> T loadTransactionList(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static Typeface loadTypeface(String name, Context c) { return typeface(name, c); }
    @SuppressWarnings("unchecked") public static <T> T loadUserAccounts(Context c) { return (T) StringUtils.parseJsonArray(pref(c, AppConstants2.ACCOUNT_LIST_KEY)); }
    public static void lockOrientation(Context c) { Activity a = act(c); if (a != null) a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }
    public static void log(Object message, Object source) { Log.d(TAG, String.valueOf(message)); }
    public static void logDebug(Object message, Object source) { Log.d(TAG, String.valueOf(message)); }
    public static void logEndpoint(String value) { Log.d(TAG, String.valueOf(value)); }
    public static void logError(Throwable e) { Log.e(TAG, String.valueOf(e), e); }
    public static void logException(Throwable e) { Log.e(TAG, String.valueOf(e), e); }
    public static void logResponse(Object message, Object source) { Log.d(TAG, String.valueOf(message)); }
    public static void logScreenName(String value) { Log.d(TAG, String.valueOf(value)); }
    public static void logValue(String value) { Log.d(TAG, String.valueOf(value)); }
    public static void logout(Context c) { logoutNow(c); }
    public static void logoutUser(Context c) { expired(c); }
    public static void logoutUser(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static String maskValue(String value) { return encryptText(value); }
    public static void navigateBack(Context c) { Activity a = act(c); if (a != null) a.finish(); }
    public static void navigateHome(Context c) { Activity a = act(c); if (a != null) ActivityNavigator.openDashboardByRole(a); }
    public static void navigateToHome(Context c) { Activity a = act(c); if (a != null) ActivityNavigator.openDashboardByRole(a); }
    public static void navigateToLogin(Context c) { Activity a = act(c); if (a != null) ScreenLauncher.launchLoginScreenIfEnabled(a); }
    public static void navigateToNext(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    public static void navigateToNext(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void onContactPicked(int resultCode, Intent data, EditText field, String errorMessage, Activity a) { pickContact(resultCode, data, field, errorMessage, a); }
    public static void onReservedResponse(Context c) { expired(c); }
    public static void onSessionInvalid(Context c) { expired(c); }
    public static void onSessionInvalid(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void onSpecialResponse(Context c) { expired(c); }
    public static void openDefaultScreen(Context c) { navigateToLogin(c); }
    public static void openExitScreen(Context c) { Activity a = act(c); if (a != null) a.finishAffinity(); }
    public static void openExtraAction(Object account, Context c) { downloadStatement(account, c); }
    public static void openFragment(Fragment f, String tag, Activity a) { ((FragmentActivity) a).getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, f, tag).commitAllowingStateLoss(); }
    public static void openGenericError(Context c) { showGenericError(c); }
    public static void openLink(String url, Context c) { openUri(url, c); }
    public static void openLink(String url, String target, Context c) { openUri(url, c); }
    public static void openLoginScreen(Context c) { Activity a = act(c); if (a != null) ScreenLauncher.launchLoginScreenIfEnabled(a); }
    public static void openNotificationDetails(String mobile, String source, String reference, Context c) { put(c, AppConstants2.SOURCE, source); }
    public static void openPayeeScreen(String serviceCode, Context c) { ScreenLauncher.launchPreScanAndPaySubForm(serviceCode, "", "", act(c)); }
    public static void openRecords(Object message, Context c) { showMessage(message, c); }
    public static void openScreen(String url, Context c) { openUri(url, c); }
    public static void openScreen(String url, String target, Context c) { openUri(url, c); }
    public static void openStatement(Object account, Context c) { put(c, AppConstants2.selectedAccountKey, String.valueOf(account)); }
    public static void openStatementData(Object account, Context c) { put(c, AppConstants2.selectedAccountKey, String.valueOf(account)); }
    public static void openStatementRequest(Object account, Context c) { put(c, AppConstants2.selectedAccountKey, String.valueOf(account)); }
    public static void openUrl(String url, Context c) { openUri(url, c); }
    public static void openUrl(String url, String target, Context c) { openUri(url, c); }
    public static void openWebPage(String url, Context c) { openUri(url, c); }
    public static void openWebPage(String url, String target, Context c) { openUri(url, c); }
    public static void performSetup(Context c) { secure(c); }
    public static String pickAccount(String accounts, Context c) { return accounts == null ? "" : accounts; }
    public static void populateList(RecyclerView rv, String json, String accountType, String mode, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new AllAccountDetailsAdapter(json, accountType, c)); }
    public static void populateRecycler(RecyclerView rv, String json, String accountType, String mode, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new AllAccountDetailsAdapter(json, accountType, c)); }
    public static void populateRecyclerList(RecyclerView rv, String json, String accountType, String mode, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new AllAccountDetailsAdapter(json, accountType, c)); }
    public static void preCreate(Context c) { secure(c); }
    public static void prepareActivity(Context c) { secure(c); }
    public static void prepareDialog(Context c) { secure(c); }
    public static void prepareListActivity(Context c) { secure(c); }
    public static void prepareScreen(Context c) { secure(c); }
    public static void prepareWindow(Context c) { secure(c); }
    public static String processKeyPart(String part) { return part == null ? "" : part.trim(); }
    public static String readAccounts(String key, Context c) { return pref(c, key); }
    public static boolean readBooleanFlag(String key, Context c) { return prefBool(c, key); }
    public static String readConfig(String reply, Context c) { return reply == null ? "" : reply; }
    public static String readData(String key, Context c) { return pref(c, key); }
    public static boolean readDefaultSubscription() { return simPresent(); }
    public static boolean readDefaultSubscription(List<SubscriptionInfo> list) { return (list != null && !list.isEmpty()) || simPresent(); }
    public static String readExtra(String key, Context c) { return extra(key, c); }
    public static int readIntPref(String key, Context c) { return toInt(prefs(c).getAll().get(key)); }
    public static int readIntPreference(String key, Context c) { return toInt(prefs(c).getAll().get(key)); }
    public static String readLabel(String key, Context c) { return pref(c, key); }
    public static String readPreference(String key, Context c) { return pref(c, key); }
    public static String readSessionValue(String key, Context c) { return pref(c, key); }
    public static String readSetting(String key, Context c) { return pref(c, key); }
    public static boolean readStoredFlag(String key, Context c) { return prefBool(c, key); }
    public static String readStoredString(String key, Context c) { return pref(c, key); }
    public static String readString(String key, Context c) { return pref(c, key); }
    public static String readValue(String key, Context c) { return pref(c, key); }
    public static void refreshState(Context c) { put(c, DEVICE_STATE_KEY, DeviceChecker.isRooted() ? AppConstants.STATE_VALUES[0] : ""); }
    public static void replaceFragment(Fragment f, String tag, Activity a) { ((FragmentActivity) a).getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, f, tag).commitAllowingStateLoss(); }
    public static String resolveKey(String key) { return key; }
    public static String resolveKey(String key, Context c) { return extra(key, c); }
    public static String resolveString(String key, Context c) { return pref(c, key); }
    public static String resolveTitle(String value) { return value == null ? "" : value; }
    public static String resolveValue(String value, Object key) { return decryptText(value); }
    public static void restartApp(Context c) { Activity a = act(c); if (a != null) a.recreate(); }
    public static void restartSession(Context c) { expired(c); }
    public static void restartSession(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void saveConfig(String value, Context c) { put(c, CONFIG_KEY, value); }
    public static void saveImageToGallery(String folder, String title, Bitmap bitmap, Context c) { MediaStore.Images.Media.insertImage(c.getContentResolver(), bitmap, title, folder); }
    public static void saveResponse(String value, Context c) { put(c, CONFIG_KEY, value); }
    public static void saveSessionId(String value) { lastValue = value; }
    public static void saveValue(String value) { lastValue = value; }
    public static void sessionExpired(Context c) { expired(c); }
    public static void sessionExpired(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void setContactNumber(String number, Object id, EditText field, Context c) { field.setText(number); }
    public static void setCustomerDetails(TextView name, ImageView picture, Context c) { profile(name, null, picture, c); }
    public static void setCustomerDetails(TextView name, TextView lastLogin, ImageView picture, Context c) { profile(name, lastLogin, picture, c); }
    public static void setDatePicker(EditText field, String hint, String format, Context c) { datePicker(field, hint, format, c); }
    public static void setFullScreen(Context c) { Activity a = act(c); if (a != null) a.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); }
    public static void setHints(EditText[] fields, String[] hints, Object types, Context c) { for (int i = 0; i < fields.length && i < hints.length; i++) fields[i].setHint(hints[i]); }
    public static void setLocale(String lang, Context c) { setAppLocale(lang, c); }
    public static void setPendingAction(String key, Context c) { put(c, key, ""); }
    public static void setScreenTitle(String value, Context c) { Activity a = act(c); if (a != null && value != null) a.setTitle(value); }
    public static void setSecureWindow(Context c) { secure(c); }
    public static void setUpGroupedRecyclerView(RecyclerView rv, Object unused, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, MENU, c); }
    public static void setUpRecyclerView(RecyclerView rv, Object unused, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, MENU, c); }
    public static void setUpRecyclerView(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, CHOICE, c); }
    public static void setUpRecyclerView(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupAccountList(RecyclerView rv, String json, String accountType, String mode, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new AllAccountDetailsAdapter(json, accountType, c)); }
    public static void setupActivity(Context c) { secure(c); }
    public static void setupAmountField(EditText field, Context c) { field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL); }
    public static void setupContactList(RecyclerView rv, ArrayList<TitledRecord> records, boolean selectable, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new OptionGridAdapter(records, selectable, c)); }
    public static void setupDateField(EditText field, String hint, String format, Context c) { datePicker(field, hint, format, c); }
    public static void setupDecimalField(EditText field, Context c) { field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL); }
    public static void setupEditTexts(EditText[] fields, String[] hints, Object types, Context c) { for (int i = 0; i < fields.length && i < hints.length; i++) fields[i].setHint(hints[i]); }
    public static void setupFavMenuList(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupFavoriteMenuList(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupFavouriteList(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupFavouriteMenu(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupFavouriteRecycler(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupHorizontalRecycler(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupList(RecyclerView rv, Object items, Object style, boolean flag, Context c) { jsonList(rv, items, c); }
    public static void setupListWithOptions(RecyclerView rv, Object items, Object style, boolean a, boolean b, Object option, Context c) { jsonList(rv, items, c); }
    public static void setupMenuGrid(RecyclerView rv, Object unused, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, MENU, c); }
    public static void setupMenuList(RecyclerView rv, Object unused, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, MENU, c); }
    public static void setupMenuList(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, CHOICE, c); }
    public static void setupMenuList(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupMenuRecycler(RecyclerView rv, Object unused, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, MENU, c); }
    public static void setupMenuRecyclerView(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupProfileViews(TextView name, ImageView picture, Context c) { profile(name, null, picture, c); }
    public static void setupProfileViews(TextView name, TextView lastLogin, ImageView picture, Context c) { profile(name, lastLogin, picture, c); }
    public static void setupRecycler(RecyclerView rv, Object unused, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, MENU, c); }
    public static void setupRecycler(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, CHOICE, c); }
    public static void setupRecycler(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupRecycler(RecyclerView rv, String json, String accountType, String mode, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new AllAccountDetailsAdapter(json, accountType, c)); }
    public static void setupRecyclerView(RecyclerView rv, Object unused, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, MENU, c); }
    public static void setupRecyclerView(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, CHOICE, c); }
    public static void setupRecyclerView(RecyclerView rv, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, Object style, boolean showIcons, Object columns, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), toInt(columns), GRID, c); }
    public static void setupScreen(Context c) { secure(c); }
    public static void setupServiceList(RecyclerView rv, Object unused, ArrayList<MenuItem2> items, boolean fixedSize, boolean nested, boolean reverse, boolean showIcons, Object style, Context c) { menuList(rv, items, fixedSize, nested, showIcons, toInt(style), 0, MENU, c); }
    public static void setupToolbarTitle(String value, Context c) { Activity a = act(c); if (a != null && value != null) a.setTitle(value); }
    public static void setupWindow(Context c) { secure(c); }
    public static void showActionAlert(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showActionAlert(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showActionDialog(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showActionMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showActionMessage/2
    public static void showAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showAlert/2
    public static void showAlert(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showAlert/3
    public static void showAlert(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showAlert(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showAlertAndExit(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showAlertAndExit/2
    public static void showAlertDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showAlertDialog/2
    public static void showAlertMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showAlertMessage/2
    public static void showAlertWithMode(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showAlertWithMode/3
    public static void showAlertWithType(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showAlertWithType/3
    public static void showAlternateError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showAlternateError/1
    public static void showAlternateMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showAlternateMessage/2
    public static void showBlockedAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showBlockedAlert/2
    public static void showCodeAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showCodeAlert/2
    public static void showCodeMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showCodeMessage/2
    public static void showCodedMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showCodedMessage/2
    public static void showConfirmDialog(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showConfirmDialog(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showConfirmedAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showConfirmedAlert/2
    public static void showConnectionError(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showConnectionError/1
    public static void showConnectionFailure(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showConnectionFailure/1
    public static void showCustomerDetails(TextView name, ImageView picture, Context c) { profile(name, null, picture, c); }
    public static void showCustomerDetails(TextView name, TextView lastLogin, ImageView picture, Context c) { profile(name, lastLogin, picture, c); }
    public static void showDefaultError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showDefaultError/1
    public static void showDefaultMessage(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showDefaultMessage/1
    public static void showDefaultPrompt(Context c) { performSetup(c); }
    // TODO showDefaultPrompt/1
    public static void showDetailedError(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showDetailedError/2
    public static void showDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showDialog/2
    public static void showDialog(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showDialog/3
    public static void showDialog(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showDialog(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showDialogMessage(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showDialogMessage/3
    public static void showDialogWithOption(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showDialogWithOption/3
    public static void showEffectiveMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showEffectiveMessage/2
    public static void showEmptyMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showEmptyMessage/2
    public static void showError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showError/1
    public static void showError(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showError/2
    public static void showErrorAlert(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showErrorAlert/1
    public static void showErrorAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showErrorAlert/2
    public static void showErrorCodeAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showErrorCodeAlert/2
    public static void showErrorCodeMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showErrorCodeMessage/2
    public static void showErrorDialog(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showErrorDialog/1
    public static void showErrorDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showErrorDialog/2
    public static void showErrorDialog(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showErrorDialog/3
    public static void showErrorMessage(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showErrorMessage/1
    public static void showErrorMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showErrorMessage/2
    public static void showErrorMessage(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showErrorMessage/3
    public static void showErrorResponse(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showErrorResponse/1
    public static void showErrorText(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showErrorText/2
    public static void showErrorWithAction(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showErrorWithAction/3
    public static void showErrorWithCode(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showErrorWithCode/3
    public static void showErrorWithDefault(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showErrorWithDefault/3
    public static void showErrorWithTitle(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showErrorWithTitle/3
    public static void showExceptionAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showExceptionAlert/2
    public static void showExitDialog(Context c) { Activity a = act(c); if (a != null) a.finishAffinity(); }
    public static void showExitMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showExitMessage/2
    public static void showFailure(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showFailure/2
    public static void showFailureAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showFailureAlert/2
    public static void showFailureDialog(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showFailureDialog/1
    public static void showFailureDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showFailureDialog/2
    public static void showFailureDialog(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showFailureDialog/3
    public static void showFailureMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showFailureMessage/2
    public static void showFaq(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showFaq/2
    public static void showFatalMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showFatalMessage/2
    public static void showFaultMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showFaultMessage/2
    public static void showFeatureSetup(Context c) { performSetup(c); }
    // TODO showFeatureSetup/1
    public static void showFlaggedMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showFlaggedMessage/2
    public static void showFragment(Fragment f, String tag, Activity a) { ((FragmentActivity) a).getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, f, tag).commitAllowingStateLoss(); }
    public static void showGeneralError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showGeneralError/1
    public static void showGenericError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showGenericError/1
    public static void showHelp(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showHelp/2
    public static void showHelpDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showHelpDialog/2
    public static void showInfo(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showInfo/2
    public static void showInfoAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showInfoAlert/2
    public static void showInfoDialog(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showInfoDialog/1
    public static void showInfoDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showInfoDialog/2
    public static void showInfoDialog(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showInfoDialog/3
    public static void showInfoDialog(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showInfoDialog(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showInfoMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showInfoMessage/2
    public static void showInvalidCode(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showInvalidCode/1
    public static void showInvalidResponse(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showInvalidResponse/2
    public static void showList(RecyclerView rv, Object items, Object style, boolean flag, Context c) { jsonList(rv, items, c); }
    public static void showListWithOptions(RecyclerView rv, Object items, Object style, boolean a, boolean b, Object option, Context c) { jsonList(rv, items, c); }
    public static void showLoginError(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showLoginError/1
    public static void showLoginScreen(Context c) { Activity a = act(c); if (a != null) ScreenLauncher.launchLoginScreenIfEnabled(a); }
    public static void showLogoutAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showLogoutAlert/2
    public static void showLogoutDialog(Context c) { logoutNow(c); }
    // TODO showLogoutDialog/1
    public static void showLogoutDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showLogoutDialog/2
    public static void showLogoutMessage(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showLogoutMessage/1
    public static void showMessageAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showMessageAlert/2
    public static void showMessageAndNavigate(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    public static void showMessageAndNavigate(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showMessageAndOpen(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    public static void showMessageAndOpen(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showMessageDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showMessageDialog/2
    public static void showMessageDialog(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showMessageDialog/3
    public static void showMessageForStatus(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showMessageForStatus/2
    public static void showMessageWithAction(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    public static void showMessageWithAction(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showMessageWithMode(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showMessageWithMode/3
    public static void showMessageWithTitle(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showMessageWithTitle/3
    public static void showMessageWithType(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showMessageWithType/3
    public static void showNetworkError(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNetworkError/1
    public static void showNetworkUnavailable(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNetworkUnavailable/1
    public static void showNoConnection(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoConnection/1
    public static void showNoData(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showNoData/1
    public static void showNoInternet(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoInternet/1
    public static void showNoInternetAlert(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoInternetAlert/1
    public static void showNoInternetDialog(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoInternetDialog/1
    public static void showNoInternetMessage(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoInternetMessage/1
    public static void showNoNetwork(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoNetwork/1
    public static void showNoNetworkAlert(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoNetworkAlert/1
    public static void showNoNetworkDialog(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoNetworkDialog/1
    public static void showNoNetworkError(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoNetworkError/1
    public static void showNoNetworkMessage(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNoNetworkMessage/1
    public static void showNoResponseError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showNoResponseError/1
    public static void showNotConnected(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showNotConnected/1
    public static void showNotice(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showNotice/2
    public static void showNoticeDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showNoticeDialog/2
    public static void showNoticeMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showNoticeMessage/2
    /** A local notification with the message; tapping it opens the URL, or the app when there is none. */
    public static void showNotification(String message, String url, Context c) {
        android.app.NotificationManager nm = (android.app.NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new android.app.NotificationChannel(TAG, c.getString(R.string.app_name), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = url != null && Uri.parse(url).getScheme() != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                : c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        nm.notify((int) android.os.SystemClock.uptimeMillis(), new android.app.Notification.Builder(c, TAG).setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(c.getString(R.string.app_name)).setContentText(message).setAutoCancel(true)
                .setContentIntent(android.app.PendingIntent.getActivity(c, 0, open, android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT)).build());
    }
    public static void showOffline(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showOffline/1
    public static void showOfflineDialog(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showOfflineDialog/1
    public static void showOfflineMessage(Context c) { dialog(c, c.getString(R.string.internet_not_working), null, null, ACTION_CLOSE); }
    // TODO showOfflineMessage/1
    public static void showOptionDialog(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showOptionDialog(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showPage(String url, Context c) { openUri(url, c); }
    public static void showPage(String url, String target, Context c) { openUri(url, c); }
    public static void showPermissionAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showPermissionAlert/2
    public static void showPermissionDenied(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showPermissionDenied/2
    public static void showPermissionDeniedDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showPermissionDeniedDialog/2
    public static void showPermissionDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showPermissionDialog/2
    public static void showPermissionMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showPermissionMessage/2
    public static void showPinMismatch(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showPinMismatch/1
    public static void showPopup(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showPopup/2
    public static void showPrimaryAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showPrimaryAlert/2
    public static void showPrimaryMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showPrimaryMessage/2
    public static void showProfileDetails(TextView name, ImageView picture, Context c) { profile(name, null, picture, c); }
    public static void showProfileDetails(TextView name, TextView lastLogin, ImageView picture, Context c) { profile(name, lastLogin, picture, c); }
    public static void showPrompt(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showPromptDialog(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showRedirectError(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showRedirectError/2
    public static void showRequestError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showRequestError/1
    public static void showRequestFailed(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showRequestFailed/1
    public static void showReservedResponse(Context c) { expired(c); }
    public static void showResponseAlert(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showResponseAlert/1
    public static void showResponseAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showResponseAlert/2
    public static void showResponseCodeMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showResponseCodeMessage/2
    public static void showResponseError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showResponseError/1
    public static void showResponseError(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showResponseError/2
    public static void showResponseMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showResponseMessage/2
    public static void showResponseNotice(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showResponseNotice/1
    public static void showResponseNotice(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showResponseNotice/2
    public static void showResultAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showResultAlert/2
    public static void showResultDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showResultDialog/2
    public static void showResultDialog(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showResultDialog/3
    public static void showResultMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showResultMessage/2
    public static void showResultMessage(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showResultMessage/3
    public static void showSecondaryAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showSecondaryAlert/2
    public static void showSecondaryMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showSecondaryMessage/2
    public static void showSecondaryStatusMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showSecondaryStatusMessage/2
    public static void showServerError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showServerError/1
    public static void showServerError(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showServerError/2
    public static void showServerMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showServerMessage/2
    public static void showServerMessage(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showServerMessage/3
    public static void showServiceError(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showServiceError/1
    public static void showSessionAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showSessionAlert/2
    public static void showSessionError(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showSessionError/1
    public static void showSessionError(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showSessionError/2
    public static void showSessionExpired(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showSessionExpired/1
    public static void showSessionExpiredAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_LOGIN); }
    public static void showSessionExpiredDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showSessionExpiredDialog/2
    public static void showSessionMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showSessionMessage/2
    public static void showSessionTimeout(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showSessionTimeout/1
    public static void showSetupPrompt(Context c) { performSetup(c); }
    // TODO showSetupPrompt/1
    public static void showShortMessage(Object message, Context c) { Toast.makeText(c, text(message), Toast.LENGTH_SHORT).show(); }
    public static void showSnack(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showSnackBar(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showSnackbar(Object type, String message, int mode, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    public static void showStatementList(RecyclerView rv, String json, String type, String unused, Context c) { rv.setLayoutManager(new LinearLayoutManager(c)); rv.setAdapter(new AllTransactionHistoryRecyclerViewAdapter(json, type, c)); }
    public static void showStatusAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showStatusAlert/2
    public static void showStatusDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showStatusDialog/2
    public static void showStatusDialog(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showStatusDialog/3
    public static void showStatusError(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showStatusError/2
    public static void showStatusMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showStatusMessage/2
    public static void showStatusNotice(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showStatusNotice/2
    public static void showSuccessAlert(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    public static void showSuccessAlert(Object message, String action, String button, Context c) { dialog(c, message, null, button, action); }
    public static void showSuccessDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showSuccessDialog/2
    public static void showSuccessMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showSuccessMessage/2
    public static void showSuccessMessage(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showSuccessMessage/3
    public static void showSuccessScreen(Context c) { dialog(c, c.getString(R.string.something_went_wrong), null, null, ACTION_CLOSE); }
    // TODO showSuccessScreen/1
    public static void showTimedOut(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showTimedOut/1
    public static void showTimeout(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showTimeout/1
    public static void showTimeoutAlert(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showTimeoutAlert/1
    public static void showTimeoutDialog(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showTimeoutDialog/1
    public static void showTimeoutError(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showTimeoutError/1
    public static void showTimeoutMessage(Context c) { dialog(c, c.getString(R.string.session_timedout), null, null, ACTION_LOGIN); }
    // TODO showTimeoutMessage/1
    public static void showTitledAlert(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showTitledAlert/3
    public static void showTitledError(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showTitledError/3
    public static void showToast(Object message, Context c) { Toast.makeText(c, text(message), Toast.LENGTH_SHORT).show(); }
    public static void showToastMessage(Object message, Context c) { Toast.makeText(c, text(message), Toast.LENGTH_SHORT).show(); }
    public static void showTransactionResult(ConfigStore response, Context c) { showMessage(response.getEffectiveValue(), c); }
    public static void showTypedAlert(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showTypedAlert/3
    public static void showTypedMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showTypedMessage/2
    public static void showTypedMessage(Object message, String action, Context c) { dialog(c, message, null, null, action); }
    // TODO showTypedMessage/3
    public static void showUpdateDialog(Context c) { performSetup(c); }
    // TODO showUpdateDialog/1
    public static void showUpdatePrompt(Context c) { performSetup(c); }
    // TODO showUpdatePrompt/1
    public static void showValidationAlert(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showValidationAlert/2
    public static void showValidationError(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showValidationError/2
    public static void showValidationMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showValidationMessage/2
    public static void showVerificationError(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showVerificationError/2
    public static void showWarning(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showWarning/2
    public static void showWarningDialog(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showWarningDialog/2
    public static void showWarningMessage(Object message, Context c) { dialog(c, message, null, null, ACTION_CLOSE); }
    // TODO showWarningMessage/2
    public static void storeSessionId(String value) { lastValue = value; }
    public static void storeToken(String value) { lastValue = value; }
    public static void storeValue(String value) { lastValue = value; }
    public static Bitmap stringToBitmap(String s) { return toBitmap(s); }
    /** The tabs the layout lacks are made from the items' titles (the callers' tab arrays), then each gets the font. */
    public static void styleTabs(TabLayout tabs, Object items, Typeface font) { for (int i = tabs.getTabCount(); items instanceof List && i < ((List<?>) items).size(); i++) { Object o = ((List<?>) items).get(i); tabs.addTab(tabs.newTab().setText(o instanceof OptionItem ? ((OptionItem) o).title : String.valueOf(o))); } for (int i = 0; i < tabs.getTabCount(); i++) { TabLayout.Tab t = tabs.getTabAt(i); if (t != null && t.view != null) for (int j = 0; j < t.view.getChildCount(); j++) if (t.view.getChildAt(j) instanceof TextView) ((TextView) t.view.getChildAt(j)).setTypeface(font); } }
    public static void toggleLayouts(LinearLayout[] hidden, Object unused, LinearLayout shown, Object unused2, Context c) { for (LinearLayout l : hidden) if (l != null) l.setVisibility(View.GONE); if (shown != null) shown.setVisibility(View.VISIBLE); }
    public static void togglePreference(String key, Context c) { prefs(c).edit().putBoolean(key, !prefBool(c, key)).apply(); }
    public static String unwrapValue(String value, Object key) { return decryptText(value); }
    public static void updateFeatureState(String key, Context c) { prefs(c).edit().putBoolean(key, !prefBool(c, key)).apply(); }
    public static void updateUserId(String value, Context c) { put(c, AppConstants2.PREF_USER_ID, value); }
    public static void validateValue(String value) { lastValue = value; }
}
