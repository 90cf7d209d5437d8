/*
 * Fills the result-details screen from one keyed result string. Each entry point reads that string
 * with AppUtils.getStringExtra under AppConstants2.resultDataKey, inflates or looks up views, and
 * takes single values out with ListParser.getValueIfKeyExists before setting texts, typefaces,
 * images and visibility. showResult runs bindImageResult then bindRowsAndButtons, and
 * showDetailedResult runs bindTableResult then bindRowVisibility. Views and texts live in public
 * static fields that each call overwrites, so later steps read what earlier ones stored. Each
 * public method catches any Exception and passes it to AppUtils.logException, so a failure ends
 * that method quietly.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.commadpter.ResultDetailsRecyclerAdapter;
import com.mellenex.commadpter.ResultDetailsRecyclerAdapterOne;

import org.json.JSONObject;
import org.json.simple.JSONArray;

public class ResultDetailsBinder
{
    /**
     * Texts and visibility flags shared by all binder methods; a row or button is hidden when its
     * flag equals AppConstants2.flagValues[1] ignoring case, and any other value leaves it as it
     * is.
     */
    @NonNull
    public static String localeTag, detailKey, titleText, descriptionText, detailText, recyclerKey, subtitleText;
    @NonNull
    public static String noteText, valueText, labelText, extraText, buttonLabel, row2Visibility, row0Visibility;
    @NonNull
    public static String row5Visibility, row1Visibility, row3Visibility, buttonVisibility, row6Visibility;
    @NonNull
    public static String row4Visibility, containerVisibility, row7Visibility, row8Visibility, row9Visibility;
    /**
     * View references set by the most recent inflate or lookup; each binder overwrites them, so
     * they point at whichever layout was bound last.
     */
    public static View headerView, contentView;
    public static ImageView iconView;
    public static TextView primaryTitleView, subtitleView, noteView, detailView, valueView, labelView;
    public static TextView extraView, buttonView, statusView, actionView;
    public static RecyclerView recyclerView;
    public static LinearLayout footerLayout;
    /**
     * The ten table rows, looked up by id inside the row container; they stay null until
     * bindRowVisibility or bindRowsAndButtons runs.
     */
    public static LinearLayout rowLayout0, rowLayout1, rowLayout2, rowLayout3, rowLayout4;
    public static LinearLayout rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9;

    // Initial values from the encoded string table; some decoded entries are not stored.
    static {
        // Results of calls that are not assigned are discarded at once; the assigned ones are only
        // starting values until a binder method writes the field.
        EncodedStrings.decode(-243576821080547L);
        localeTag = EncodedStrings.decode(-243589705982435L);
        detailKey = EncodedStrings.decode(-243585411015139L);
        titleText = EncodedStrings.decode(-243598295917027L);
        descriptionText = EncodedStrings.decode(-243594000949731L);
        detailText = EncodedStrings.decode(-243606885851619L);
        recyclerKey = EncodedStrings.decode(-243602590884323L);
        subtitleText = EncodedStrings.decode(-243752914739683L);
        noteText = EncodedStrings.decode(-243748619772387L);
        EncodedStrings.decode(-243761504674275L);
        valueText = EncodedStrings.decode(-243757209706979L);
        // labelText is built by joining three decoded parts rather than from one.
        labelText = EncodedStringJoiner.join(-243770094608867L, -243765799641571L, -243778684543459L);
        extraText = EncodedStrings.decode(-243774389576163L);
        buttonLabel = EncodedStrings.decode(-243787274478051L);
        EncodedStrings.decode(-243782979510755L);
        EncodedStrings.decode(-243795864412643L);
        EncodedStrings.decode(-243791569445347L);
        EncodedStrings.decode(-243804454347235L);
        EncodedStrings.decode(-243800159379939L);
        EncodedStrings.decode(-243813044281827L);
        row2Visibility = EncodedStrings.decode(-243808749314531L);
        row0Visibility = EncodedStrings.decode(-243684195262947L);
        row5Visibility = EncodedStrings.decode(-243679900295651L);
        row1Visibility = EncodedStrings.decode(-243692785197539L);
        row3Visibility = EncodedStrings.decode(-243688490230243L);
        buttonVisibility = EncodedStrings.decode(-243701375132131L);
        row6Visibility = EncodedStrings.decode(-243697080164835L);
        row4Visibility = EncodedStrings.decode(-243709965066723L);
        containerVisibility = EncodedStrings.decode(-243705670099427L);
        row7Visibility = EncodedStrings.decode(-243718555001315L);
        row8Visibility = EncodedStrings.decode(-243714260034019L);
        row9Visibility = EncodedStrings.decode(-243727144935907L);
        // These instances are created and immediately dropped; nothing keeps a reference to them.
        new JSONObject();
        new JsonLexer(null);
        new JSONArray();
        rowLayout0 = null;
        rowLayout1 = null;
        rowLayout2 = null;
        rowLayout3 = null;
        rowLayout4 = null;
        rowLayout5 = null;
        rowLayout6 = null;
        rowLayout7 = null;
        rowLayout8 = null;
        rowLayout9 = null;
    }

    /**
     * Binds the image header and then the table rows and buttons for one result. containerViews
     * needs at least three entries ([0] for the rowLayout2 lookup, [1] and [2] for the header and
     * content), tableRows at least one and typefaces at least four. The flags are passed in
     * different orders: isSuccess reaches bindImageResult as showInnerContainer and
     * showScannerImage as useAltImage, while bindRowsAndButtons gets showScannerImage as
     * showInnerContainer and isSuccess as isSuccess.
     */
    public static void showResult(ViewGroup[] containerViews, LinearLayout[] tableRows,
                                  Button primaryBtn, Button secondaryBtn,
                                  String resultValue, String resultAdditional,
                                  Typeface[] typefaces, boolean showScannerImage,
                                  boolean isSuccess, Activity activity)
    {
        try {
            // Stored in the static field as well as passed on, so later reads of localeTag see
            // this result.
            localeTag = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.resultDataKey, activity));

            ViewGroup imageContainer = containerViews[1];
            ViewGroup imageContainerInner = containerViews[2];

            bindImageResult(localeTag, new ViewGroup[]{imageContainer, imageContainerInner},
                    typefaces, isSuccess, showScannerImage, activity);

            bindRowsAndButtons(localeTag, containerViews,
                    tableRows, primaryBtn, secondaryBtn, resultValue, resultAdditional,
                    typefaces, showScannerImage, isSuccess, activity);
        }
        catch (Exception e) { AppUtils.logException(e); }
    }

    /**
     * Gives recycler a vertical LinearLayoutManager and picks the adapter class from
     * useCompactAdapter, both adapters built from the same rawItems string; the early return keeps
     * the second setAdapter from replacing the first.
     */
    public static void setupRecycler(RecyclerView recycler, String rawItems,
                                     boolean useCompactAdapter, Activity activity)
    {
        try {
            recycler.setLayoutManager(new LinearLayoutManager(activity));
            recycler.setNestedScrollingEnabled(false);
            recycler.setVisibility(View.VISIBLE);
            if (useCompactAdapter) {
                recycler.setAdapter(new ResultDetailsRecyclerAdapter(rawItems, activity));
                return;
            }
            recycler.setAdapter(new ResultDetailsRecyclerAdapterOne(rawItems, activity));
        }
        catch (Exception e) { AppUtils.logException(e); }
    }

    /**
     * Inflates the success layout into containerViews[0] and fills its title, detail and value
     * texts and the list. Because inflate is called with attachToRoot true it returns the
     * container itself, so contentView is containerViews[0] and the id lookups search everything
     * already in it. typefaces needs at least three entries.
     */
    public static void bindFirstResult(ViewGroup[] containerViews, Typeface[] typefaces,
                                       String scannedBtn, Activity activity)
    {
        try {
            ViewGroup container = containerViews[0];
            contentView = activity.getLayoutInflater().inflate(
                    R.layout.activity_resultdetails_success, container, true);

            primaryTitleView = contentView.findViewById(R.id.ac_m_resultdetails_success_rl_001_tv_002);
            detailView = contentView.findViewById(R.id.ac_m_resultdetails_success_rl_001_tv_001);
            valueView = contentView.findViewById(R.id.ac_m_resultdetails_success_rl_003_tv_002);
            recyclerView = contentView.findViewById(R.id.ac_m_resultdetails_success_rv_001);
            recyclerView.setVisibility(View.VISIBLE);

            primaryTitleView.setTypeface(typefaces[1]);
            detailView.setTypeface(typefaces[2]);
            valueView.setTypeface(typefaces[1]);

            localeTag = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.resultDataKey, activity));
            titleText = StringUtils.nonNullString(scannedBtn);
            detailText = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[1], localeTag);

            if (titleText.isEmpty()) { titleText = activity.getResources().getString(R.string.scanner_qrcode_deviceid_title); }
            valueText = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[6], localeTag);
            // descriptionText is looked up here but not shown by this method.
            descriptionText = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[0], localeTag);

            primaryTitleView.setText(titleText);
            detailView.setText(detailText);
            valueView.setText(valueText);

            // The list content comes from resultKeys[2] and uses the adapter chosen by
            // adapterFlags[0].
            recyclerKey = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[2], localeTag);
            setupRecycler(recyclerView, recyclerKey, AppConstants2.adapterFlags[0], activity);
        }
        catch (Exception e) { AppUtils.logException(e); }
    }

    /**
     * Inflates the header into containerViews[0] and the content into containerViews[1], then sets
     * the title text, extra text and icon; with attachToRoot true, headerView and contentView are
     * those containers. showInnerContainer picks the message_001 texts and image_001_1, otherwise
     * message_003 and image_002_2; useAltImage picks the _alt string, and only when no description
     * was found. Example: showInnerContainer false, useAltImage true and an empty description give
     * message_003_alt with image_002_2.
     */
    public static void bindImageResult(String localeCode, ViewGroup[] containerViews,
                                       Typeface[] typefaces, boolean showInnerContainer,
                                       boolean useAltImage, Activity activity)
    {
        try {
            ViewGroup outerContainer = containerViews[0];
            headerView = activity.getLayoutInflater().inflate(
                    R.layout.activity_resultdetails_table4_rl, outerContainer, true);

            iconView = headerView.findViewById(R.id.ac_m_resultdetails_table_rl_001_iv_001);
            primaryTitleView = headerView.findViewById(R.id.ac_m_resultdetails_success_rl_001_tv_002);
            detailView = headerView.findViewById(R.id.ac_m_resultdetails_success_rl_001_tv_001);

            ViewGroup innerContainer = containerViews[1];
            contentView = activity.getLayoutInflater().inflate(
                    R.layout.activity_resultdetails_table5_rl, innerContainer, true);

            extraView = contentView.findViewById(R.id.ac_m_resultdetails_table_rl_005_tv_002);
            valueView = contentView.findViewById(R.id.ac_m_resultdetails_success_rl_003_tv_002);

            // typefaces needs at least four entries here; detailView and valueView get typefaces
            // but no new text.
            primaryTitleView.setTypeface(typefaces[3]);
            detailView.setTypeface(typefaces[2]);
            extraView.setTypeface(typefaces[2]);
            valueView.setTypeface(typefaces[3]);

            descriptionText = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[0], localeCode);
            extraText = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[1], localeCode);

            // extraText tries resultKeys[1] first and resultKeys[3] only when that is empty.
            if (StringUtils.nonNullString(extraText).length() == 0) {
                extraText = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[3], localeCode);
            }

            if (showInnerContainer) {
                if (StringUtils.nonNullString(descriptionText).length() == 0) {
                    if (useAltImage) {
                        descriptionText = activity.getResources().getString(R.string.ac_m_resultdetails_message_001_alt);
                    } else {
                        descriptionText = activity.getResources().getString(R.string.ac_m_resultdetails_message_001);
                    }
                }
                iconView.setImageResource(R.drawable.value_instructions_image_001_1);
            } else {
                if (StringUtils.nonNullString(descriptionText).length() == 0) {
                    if (useAltImage) {
                        descriptionText = activity.getResources().getString(R.string.ac_m_resultdetails_message_003_alt);
                    } else {
                        descriptionText = activity.getResources().getString(R.string.ac_m_resultdetails_message_003);
                    }
                }
                iconView.setImageResource(R.drawable.value_instructions_image_002_2);
            }

            primaryTitleView.setText(descriptionText);
            extraView.setText(extraText);
        }
        catch (Exception e) { AppUtils.logException(e); }
    }

    /**
     * Binds the table header and content, then the rows and buttons, then falls back to
     * secondaryBtnText for the label. containerViews needs two entries and rowContainers one.
     */
    public static void showDetailedResult(ViewGroup[] containerViews, LinearLayout[] rowContainers,
                                          Button primaryBtn, Button secondaryBtn, String secondaryBtnText,
                                          Typeface[] typefaces, boolean isSuccess, Activity activity)
    {
        try {
            localeTag = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.resultDataKey, activity));
            // bindTableResult reads the result string itself; the read above gives
            // bindRowVisibility the same value.
            bindTableResult(containerViews, typefaces, isSuccess, activity);
            bindRowVisibility(localeTag, rowContainers, primaryBtn, secondaryBtn,
                    typefaces, isSuccess, activity);
            // This check must follow bindRowVisibility, which writes buttonLabel; if that method
            // failed before writing it, buttonLabel still holds its starting value or the one from
            // an earlier call.
            if (StringUtils.nonNullString(buttonLabel).length() == 0) {
                buttonLabel = secondaryBtnText;
                secondaryBtn.setText(buttonLabel);
            }
        }
        catch (Exception e) { AppUtils.logException(e); }
    }

    /**
     * Looks up the ten rows inside containers[0], gives their value texts one typeface
     * (typefaces[3], so four entries are needed), sets the secondary button label and decides
     * which rows stay. A row id that is not found leaves its field null, and building rowTexts
     * then throws, which ends the method at the outer catch before any visibility is applied.
     */
    public static void bindRowVisibility(String localeCode, LinearLayout[] containers,
                                         Button primaryBtn, Button secondaryBtn,
                                         Typeface[] typefaces, boolean isSuccess, Activity activity)
    {
        try {
            LinearLayout tableLayout = containers[0];
            rowLayout0 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_001);
            rowLayout1 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_003);
            rowLayout2 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_005);
            rowLayout3 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_007);
            rowLayout4 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_009);
            rowLayout5 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_011);
            rowLayout6 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_013);
            rowLayout7 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_015);
            rowLayout8 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_017);
            rowLayout9 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_019);

            TextView[] rowTexts = {
                    rowLayout0.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_001_tv_002),
                    rowLayout1.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_003_tv_002),
                    rowLayout2.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_005_tv_002),
                    rowLayout3.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_007_tv_002),
                    rowLayout4.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_009_tv_002),
                    rowLayout5.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_011_tv_002),
                    rowLayout6.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_013_tv_002),
                    rowLayout7.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_015_tv_002),
                    rowLayout8.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_017_tv_002),
                    rowLayout9.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_019_tv_002)
            };
            Typeface rowTypeface = typefaces[3];

            // Stops at the first view that fails
            for (TextView rowText : rowTexts) {
                try { rowText.setTypeface(rowTypeface); }
                catch (Exception e) { AppUtils.logException(e); break; }
            }

            // The button label tries resultKeys[14], then resultKeys[15] when the first is empty.
            buttonLabel = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[14], localeCode);
            if (StringUtils.nonNullString(buttonLabel).length() == 0) {
                buttonLabel = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[15], localeCode);
            }

            // detailKey is a second keyed string; when non-empty it decides the button and rows 1
            // to 6 on success.
            detailKey = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[16], localeCode);

            // On failure every flag is the hide value, so the container, all rows and the
            // secondary button are hidden.
            if (!isSuccess) {
                String[] flags = AppConstants2.flagValues;
                row0Visibility = flags[1];
                row3Visibility = flags[1];
                row4Visibility = flags[1];
                row1Visibility = flags[1];
                buttonVisibility = flags[1];
                row2Visibility = flags[1];
                row5Visibility = flags[1];
                row6Visibility = flags[1];
                containerVisibility = flags[1];
                secondaryBtn.setVisibility(View.GONE);
                row7Visibility = flags[1];
                row8Visibility = flags[1];
                row9Visibility = flags[1];
            } else {
                // On success only the container and rows 3 and 4 get flagValues[0]; with an empty
                // detailKey rows 0-2 and 5-9 and the secondary button are hidden.
                String[] flags = AppConstants2.flagValues;
                containerVisibility = flags[0];
                row0Visibility = flags[1];
                row3Visibility = flags[0];
                row4Visibility = flags[0];
                row1Visibility = flags[1];
                buttonVisibility = flags[1];
                row2Visibility = flags[1];
                row5Visibility = flags[1];
                row6Visibility = flags[1];
                row7Visibility = flags[1];
                row8Visibility = flags[1];
                row9Visibility = flags[1];

                // The detail string overrides the button and rows 1-6 only; row 0, rows 7-9 and
                // the container keep the defaults above.
                if (!detailKey.isEmpty()) {
                    buttonVisibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[0], detailKey);
                    row1Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[1], detailKey);
                    row2Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[2], detailKey);
                    row3Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[3], detailKey);
                    row4Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[4], detailKey);
                    row5Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[5], detailKey);
                    row6Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[6], detailKey);
                }
            }

            // Views are only ever set to GONE here, never back to VISIBLE, so a row hidden by an
            // earlier call stays hidden even when its new flag is not the hide value.
            if (buttonVisibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { secondaryBtn.setVisibility(View.GONE); }
            if (containerVisibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { containers[0].setVisibility(View.GONE); }
            if (row0Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout0.setVisibility(View.GONE); }
            if (row1Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout1.setVisibility(View.GONE); }
            if (row2Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout2.setVisibility(View.GONE); }
            if (row3Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout3.setVisibility(View.GONE); }
            if (row4Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout4.setVisibility(View.GONE); }
            if (row5Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout5.setVisibility(View.GONE); }
            if (row6Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout6.setVisibility(View.GONE); }
            if (row7Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout7.setVisibility(View.GONE); }
            if (row8Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout8.setVisibility(View.GONE); }
            if (row9Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout9.setVisibility(View.GONE); }

            // The primary button gets typefaces[1] and the secondary typefaces[2], while
            // bindRowsAndButtons uses typefaces[3] for both.
            primaryBtn.setTypeface(typefaces[1]);
            // The label is set even when the button was just hidden.
            secondaryBtn.setText(buttonLabel);
            secondaryBtn.setTypeface(typefaces[2]);
        }
        catch (Exception e) { AppUtils.logException(e); }
    }

    /**
     * Same row binding as bindRowVisibility, but rowLayout2 is looked up in containerViews[0]
     * instead of the row container, the primary button shows resultValue, and the label has a
     * third fallback. containerViews and containers each need one entry, typefaces four.
     */
    public static void bindRowsAndButtons(String localeCode, ViewGroup[] containerViews,
                                          LinearLayout[] containers, Button primaryBtn, Button secondaryBtn,
                                          String resultValue, String altPrimaryLabel, Typeface[] typefaces,
                                          boolean showInnerContainer, boolean isSuccess, Activity activity)
    {
        try {
            ViewGroup outerContainer = containerViews[0];
            LinearLayout tableLayout = containers[0];

            rowLayout0 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_001);
            rowLayout1 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_003);
            rowLayout2 = outerContainer.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_005);
            rowLayout3 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_007);
            rowLayout4 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_009);
            rowLayout5 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_011);
            rowLayout6 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_013);
            rowLayout7 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_015);
            rowLayout8 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_017);
            rowLayout9 = tableLayout.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_019);

            TextView[] rowTexts = {
                    rowLayout0.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_001_tv_002),
                    rowLayout1.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_003_tv_002),
                    rowLayout2.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_005_tv_002),
                    rowLayout3.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_007_tv_002),
                    rowLayout4.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_009_tv_002),
                    rowLayout5.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_011_tv_002),
                    rowLayout6.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_013_tv_002),
                    rowLayout7.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_015_tv_002),
                    rowLayout8.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_017_tv_002),
                    rowLayout9.findViewById(R.id.ac_m_resultdetails_rl_008_tab_rl_019_tv_002)
            };

            Typeface rowTypeface = typefaces[3];
            // Stops at the first view that fails
            for (TextView rowText : rowTexts) {
                try { rowText.setTypeface(rowTypeface); }
                catch (Exception e) { AppUtils.logException(e); break; }
            }

            // Label order: resultKeys[14], then resultKeys[15], then altPrimaryLabel when both are
            // empty.
            buttonLabel = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[14], localeCode);
            if (StringUtils.nonNullString(buttonLabel).length() == 0) {
                buttonLabel = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[15], localeCode);
                if (buttonLabel.length() == 0) {
                    buttonLabel = altPrimaryLabel;
                }
            }

            detailKey = ListParser.getValueIfKeyExists(AppConstants2.resultKeys[16], localeCode);

            // On failure the secondary button and row 9 get flagValues[0] while the container is
            // hidden; row 9 is found inside containers[0], so hiding the container hides it too.
            if (!isSuccess) {
                String[] flags = AppConstants2.flagValues;
                row0Visibility = flags[1];
                row3Visibility = flags[1];
                row4Visibility = flags[1];
                row1Visibility = flags[1];
                buttonVisibility = flags[0];
                row2Visibility = flags[1];
                row5Visibility = flags[1];
                row6Visibility = flags[1];
                containerVisibility = flags[1];
                row7Visibility = flags[1];
                row8Visibility = flags[1];
                row9Visibility = flags[0];
            } else {
                // On success the container and secondary button get flagValues[0] and every row
                // starts hidden.
                String[] flags = AppConstants2.flagValues;
                containerVisibility = flags[0];
                row0Visibility = flags[1];
                row3Visibility = flags[1];
                row4Visibility = flags[1];
                row1Visibility = flags[1];
                buttonVisibility = flags[0];
                row2Visibility = flags[1];
                row5Visibility = flags[1];
                row6Visibility = flags[1];
                row7Visibility = flags[1];
                row8Visibility = flags[1];
                row9Visibility = flags[1];

                // showInnerContainer sets rows 3, 4 and 7 to flagValues[0]; for example success,
                // showInnerContainer true and an empty detailKey leave rows 3, 4 and 7 plus the
                // secondary button unhidden.
                if (showInnerContainer) {
                    row7Visibility = flags[0];
                    row4Visibility = flags[0];
                    row3Visibility = flags[0];
                }

                // A non-empty detailKey still overrides the button and rows 1-6, so it can hide
                // rows 3 and 4 again, while row 7 keeps the value set above.
                if (!detailKey.isEmpty()) {
                    buttonVisibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[0], detailKey);
                    row1Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[1], detailKey);
                    row2Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[2], detailKey);
                    row3Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[3], detailKey);
                    row4Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[4], detailKey);
                    row5Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[5], detailKey);
                    row6Visibility = ListParser.getValueIfKeyExists(AppConstants2.visibilityKeys[6], detailKey);
                }
            }

            // As in bindRowVisibility, visibility only moves to GONE.
            if (buttonVisibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { secondaryBtn.setVisibility(View.GONE); }
            if (containerVisibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { containers[0].setVisibility(View.GONE); }
            if (row0Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout0.setVisibility(View.GONE); }
            if (row1Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout1.setVisibility(View.GONE); }
            if (row2Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout2.setVisibility(View.GONE); }
            if (row3Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout3.setVisibility(View.GONE); }
            if (row4Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout4.setVisibility(View.GONE); }
            if (row5Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout5.setVisibility(View.GONE); }
            if (row6Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout6.setVisibility(View.GONE); }
            if (row7Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout7.setVisibility(View.GONE); }
            if (row8Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout8.setVisibility(View.GONE); }
            if (row9Visibility.equalsIgnoreCase(AppConstants2.flagValues[1])) { rowLayout9.setVisibility(View.GONE); }

            primaryBtn.setTypeface(typefaces[3]);
            primaryBtn.setText(resultValue);
            secondaryBtn.setText(buttonLabel);
            secondaryBtn.setTypeface(typefaces[3]);
        }
        catch (Exception e) { AppUtils.logException(e); }
    }

    /**
     * Inflates the header layout into containerViews[0] and the table layout into
     * containerViews[1], sets typefaces on nine text views, fills them from tableResultKeys and
     * loads the list. Success falls back to message_002 for the title, hides the footer and uses
     * image_001_1; failure falls back to message_004 and the statement label, shows the footer and
     * uses image_002_2.
     */
    public static void bindTableResult(ViewGroup[] containerViews, Typeface[] typefaces,
                                       boolean isSuccess, Activity activity)
    {
        try {
            // Reads its own copy of the result string, so it does not depend on a caller having
            // set localeTag.
            localeTag = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.resultDataKey, activity));

            ViewGroup container4 = containerViews[0];
            headerView = activity.getLayoutInflater().inflate(
                    R.layout.activity_resultdetails_table4_rl, container4, true);

            LinearLayout headerLayout = headerView.findViewById(R.id.ac_m_resultdetails_rl_100);
            iconView = headerView.findViewById(R.id.ac_m_resultdetails_table_rl_001_iv_001);

            primaryTitleView = headerView.findViewById(R.id.ac_m_resultdetails_success_rl_001_tv_002);
            detailView = headerView.findViewById(R.id.ac_m_resultdetails_success_rl_001_tv_001);

            ViewGroup container5 = containerViews[1];
            contentView = activity.getLayoutInflater().inflate(
                    R.layout.activity_resultdetails_table3_tl, container5, true);

            TableLayout bodyTable = contentView.findViewById(R.id.tab_layout);
            recyclerView = contentView.findViewById(R.id.ac_m_resultdetails_success_rv_001);
            actionView = contentView.findViewById(R.id.ac_m_resultdetails_success_sw_001);
            footerLayout = contentView.findViewById(R.id.refreshLayout);

            labelView = contentView.findViewById(R.id.ac_m_resultdetails_table_rl_005_tv_001);
            extraView = contentView.findViewById(R.id.ac_m_resultdetails_table_rl_005_tv_002);
            buttonView = contentView.findViewById(R.id.ac_m_resultdetails_success_cb_001);

            subtitleView = contentView.findViewById(R.id.ac_m_resultdetails_success_table_rl_002_004);
            statusView = contentView.findViewById(R.id.ac_m_resultdetails_success_rl_002_iv_002);
            noteView = contentView.findViewById(R.id.ac_m_resultdetails_success_tv_001);

            primaryTitleView.setTypeface(typefaces[3]);
            detailView.setTypeface(typefaces[2]);
            labelView.setTypeface(typefaces[3]);
            extraView.setTypeface(typefaces[2]);
            actionView.setTypeface(typefaces[3]);
            statusView.setTypeface(typefaces[3]);
            buttonView.setTypeface(typefaces[3]);

            subtitleView.setTypeface(typefaces[3]);
            noteView.setTypeface(typefaces[3]);

            // Keys used here: [0] list content, [8] subtitle, [9] note, [1] title, [4] label, [5]
            // extra; the results of [2] and [3] are not kept.
            recyclerKey = ListParser.getValueIfKeyExists(AppConstants2.tableResultKeys[0], localeTag);
            subtitleText = ListParser.getValueIfKeyExists(AppConstants2.tableResultKeys[8], localeTag);
            noteText = ListParser.getValueIfKeyExists(AppConstants2.tableResultKeys[9], localeTag);

            subtitleView.setText(subtitleText);
            noteView.setText(noteText);

            // An empty subtitle hides its view; the note view stays as it is even when empty.
            if (subtitleText.isEmpty()) { subtitleView.setVisibility(View.GONE); }

            descriptionText = ListParser.getValueIfKeyExists(AppConstants2.tableResultKeys[1], localeTag);
            labelText = ListParser.getValueIfKeyExists(AppConstants2.tableResultKeys[4], localeTag);
            extraText = ListParser.getValueIfKeyExists(AppConstants2.tableResultKeys[5], localeTag);
            ListParser.getValueIfKeyExists(AppConstants2.tableResultKeys[2], localeTag);
            ListParser.getValueIfKeyExists(AppConstants2.tableResultKeys[3], localeTag);

            if (isSuccess) {
                if (descriptionText.isEmpty()) {
                    descriptionText = activity.getResources().getString(R.string.ac_m_resultdetails_message_002);
                }
                footerLayout.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.value_instructions_image_001_1);
            } else {
                if (descriptionText.isEmpty()) {
                    descriptionText = activity.getResources().getString(R.string.ac_m_resultdetails_message_004);
                }
                if (labelText.isEmpty()) {
                    labelText = activity.getResources().getString(R.string.ac_m_resultdetails_statement);
                }
                footerLayout.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.value_instructions_image_002_2);
            }

            primaryTitleView.setText(descriptionText);
            // detailView and extraView both show extraText.
            detailView.setText(extraText);
            labelView.setText(labelText);
            extraView.setText(extraText);

            setupRecycler(recyclerView, recyclerKey, AppConstants2.adapterFlags[0], activity);
        }
        catch (Exception e) { AppUtils.logException(e); }
    }

    // Names the callers use for the members above.
    public static void bind(ViewGroup[] views, LinearLayout[] rows, Button primary, Button secondary, String text, Typeface[] typefaces, boolean success, Activity a) { showDetailedResult(views, rows, primary, secondary, text, typefaces, success, a); }
    /**
     * Same call as bind, under another name.
     */
    public static void setupResultViews(ViewGroup[] views, LinearLayout[] rows, Button primary, Button secondary, String text, Typeface[] typefaces, boolean success, Activity a) { showDetailedResult(views, rows, primary, secondary, text, typefaces, success, a); }
    /**
     * This eight-argument bindDetails is a third alias of showDetailedResult.
     */
    public static void bindDetails(ViewGroup[] views, LinearLayout[] rows, Button primary, Button secondary, String text, Typeface[] typefaces, boolean success, Activity a) { showDetailedResult(views, rows, primary, secondary, text, typefaces, success, a); }
    /**
     * The bindDetails overloads are told apart by parameter types: a leading String goes to
     * bindImageResult, a boolean third argument to bindTableResult and a String third argument to
     * bindFirstResult.
     */
    public static void bindDetails(String locale, ViewGroup[] views, Typeface[] typefaces, boolean inner, boolean altImage, Activity a) { bindImageResult(locale, views, typefaces, inner, altImage, a); }
    public static void bindDetails(ViewGroup[] views, Typeface[] typefaces, boolean success, Activity a) { bindTableResult(views, typefaces, success, a); }
    public static void bindDetails(ViewGroup[] views, Typeface[] typefaces, String button, Activity a) { bindFirstResult(views, typefaces, button, a); }
}
