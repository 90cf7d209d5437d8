/*
 * Runs the notification settings menu screen, a SessionManagement activity that also receives
 * responses as a ResponseListener. onCreate binds views and reads two stored setting values. It
 * then builds menu items from a string array and icon ids through ListParser and hands the items
 * and both values to the list adapter. Row taps are detected by a touch listener on the list, not
 * by the adapter. The header back arrow and the system back key both leave through
 * ActivityNavigator.navigateBack, while the submit button only hides the keyboard.
 */
package com.mellenex.postlogin.mbwall.notification;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.CustomRecyclerNotifificationListMenusAdapter;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.ActivityNavigator;
import unnamed.MenuItemClickHandler;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.Constants;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.KeyboardUtils;

public class NotificationSettingMenus extends SessionManagement implements ResponseListener {

    public static final int count = 0;
    /**
     * Set in onCreate's inner try; stays null if building the adapter throws.
     */
    public CustomRecyclerNotifificationListMenusAdapter menuAdapter;
    @Nullable
    public Typeface typeface;
    @Nullable
    public String[] menuLabels;
    /**
     * Order matters: onCreate puts secondKey at index 0 and firstKey at index 1 before passing the
     * list to the adapter.
     */
    @Nullable
    public ArrayList<String> menuKeys;
    @Nullable
    public ArrayList<MenuItem2> menuItems;
    
    @BindView(oneqat.krplatex.R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(oneqat.krplatex.R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(oneqat.krplatex.R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(oneqat.krplatex.R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(oneqat.krplatex.R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @BindView(oneqat.krplatex.R.id.btn_sub)
    public Button btnSub;



    @NonNull
    public String firstKey;
    @NonNull
    public String secondKey;
    /**
     * Starts from a decoded constant and is overwritten in onCreate with a resource string before
     * it is shown.
     */
    @NonNull
    public String titleText = StringDecoder.decode(-79298616975843L);
    @NonNull
    public String subtitleText = StringDecoder.decode(-79294322008547L);

    public NotificationSettingMenus() {
        StringDecoder.decode(-79169767956963L);
        // Both keys start from the same default so they are non-null before onCreate replaces them
        // with stored values.
        this.firstKey = Constants.DEFAULT_VALUES[1];
        this.secondKey = Constants.DEFAULT_VALUES[1];
        new JSONObject();
        new JSONObject();
        new JSONObject();
        new JSONObject();
        StringDecoder.decode(-79165472989667L);
        StringDecoder.decode(-79178357891555L);
    }

    /**
     * Whatever message arrives, every call ends in AppUtils.handleError on this activity; the text
     * itself is not shown.
     */
    @Override
    public void showError(String message) {
        // The throw always lands in the catch, which runs the error handler
        try {
            throw null;
        }
        catch(Exception e) {
            e.getStackTrace();
            AppUtils.handleError(this);
        }
    }

    /**
     * A failure inside navigateBack is ignored, leaving the screen in place.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.navigateBack(this);
        }
        catch(Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting_menus);
        // Binding follows setContentView so the required ids exist in the decor view.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(Constants.FONTS[1], this);
            AppUtils.loadTypeface(Constants.FONTS[2], this);
            this.typeface = AppUtils.loadTypeface(Constants.FONTS[7], this);
            AppUtils.loadTypeface(Constants.FONTS[6], this);
            // The stored values are read before the adapter is built, so the list is created with
            // the current settings.
            this.firstKey = StringUtils.nullSafe(AppUtils.getStoredValue(Constants.PREF_FIRST_SETTING, this));
            this.secondKey = StringUtils.nullSafe(AppUtils.getStoredValue(Constants.PREF_SECOND_SETTING, this));
            this.titleText = this.getResources().getString(2131755869);
            this.hdrTitle.setTypeface(this.typeface);
            this.hdrTitle.setText(this.titleText);
            // Making the footer visible is what shows btnSub.
            this.ftrLay.setVisibility(View.VISIBLE);
            this.btnSub.setTypeface(this.typeface);
            this.btnSub.setText(this.getResources().getString(2131756055));
            this.menusHeaderTitle.setTypeface(this.typeface);
            this.menusHeaderTitle.setText(this.getResources().getString(2131756143));
            // Constants.FLAGS[0] and FLAGS[1] are passed to the parser, and FLAGS[1] goes to the
            // adapter again below.
            this.menuItems = ListParser.buildFilteredEntryItems(this.getResources().getStringArray(2130903094), ResourceIds.MENU_ICONS, Constants.LIST_TYPES[2], Constants.FLAGS[0], Constants.FLAGS[1], this);
            this.menuKeys = new ArrayList<>();
            this.menuKeys.add(this.secondKey);
            this.menuKeys.add(this.firstKey);
            RecyclerView recyclerView = this.comRecyList;
            ArrayList<MenuItem2> items = this.menuItems;
            ArrayList<String> keys = this.menuKeys;
            boolean firstFlag = Constants.FLAGS[0];
            boolean secondFlag = Constants.FLAGS[1];
            int mode = Constants.LIST_MODES[0];
            // Because of this inner try, a failure while wiring the adapter is logged and the
            // touch listener below is still added.
            try {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setNestedScrollingEnabled(false);
                this.menuAdapter = new CustomRecyclerNotifificationListMenusAdapter(items, keys, secondFlag, mode, this);
                recyclerView.setAdapter(this.menuAdapter);
            }
            catch(Exception e) {
                AppUtils.logException(e);
            }

            // Taps reach a MenuItemClickHandler built with this activity through
            // RecyclerItemTouchListener, independent of the adapter.
            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new MenuItemClickHandler(this)));
        }
        catch(Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Both the back arrow and btnSub arrive here; only the back arrow goes on to navigate.
     */
    @OnClick({oneqat.krplatex.R.id.hdr_back, oneqat.krplatex.R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            // For btnSub the method returns after hiding the keyboard, so a submit tap changes
            // nothing else.
            if (view.getId() != oneqat.krplatex.R.id.hdr_back) {
                return;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return;
        }
        // Navigation failures are swallowed, as in onBackPressed.
        try {
            ActivityNavigator.navigateBack(this);
        } catch (Exception ignored) {
        }
    }
}
