/*
 * Runs a list screen that reads a JSON array from a string extra, turns each element into its
 * string form and shows the strings one per row through NameAdapter. The header title comes from a
 * second extra. Search text changes, the close icon and row touches are each handed to a helper
 * listener that receives this activity. names holds every entry, and filteredNames starts as a
 * copy of it.
 */
package com.mellenex.postlogin.mbwall.ft.otherbank;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.CloseListener;
import unnamed.JsonLexer;
import unnamed.ItemTouchListener;
import unnamed.NameAdapter;
import unnamed.SearchWatcher2;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Screen listing the names its caller hands it, with a search box and a close icon.
 */
public class SearchListScreen extends SessionManagement {

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.imgClose)
    public ImageView imgClose;

    @Nullable
    public Typeface searchTypeface,titleTypeface;

    @BindView(R.id.edtSearch)
    public NoMenuEditText edtSearchOne;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.commRecyContctDetailsLay)
    public RecyclerView commRecyContctDetailsLay;

    /**
     * Replaced in onCreate by the title its caller hands it.
     */
    @NonNull
    public String title = StringDecoder.decode(-199433147212259L);

    public NameAdapter adapter;
    /**
     * Both are built in onCreate with the same entries in the same order. Only names is handed to
     * the adapter.
     */
    public ArrayList<String> names,filteredNames;

    /**
     * Assigned an empty array by the constructor, so it stays non-null if onCreate fails before
     * the extra is parsed.
     */
    public JSONArray items;

    public SearchListScreen() {
        // Values and objects are created only for their construction side effects; none is kept
        boolean defaultFlag = AppConstants2.FLAGS[0];
        int defaultIndex = AppConstants2.INT_VALUES[0];
        new JSONArray();
        new JSONArray();
        new JSONObject();
        new JsonLexer(null);
        StringDecoder.decode(-199446032114147L);
        StringDecoder.decode(-199441737146851L);
        StringDecoder.decode(-199454622048739L);
        new Handler();
        new Thread();
        new JSONObject();
        StringDecoder.decode(-199450327081443L);
        StringDecoder.decode(-199463211983331L);
        items = new JSONArray();
    }


    /**
     * Uses the default back handling and ignores any exception it throws.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both setup helpers run before super.onCreate.
        AppUtils.initActivity(this);
        AppUtils.prepareListActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list_screen);
        // Binds the fields through SearchListScreen_ViewBinding. The try block below uses them, so
        // this must come first.
        ButterKnife.bind(this, getWindow().getDecorView());

        // One try covers all setup. A failure such as an extra that does not parse is only logged,
        // and it leaves the list, title and listeners unset.
        try {
            //------------------FONTS-----------------------------
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], this);
            searchTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[5], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], this);

            AppUtils.getStoredValue(AppConstants2.KEY_STORED_VALUE, this);
            AppUtils.getStoredEntry(AppConstants2.KEY_STORED_ENTRY, this);
            // Every element becomes one row through toString. An array of three objects gives
            // three rows showing their JSON text, and an empty array gives an empty list.
            items = StringUtils.parseJsonArray(AppUtils.getStringExtra(AppConstants.EXTRA_DATA_KEY, this));
            StringUtils.nonNullString(AppUtils.getStoredString(AppConstants2.KEY_INITIAL_LIST, this));

            names = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                names.add(items.get(i).toString());

            }

            filteredNames = new ArrayList<>();
            filteredNames.addAll(names);


            //Setting up RecyclerView
            commRecyContctDetailsLay.setLayoutManager(new GridLayoutManager(this, 1));
            adapter = new NameAdapter(names, this);
            commRecyContctDetailsLay.setAdapter(adapter);

            title = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants.EXTRA_TITLE, this));

            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(title);

            edtSearchOne.setTypeface(searchTypeface);
            edtSearchOne.addTextChangedListener(new SearchWatcher2(this));

            imgClose.setOnClickListener(new CloseListener(this));

            commRecyContctDetailsLay.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemTouchListener(this)));


        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * The back arrow calls super.onBackPressed directly, bypassing this class's override and its
     * exception guard.
     */
    @OnClick({R.id.hdrBack})
    public void onViewClicked(View view) {
        try {

            if (view.getId() == R.id.hdrBack)
                super.onBackPressed();

        }catch (Exception e){}

    }

}
