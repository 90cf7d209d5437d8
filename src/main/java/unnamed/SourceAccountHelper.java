/*
 * Static helpers that fill account lists, bottom-sheet pickers and autocomplete dropdowns, and
 * record what the user picks in shared static fields. Recycler setups split a delimited data
 * string into parallel column arrays with ListParser, then attach an adapter and a touch listener
 * guarded by AppUtils.selectedPosition; dropdown binders build a fresh ColorHolder on each click
 * and copy the tapped row's text into selectedText and the target views. The chosen account is
 * kept in the SELECTED_ACCOUNT_KEY preference and read back by loadSelectedAccount. Most listeners
 * read the static arrays when they fire, so a later setup call changes what earlier ones see.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.commadpter.DefaultRecyclerListSpinnerAdapter;
import com.mellenex.commadpter.DefaultSourceAccountRecylerAdapter;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.SourceAccountsRecyclerAdapter;
import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;
import java.util.Objects;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class SourceAccountHelper {
    @NonNull
    public static String selectedText = StringDecoder.decode(-243619770753507L);
    /**
     * Adapter rebuilt on every dropdown click; only the most recent one is kept.
     */
    public static ColorHolder colorHolder;
    /**
     * Adapter for the horizontal list built by setupSourceAccountsRecycler.
     */
    public static SourceAccountsRecyclerAdapter sourceAccountsAdapter;
    /**
     * Adapter for the vertical list built by setupSourceAccounts2.
     */
    public static DefaultSourceAccountRecylerAdapter sourceAccountAdapter;
    @Nullable
    public static DefaultCustomBottomSheetSpinnerDialog bottomSheetDialog;
    /**
     * Adapter for the list built by setupRecyclerSpinner.
     */
    public static DefaultRecyclerListSpinnerAdapter spinnerAdapter;

    // Account data fields
    @Nullable
    public static String pendingValue;
    @NonNull
    public static String accountNumber;
    @NonNull
    public static String accountId;
    @NonNull
    public static String branchName;

    @Nullable
    public static JSONObject cachedResponse;

    // Arrays
    @Nullable
    public static String[] accountIds, branchNames, accountNumbers, currencies, accountTypes;
    @Nullable
    public static String[] optionItems, valueItems, titleItems;

    /**
     * Splits data into five columns on DELIMITERS[0], using INDICES[0] through INDICES[4] for id,
     * number, branch, currency and type, and shows them in a vertical list. Unless readOnly,
     * tapping a new row saves that account and closes the activity with RESULT_OK. Each call that
     * passes the emptiness check adds another touch listener to the same view; earlier ones stay
     * attached.
     */
    public static void setupSourceAccounts2(RecyclerView recyclerView, String data, boolean readOnly, Activity activity) {
        try {
            accountIds = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[0]);
            accountNumbers = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[1]);
            branchNames = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[2]);
            currencies = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[3]);
            accountTypes = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[4]);
            int idCount = accountIds.length;
            // The number column, not the id column, decides whether anything is shown; when it is
            // empty the view is left untouched.
            if (accountNumbers.length != 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                sourceAccountAdapter = new DefaultSourceAccountRecylerAdapter(accountIds, accountNumbers, branchNames, currencies, accountTypes, AppConstants2.ADAPTER_TYPES[0], AppConstants2.FLAGS[1], readOnly, activity);
                // Nested scrolling is off so the list scrolls together with its parent instead of
                // on its own.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(sourceAccountAdapter);
                // In readOnly mode no touch listener is added, so rows cannot be selected.
                if (!readOnly) {
                    recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new RecyclerItemTouchListener.ItemClickCallback() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // AppUtils.selectedPosition is shared with the other list setups here;
                            // tapping the row it already names does nothing, and the activity
                            // stays open.
                            if (AppUtils.selectedPosition != position) {
                                AppUtils.selectedPosition = position;
                                // Full refresh so every row is rebound after the selection
                                // changes.
                                recyclerView.getAdapter().notifyDataSetChanged();
                                accountId = StringUtils.nonNullString(accountIds[position]);
                                accountNumber = StringUtils.nonNullString(accountNumbers[position]);
                                branchName = StringUtils.nonNullString(branchNames[position]);
                                // Stores id, number and branch joined by DELIMITERS[0] in that
                                // order, after passing the joined text through AppUtils.encrypt;
                                // with a delimiter d, id A1, number 100 and branch X are joined as
                                // A1d100dX.
                                AppConstants2.savePreference(AppConstants2.SELECTED_ACCOUNT_KEY, AppUtils.encrypt(StringUtils.nonNullString(accountId) + AppConstants2.DELIMITERS[0] + StringUtils.nonNullString(accountNumber) + AppConstants2.DELIMITERS[0] + StringUtils.nonNullString(branchName), activity), activity);
                                Intent resultIntent = new Intent();
                                // -1 is Activity.RESULT_OK; the intent carries no extras, so the
                                // choice travels only through the saved preference and the static
                                // fields.
                                activity.setResult(-1, resultIntent);
                                activity.finish();
                            }

                        }
                    }));
                }
            }
        } catch (Exception e) {
            // Catches failures during setup only; the tap callback runs later and its exceptions
            // are not caught here. Columns assigned before a failure stay replaced.
            AppUtils.logException(e);
        }

    }

    /**
     * Opens a bottom sheet over labels and values when labels is non-empty, passing searchable and
     * showValues through to the sheet. Picking a row dismisses the sheet and writes
     * labels[position] or values[position], chosen by useLabels, into selectedText and textView.
     * The activity must be a FragmentActivity; otherwise the cast throws and the catch only logs
     * it.
     */
    public static void showSpinnerDialog(String title, final AppCompatAutoCompleteTextView textView, final String[] labels, final String[] values, boolean searchable, boolean showValues, final boolean useLabels, final Activity activity) {
        try {
            if (labels.length != 0) {
                bottomSheetDialog = new DefaultCustomBottomSheetSpinnerDialog(title, labels, values, searchable, showValues, activity, new SpinnerSelectListener() {
                    @Override
                    public void onItemSelected(int position) {
                        bottomSheetDialog.dismiss();
                        if (useLabels) {
                            // position indexes both arrays, so values must be at least as long as
                            // labels when useLabels is false.
                            selectedText = labels[position];
                        } else {
                            selectedText = values[position];
                        }

                        textView.setText(selectedText);
                    }
                });
                // Shown through the activity's support fragment manager, under the sheet's own
                // tag.
                bottomSheetDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), bottomSheetDialog.getTag());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Same flow as showSpinnerDialog, but the pick is written into a NoMenuEditText, and it
     * likewise replaces the shared bottomSheetDialog.
     */
    public static void showSpinnerDialogNoMenu(String title, final NoMenuEditText editText, final String[] labels, final String[] values, boolean searchable, boolean showValues, final boolean useLabels, final Activity activity) {
        try {
            if (labels.length != 0) {
                bottomSheetDialog = new DefaultCustomBottomSheetSpinnerDialog(title, labels, values, searchable, showValues, activity, new SpinnerSelectListener() {
                    @Override
                    public void onItemSelected(int position) {
                        bottomSheetDialog.dismiss();
                        if (useLabels) {
                            selectedText = labels[position];
                        } else {
                            selectedText = values[position];
                        }

                        editText.setText(selectedText);
                    }
                });
                bottomSheetDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), bottomSheetDialog.getTag());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Binds a dropdown to fixed labels and values. It optionally pre-fills the field from labels
     * or values at INDICES[0]; each click then builds a new ColorHolder and opens the list, and a
     * selection copies the text shown in the tapped row into selectedText and the field. Unlike
     * the account binders, this one uses the arrays passed in, not the static columns.
     */
    public static void bindAutoComplete(final AppCompatAutoCompleteTextView dropdown, final String[] labels, final String[] values, final boolean displayValues, final boolean useLabelColumn, boolean applyDefault, boolean defaultFromLabels, final Activity activity) {
        try {
            if (applyDefault) {
                if (defaultFromLabels) {
                    // With an empty array this throws before any listener is set, and the catch
                    // leaves the field without click handling.
                    dropdown.setText(labels[AppConstants2.INDICES[0]]);
                } else {
                    dropdown.setText(values[AppConstants2.INDICES[0]]);
                }
            }

            dropdown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideKeyboard(activity);
                    colorHolder = new ColorHolder(labels, values, R.layout.item_source_account_dropdown, displayValues, activity);
                    // A threshold of 1 is the smallest allowed; showDropDown below opens the list
                    // without any typing.
                    dropdown.setThreshold(1);
                    dropdown.setAdapter(colorHolder);
                    // Closes any popup already open before reopening it with the adapter just set.
                    dropdown.dismissDropDown();
                    dropdown.showDropDown();
                }
            });
            dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    if (useLabelColumn) {
                        // Text is read from one of two fixed views inside the tapped row, chosen
                        // by useLabelColumn, so it is what the row displays rather than an array
                        // entry looked up by position.
                        selectedText = ((TextView) itemView.findViewById(2131297485)).getText().toString();
                    } else {
                        selectedText = ((TextView) itemView.findViewById(2131297486)).getText().toString();
                    }

                    dropdown.setText(selectedText);
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Splits data into title and value columns at INDICES[0] and INDICES[1] and lists them
     * vertically; the title column decides whether anything is shown. Tapping a new row returns
     * its position as the SELECTED_POSITION_EXTRA extra with RESULT_OK and closes the activity.
     * The touch listener is added on every non-empty call, whatever singleChoice is.
     */
    public static void setupRecyclerSpinner(RecyclerView recyclerView, String data, boolean singleChoice, Activity activity) {
        try {
            titleItems = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[0]);
            valueItems = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[1]);
            int titleCount = titleItems.length;
            if (titleItems.length != 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                int adapterType = AppConstants2.ADAPTER_TYPES[0];
                spinnerAdapter = new DefaultRecyclerListSpinnerAdapter(valueItems, valueItems, singleChoice, activity);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(spinnerAdapter);
                recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new RecyclerItemTouchListener.ItemClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The same shared selectedPosition guard applies, so the row already
                        // recorded there cannot be returned.
                        if (AppUtils.selectedPosition != position) {
                            AppUtils.selectedPosition = position;
                            recyclerView.getAdapter().notifyDataSetChanged();
                            Intent resultIntent = new Intent();
                            // Only the index goes back, not the title or the value.
                            resultIntent.putExtra(AppConstants2.SELECTED_POSITION_EXTRA, position);
                            activity.setResult(-1, resultIntent);
                            activity.finish();
                        }

                    }
                }));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Splits data into the same five columns as setupSourceAccounts2 but shows number, branch,
     * currency and type in a horizontal list with FLAGS[0]. Tapping a new row writes that row's id
     * into accountView; nothing is saved and the activity stays open.
     */
    public static void setupSourceAccountsRecycler(RecyclerView recyclerView, AppCompatAutoCompleteTextView accountView, String data, Activity activity) {
        try {
            accountIds = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[0]);
            accountNumbers = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[1]);
            branchNames = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[2]);
            currencies = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[3]);
            accountTypes = ListParser.splitColumnArray(data, AppConstants2.DELIMITERS[0], AppConstants2.INDICES[4]);
            int idCount = accountIds.length;
            if (accountNumbers.length != 0) {
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                int adapterType = AppConstants2.ADAPTER_TYPES[0];
                sourceAccountsAdapter = new SourceAccountsRecyclerAdapter(accountNumbers, branchNames, currencies, accountTypes, AppConstants2.FLAGS[0], activity);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(sourceAccountsAdapter);
                recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new RecyclerItemTouchListener.ItemClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (AppUtils.selectedPosition != position) {
                            AppUtils.selectedPosition = position;
                            recyclerView.getAdapter().notifyDataSetChanged();
                            // The id comes from the static accountIds at tap time, so a later
                            // setup call changes which id a position maps to.
                            accountView.setText(StringUtils.nonNullString(accountIds[position]));
                        }

                    }
                }));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Reads account ids, numbers and branches by key with collectStringValues instead of splitting
     * columns. When numbers exist, a click lists them through a new ColorHolder, and picking one
     * copies the row's text into selectedText, editText and the dropdown. No default text is set
     * and nothing is saved.
     */
    public static void bindAccountDropdown(AppCompatAutoCompleteTextView dropdown, NoMenuEditText editText, String data, Activity activity) {
        try {
            accountIds = ListParser.collectStringValues(data, AppConstants2.ACCOUNT_ID_KEY);
            accountNumbers = ListParser.collectStringValues(data, AppConstants2.ACCOUNT_NUMBER_KEY);
            branchNames = ListParser.collectStringValues(data, AppConstants2.BRANCH_NAME_KEY);
            int idCount = accountIds.length;
            if (accountNumbers.length != 0) {
                dropdown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideKeyboard(activity);
                        // accountNumbers is read when the click happens, so the list shows
                        // whatever the most recent parse stored, passed as both labels and values.
                        colorHolder = new ColorHolder(accountNumbers, accountNumbers, R.layout.item_source_account_dropdown, AppConstants2.FLAGS[1], activity);
                        dropdown.setThreshold(1);
                        dropdown.setAdapter(colorHolder);
                        // Unlike bindAutoComplete, an already open list is not dismissed first.
                        dropdown.showDropDown();
                    }
                });
                dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        // Always reads the first of the two row views that bindAutoComplete
                        // chooses between.
                        selectedText = ((TextView) itemView.findViewById(2131297485)).getText().toString();
                        editText.setText(selectedText);
                        dropdown.setText(selectedText);
                    }
                });
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Same flow as bindAccountDropdown, but the items are the values stored under LABEL_KEYS[8],
     * with optionItems serving as both labels and values.
     */
    public static void bindFilteredDropdown(AppCompatAutoCompleteTextView dropdown, NoMenuEditText editText, String data, Activity activity) {
        try {
            optionItems = ListParser.collectStringValues(data, JsonKeys.LABEL_KEYS[8]);
            ListParser.collectStringValues(data, JsonKeys.VALUE_KEYS[9]);
            int optionCount = optionItems.length;
            // An empty result, or a parse that throws, leaves the dropdown without listeners.
            if (optionItems.length != 0) {
                dropdown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideKeyboard(activity);
                        colorHolder = new ColorHolder(optionItems, optionItems, R.layout.item_source_account_dropdown, AppConstants2.FLAGS[1], activity);
                        dropdown.setThreshold(1);
                        dropdown.setAdapter(colorHolder);
                        dropdown.showDropDown();
                    }
                });
                dropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        selectedText = ((TextView) itemView.findViewById(2131297485)).getText().toString();
                        editText.setText(selectedText);
                        dropdown.setText(selectedText);
                    }
                });
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Fills three views from the saved selected account. If no id can be read from that
     * preference, the first entry of the stored account list is first saved as the selection; the
     * preference is then read again and its id, number and branch are taken at INDICES[0]. The
     * views change only when a number is found.
     */
    public static void loadSelectedAccount(TextView branchNameView, TextView accountNumberView, AppCompatAutoCompleteTextView accountDropdown, Activity activity) {
        try {
            pendingValue = AppUtils.getPreference(AppConstants2.SELECTED_ACCOUNT_KEY, activity);
            // nonNullString turns a missing id into empty text, so an absent or unreadable
            // preference takes the fallback path.
            String storedId = StringUtils.nonNullString(ListParser.findValueAtIndex(pendingValue, AppConstants2.ACCOUNT_ID_KEY, AppConstants2.INDICES[0]));
            if (storedId.length() == 0) {
                pendingValue = AppUtils.getPreference(AppConstants2.ACCOUNT_LIST_KEY, activity);
                // With an empty list, pendingValue stays the raw list text, and that text is what
                // gets parsed below.
                if (StringUtils.parseJsonArray(pendingValue).size() != 0) {
                    pendingValue = StringUtils.parseJsonArray(pendingValue).get(AppConstants2.INDICES[0]).toString();
                }

                // Wrap the first stored account in a list and save it as the selected account
                String key = AppConstants2.SELECTED_ACCOUNT_KEY;
                String firstAccount = pendingValue;
                new JSONObject();
                JsonParser converter = new JsonParser();
                ArrayList list;
                try {
                    // The first account is saved as a one-element JSON array; a stored list of two
                    // account objects leaves just the first one inside the brackets.
                    list = new JSONArray();
                    list.add((JSONObject) converter.parse(firstAccount));
                } catch (Exception e) {
                    list = null;
                }
                // A parse failure leaves list null, this throws, and the outer catch logs it, so
                // nothing is saved and the views keep their text.
                Objects.requireNonNull(list);
                AppConstants2.savePreference(key, JSONArray.toJSONString(list), activity);
            }

            // Read again so both paths take their values from the same stored text.
            pendingValue = AppUtils.getPreference(AppConstants2.SELECTED_ACCOUNT_KEY, activity);
            accountId = ListParser.findValueAtIndex(pendingValue, AppConstants2.ACCOUNT_ID_KEY, AppConstants2.INDICES[0]);
            accountNumber = ListParser.findValueAtIndex(pendingValue, AppConstants2.ACCOUNT_NUMBER_KEY, AppConstants2.INDICES[0]);
            branchName = ListParser.findValueAtIndex(pendingValue, AppConstants2.BRANCH_NAME_KEY, AppConstants2.INDICES[0]);
            // The three static fields are set even when this check fails and the views are left
            // alone.
            if (StringUtils.nonNullString(accountNumber).length() != 0) {
                branchNameView.setText(StringUtils.nonNullString(branchName));
                accountNumberView.setText(StringUtils.nonNullString(accountNumber));
                accountDropdown.setText(StringUtils.nonNullString(accountNumber));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Parses accountsJson as an array, takes the object at index, keeps it in cachedResponse and
     * reads id, number and branch from it. The views come number first, branch second, the reverse
     * of loadSelectedAccount. When the index is out of range or the text does not parse, the call
     * throws before any assignment, so every field keeps its value.
     */
    public static void loadAccountAt(TextView accountNumberView, TextView branchNameView, AppCompatAutoCompleteTextView accountDropdown, String accountsJson, int index) {
        try {
            cachedResponse = StringUtils.parseJsonObject(StringUtils.nonNullString(StringUtils.parseJsonArray(accountsJson).get(index).toString()));
            accountId = ListParser.getValueOrDefault(cachedResponse, AppConstants2.ACCOUNT_ID_KEY);
            accountNumber = ListParser.getValueOrDefault(cachedResponse, AppConstants2.ACCOUNT_NUMBER_KEY);
            branchName = ListParser.getValueOrDefault(cachedResponse, AppConstants2.BRANCH_NAME_KEY);
            // Views are updated only for a non-empty number; otherwise they keep their previous
            // text.
            if (StringUtils.nonNullString(accountNumber).length() != 0) {
                branchNameView.setText(StringUtils.nonNullString(branchName));
                accountNumberView.setText(StringUtils.nonNullString(accountNumber));
                accountDropdown.setText(StringUtils.nonNullString(accountNumber));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    static {
        // Class setup gives the account fields decoded starting strings, gives cachedResponse an
        // empty object and sets every array to null, so the arrays hold data only after a setup or
        // bind method has run.
        StringDecoder.decode(-243632655655395L);
        StringDecoder.decode(-243628360688099L);
        StringDecoder.decode(-243641245589987L);
        pendingValue = null;
        accountNumber = StringDecoder.decode(-243636950622691L);
        accountId = StringDecoder.decode(-243649835524579L);
        branchName = StringDecoder.decode(-243645540557283L);
        StringDecoder.decode(-243658425459171L);
        StringDecoder.decode(-243654130491875L);
        StringDecoder.decode(-243667015393763L);
        cachedResponse = new JSONObject();
        new JSONArray();
        accountIds = null;
        branchNames = null;
        accountNumbers = null;
        currencies = null;
        accountTypes = null;
        optionItems = null;
        titleItems = null;
        valueItems = null;
    }

    // Names the callers use for the members above.
    public static void showOptionsDialog(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    /**
     * Each pair below picks its target by overload: an AppCompatAutoCompleteTextView goes to
     * showSpinnerDialog, a NoMenuEditText to showSpinnerDialogNoMenu, with all other arguments
     * passed on unchanged.
     */
    public static void showOptionsDialog(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showSelectionDialog(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showSelectionDialog(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showEditTextOptions(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showEditTextOptions(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showAutoCompleteOptions(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showAutoCompleteOptions(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showListSelection(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showListSelection(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showAccountPicker(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showAccountPicker(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showEditTextPicker(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showEditTextPicker(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showAutoCompletePicker(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showAutoCompletePicker(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showSourcePickerForm(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showSourcePickerForm(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showSourcePicker(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showSourcePicker(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showPicker(String title, AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialog(title, field, labels, values, searchable, showValues, useLabels, a); }
    public static void showPicker(String title, NoMenuEditText field, String[] labels, String[] values, boolean searchable, boolean showValues, boolean useLabels, Activity a) { showSpinnerDialogNoMenu(title, field, labels, values, searchable, showValues, useLabels, a); }
    /**
     * Forwards to bindAutoComplete with the arguments in the same order.
     */
    public static void bindOptions(AppCompatAutoCompleteTextView field, String[] labels, String[] values, boolean displayValues, boolean useLabels, boolean applyDefault, boolean defaultFromLabels, Activity a) { bindAutoComplete(field, labels, values, displayValues, useLabels, applyDefault, defaultFromLabels, a); }
    /**
     * This and every overload down to setup forward unchanged to bindAccountDropdown.
     */
    public static void bindAccounts(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void bindSourceAccounts(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void setupAccountField(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void setupAccountSelector(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void setupSourceAccounts(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void setupAutoComplete(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void setupAccountSpinner(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void setUpAccountPicker(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void bindAccountSelector(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void bindAccountViews(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void bindAccountSpinner(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void bindSpinner(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void setupAccountDropdown(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void setup(AppCompatAutoCompleteTextView dropdown, NoMenuEditText field, String data, Activity a) { bindAccountDropdown(dropdown, field, data, a); }
    public static void populateSourceAccounts(RecyclerView rv, AppCompatAutoCompleteTextView field, String data, Activity a) { setupSourceAccountsRecycler(rv, field, data, a); }
    public static void bindSpinnerItems(RecyclerView rv, String data, boolean singleChoice, Activity a) { setupRecyclerSpinner(rv, data, singleChoice, a); }
    /**
     * This RecyclerView overload of bindSourceAccounts goes to setupSourceAccounts2, while the
     * dropdown overload above goes to bindAccountDropdown.
     */
    public static void bindSourceAccounts(RecyclerView rv, String data, boolean readOnly, Activity a) { setupSourceAccounts2(rv, data, readOnly, a); }
    public static void showAccounts(RecyclerView rv, String data, boolean readOnly, Activity a) { setupSourceAccounts2(rv, data, readOnly, a); }
    /**
     * Both keep loadSelectedAccount's branch-then-number view order.
     */
    public static void loadAccounts(TextView branch, TextView number, AppCompatAutoCompleteTextView dropdown, Activity a) { loadSelectedAccount(branch, number, dropdown, a); }
    public static void loadDefaultAccount(TextView branch, TextView number, AppCompatAutoCompleteTextView dropdown, Activity a) { loadSelectedAccount(branch, number, dropdown, a); }
    /**
     * Both keep loadAccountAt's number-then-branch view order.
     */
    public static void selectAccount(TextView number, TextView branch, AppCompatAutoCompleteTextView dropdown, String accounts, int index) { loadAccountAt(number, branch, dropdown, accounts, index); }
    public static void applySelectedAccount(TextView number, TextView branch, AppCompatAutoCompleteTextView dropdown, String accounts, int index) { loadAccountAt(number, branch, dropdown, accounts, index); }
}
