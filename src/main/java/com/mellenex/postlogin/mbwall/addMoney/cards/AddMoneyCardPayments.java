/*
 * Shows a card product's terms and a grouped list of card payment entries, and opens the add-money
 * form for the entry picked. onCreate binds views, sets the header text from the intent, and reads
 * an HTML terms string from a JSON intent extra. It shows that HTML in both a WebView and a
 * TextView, then builds the list. Row taps reach onItemClicked through PaymentItemClickListener,
 * which records the pick in selectedId and selectedName before navigating. The accept button gets
 * a SubmitClickListener that holds this activity.
 */
package com.mellenex.postlogin.mbwall.addMoney.cards;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.HashMap;

import org.json.simple.JSONObject;
import unnamed.PaymentItemClickListener;
import unnamed.Tabs;
import unnamed.SubmitClickListener;
import unnamed.ResponseListener;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.ListParser;
import unnamed.InputFieldUtils;
import unnamed.MenuItem2;

public class AddMoneyCardPayments extends SessionManagement implements ResponseListener {
   @NonNull
   public String headerText = "";
   @NonNull
   public String selectedId = "";
   @Nullable
   public ArrayList<MenuItem2> items;
   @NonNull
   public String selectedName = "";
    @BindView(R.id.lay_terms)
   public LinearLayout layTerms;
    @BindView(R.id.main_lay)
   public LinearLayout mainLay;
    @BindView(R.id.recent_trx_lay)
   public LinearLayout recentTrxLay;
    @BindView(R.id.hdr_title)
   public TextView hdrTitle;
    @BindView(R.id.no_benf_list)
   public TextView noBenfList;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.hdr_back)
   public ImageView hdrBack;
    @Nullable
   public Typeface labelFont, bodyFont, titleFont;
   /**
    * Set to this in onCreate.
    */
   public AddMoneyCardPayments activity;


   public AddMoneyCardPayments() {
      new ArrayList<>();
      new ArrayList<>();
      new JSONObject();
      new JsonLexer(null);
      boolean flag = AppConstants2.FLAGS[1];
   }

   /**
    * Static handler for a tap at position. It copies the item's type and title into selectedId and
    * selectedName, then opens the add-money form with them unless
    * ListParser.handleSharedPrefsEntries returns true for the name. If items is null or position
    * is out of range, the exception is only logged.
    */
   public static void onItemClicked(AddMoneyCardPayments payments, int position) {
      try {
         payments.selectedId = payments.items.get(position).type;
         String name = payments.items.get(position).title;
         payments.selectedName = name;
         String[] titles = Tabs.TITLES;
         if (!ListParser.handleSharedPrefsEntries(name, payments)) {
            ActivityNavigator.openAddMoneyForm(payments, payments.selectedId, payments.selectedName);
         }
      } catch (Exception e) {
         AppUtils.logException(e);
      }

   }

   @Override
   public void onResponse(String result) {
      try {
         // Always ends in the generic error path
         throw null;
      } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
   }

   @Override
   public void onBackPressed() {
      try {
         // Back closes this activity with finish, and any exception from it is ignored.
         this.finish();
      } catch (Exception e) {
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // prepareScreen is called before super.onCreate and before the content view exists.
      AppUtils.prepareScreen(this);
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_dis_addmony_internet);
      // Binding against the decor view lets ButterKnife find every annotated id in the window and
      // attach hdr_back's click handler.
      ButterKnife.bind(this, this.getWindow().getDecorView());
      this.activity = this;

       String[] labels;
      int[] icons;
      String listType;
      boolean[] flags;
      boolean[] listFlags;
      try {
         this.labelFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this);
         this.bodyFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this);
         AppUtils.loadTypeface(AppConstants2.FONT_PATHS[5], this);
         this.titleFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this);
         AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this);
         this.headerText = AppUtils.getIntentValue(AppConstants2.KEY_PRODUCT_NAME, this);
         this.hdrTitle.setTypeface(this.titleFont);
         this.hdrTitle.setText(this.headerText);
         this.noBenfList.setTypeface(this.labelFont);
         // The data extra goes through toStringOrEmpty before it is parsed into a map.
         HashMap config = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(AppUtils.getIntentValue(AppConstants2.KEY_DATA, this)));
         // The terms panel is shown and the main content hidden; nothing in this class reverses
         // that.
         this.layTerms.setVisibility(View.VISIBLE);
         this.mainLay.setVisibility(View.GONE);
         WebView termsView = (WebView) findViewById(R.id.web_view_terms);
         TextView termsLink = (TextView) findViewById(R.id.txt_terms_title);
         TextView termsText = (TextView) findViewById(R.id.terms_text);
         Button acceptButton = (Button) findViewById(R.id.btnAccept);
         // The accept button starts in the state given by FLAGS[0].
         InputFieldUtils.setButtonEnabled(acceptButton, AppConstants2.FLAGS[0], this);
         acceptButton.setTypeface(this.titleFont);
         termsLink.setTypeface(this.labelFont);
         termsText.setTypeface(this.bodyFont);
         // 8 is Paint.UNDERLINE_TEXT_FLAG
         termsLink.setPaintFlags(8 | termsLink.getPaintFlags());
         // If the map has no AMCTermsConditions entry, get returns null and toString throws, so
         // the rest of setup, including the list, is skipped and only logged.
         String terms = config.get("AMCTermsConditions").toString();
         // The same HTML goes to the WebView with no base URL and to termsText through
         // Html.fromHtml with flags 0.
         termsView.loadDataWithBaseURL(null, terms, "text/html", "UTF-8", null);
         termsView.getSettings().setFixedFontFamily("" + this.bodyFont);
         termsText.setText(Html.fromHtml(terms, 0));
         labels = this.getResources().getStringArray(2130903054);
         icons = ResourceIds.CARD_PAYMENT_ICONS;
         listType = AppConstants2.LIST_TYPES[2];
         flags = AppConstants2.FLAGS;
         // Labels come from the string array, paired with CARD_PAYMENT_ICONS; the first boolean
         // here is FLAGS[1] and the second FLAGS[0].
         this.items = ListParser.buildFilteredEntryItems(labels, icons, listType, flags[1], flags[0], this);
         RecyclerView recyclerView = this.comRecyList;
         listFlags = AppConstants2.FLAGS;
         String listStyle = AppConstants2.LIST_STYLES[1];
         // Grouped list with a null second argument, the flag pattern FLAGS[1], FLAGS[0],
         // FLAGS[0], FLAGS[1] and LIST_STYLES[1].
         AppUtils.setUpGroupedRecyclerView(recyclerView, null, this.items, listFlags[1], listFlags[0], listFlags[0], listFlags[1], listStyle, this);
         this.comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new PaymentItemClickListener(this)));
         acceptButton.setOnClickListener(new SubmitClickListener(this));
      } catch (Exception e) {
         AppUtils.logException(e);
      }

   }

   @OnClick
   public void onViewClicked(View view) {
      try {
         // Only the back arrow is handled; other ids do nothing, and exceptions are ignored.
         if (view.getId() == R.id.hdr_back) {
            this.finish();
         }

      } catch (Exception e) {
      }
   }
}
