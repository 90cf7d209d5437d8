/*
 * Shows the insurance menu, starting with a terms panel. onCreate reads the product name and a
 * JSON payload from the launching intent and fills the header. It builds menuList from a
 * string-array resource, hands it to the recycler and adds the recent-transactions block. It then
 * hides mainLay and shows layTerms, loading the terms HTML into both a WebView and a TextView.
 * Later clicks go to InsuranceMenuClickListener on the list and InsuranceMenuClickListener2 on the
 * agree button. System back and the header arrow both go to ActivityNavigator.navigateHome(this,
 * 0), and handleError, the ResponseListener callback, shows a generic error.
 */
package com.mellenex.postlogin.mbwall.insurance;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.LayoutHelper;
import unnamed.ActivityNavigator;
import unnamed.InsuranceMenuClickListener;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.InsuranceMenuClickListener2;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.InputFieldUtils;
import unnamed.MenuItem2;

public class InsuranceMenus extends SessionManagement implements ResponseListener {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public String titleText = StringDecoder.decode(-86303708635619L);
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.recent_trx_lay)
    public LinearLayout recentTrxLay;
    @BindView(R.id.main_lay)
    public RelativeLayout mainLay;
    @BindView(R.id.lay_terms)
    public LinearLayout layTerms;
    /**
     * Null until onCreate builds it. The recycler adapter setup and the item click listener both
     * work from this same list.
     */
    @Nullable
    public ArrayList<MenuItem2> menuList;

    @Nullable
    public String[] menuItems;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @Nullable
    public Typeface fontRegular;
    @Nullable
    public Typeface fontLight;
    @NonNull
    public String sectionTitle = StringDecoder.decode(-86179154584035L);
    @Nullable
    public Typeface fontBold;

    @NonNull
    public String sectionKey = StringDecoder.decode(-86174859616739L);

    public InsuranceMenus() {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONObject();
        StringDecoder.decode(-86187744518627L);
        StringDecoder.decode(-86183449551331L);
    }

    /**
     * Every error response ends in AppUtils.showGenericError(this); the response text is not read.
     */
    @Override
    public void handleError(String response) {
        try {
            // always ends in the error handling below
            throw null;
        } catch (Exception exception) {
            exception.getStackTrace();

            AppUtils.showGenericError(this);
        }
    }

    /**
     * System back and the header back button both call ActivityNavigator.navigateHome(this, 0); exceptions
     * are ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.navigateHome(this, 0);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.applySecureWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_menus);
        // Binds the @BindView fields through InsuranceMenus_ViewBinding, which also wires hdr_back
        // to onViewClicked. It runs before the try block, so a missing view is not caught here.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {

            this.fontLight = AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            this.fontRegular = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], this);
            this.fontBold = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);

            // The product name from the intent becomes the text of both hdrTitle and
            // menusHeaderTitle.
            this.titleText = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_PRODUCT_NAME, this));
            this.hdrTitle.setTypeface(this.fontBold);
            this.hdrTitle.setText(this.titleText);
            // The KEY_DATA extra is parsed as a JSON object. It must hold the terms HTML under the
            // key read further down, or that lookup throws.
            Map<String, ?> strings = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(AppUtils.getStringExtra(AppConstants2.KEY_DATA, this)));

            this.menusHeaderTitle.setText(this.titleText);
            this.menusHeaderTitle.setTypeface(this.fontRegular);
            // INVISIBLE hides the title but keeps its space in the layout.
            this.menusHeaderTitle.setVisibility(View.INVISIBLE);

            // menuList is built from a string array resource and then handed to AppUtils.setupRecyclerView to fill
            // comRecyList.
            this.menuList = ListParser.buildEntryItems(getResources().getStringArray(2130903079), ResourceIds.MENU_ICONS, AppConstants2.DELIMITERS[2], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this);
            AppUtils.setupRecyclerView(this.comRecyList, null, this.menuList, AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.menuListStyles[1], this);
            this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new InsuranceMenuClickListener(this)));
            new LayoutHelper().showRecentTransactions(this.recentTrxLay, AppConstants2.insuranceRecentKeys[0], AppConstants.insuranceRecentTypes[0], this);
            // The terms panel is shown and the main content hidden. Nothing in this class makes
            // mainLay visible again.
            this.layTerms.setVisibility(View.VISIBLE);
            this.mainLay.setVisibility(View.GONE);
            final WebView webView = (WebView)findViewById(R.id.web_view_terms);
            TextView title = (TextView)findViewById(R.id.txt_insurance_title);
            TextView content = (TextView)findViewById(R.id.txt_insurance_content);
            Button agreeBtn = (Button)findViewById(R.id.btn_agree);
            // The agree button's enabled state is set from AppConstants2.FLAGS[0]. Its click
            // listener is attached only at the end of onCreate.
            InputFieldUtils.setButtonEnabled(agreeBtn, AppConstants2.FLAGS[0], this);
            agreeBtn.setTypeface(fontBold);
            title.setTypeface(fontLight);
            content.setTypeface(fontRegular);
            // OR-ing keeps the paint flags already set and adds the underline.
            title.setPaintFlags(title.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // A missing key makes get return null and toString throw. The outer catch logs the
            // exception, and the content text and the agree listener are then never set.
            String html = strings.get(StringDecoder.decode(-86196334453219L)).toString();
            // The same HTML is sent to the WebView, with a decoded MIME type and no encoding, and
            // to the content TextView below.
            webView.loadData(html, StringDecoder.decode(-85839852167651L), null);
            // The fixed font family string is a decoded prefix followed by the string form of the
            // fontRegular Typeface object.
            webView.getSettings().setFixedFontFamily(StringDecoder.decode(-85818377331171L)+fontRegular);
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
            content.setText(Html.fromHtml(html,0));
            agreeBtn.setOnClickListener(new InsuranceMenuClickListener2(this));
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            // Only hdr_back is bound to this method. Any other id falls through with no action.
            switch (view.getId()) {
                case R.id.hdr_back /*2131296891*/:
                    ActivityNavigator.navigateHome(this, 0);
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
