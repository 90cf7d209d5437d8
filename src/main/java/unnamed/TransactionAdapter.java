/*
 * Shows a list of transaction entries, parsed from a JSON array string, in a RecyclerView and
 * sends per-item requests. The constructor parses and sorts the array; onBindViewHolder re-parses
 * each element into currentItem and attaches click listeners built with this adapter;
 * handleItemAction either sends a request at once or shows a confirmation; and sendRequest starts
 * a RequestTask whose reply comes back to handleResponse. requestTask is static, so handleResponse
 * dismisses the progress dialog of whichever task was started last across all instances.
 */
package unnamed;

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
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

@SuppressWarnings("rawtypes")
public class TransactionAdapter
    extends RecyclerView.Adapter
    implements ResponseListener {
  public static RequestTask requestTask;
  @Nullable public JsonParser jsonHelper = new JsonParser();
  @Nullable public Context context;
  @Nullable public JSONObject currentItem;
  @Nullable public JSONObject selectedItem;
  @Nullable public ItemHolder lastHolder;
  @Nullable public JSONArray items;
  @NonNull public String itemId;
  @NonNull public String label;
  @NonNull public String dialogMessage;
  @NonNull public String dialogTitle;
  @Nullable public Typeface primaryFont;
  @Nullable public Typeface secondaryFont;
  public RequestBuilder requestBuilder = new RequestBuilder();
  public JSONObject pendingRequest;
  public ResponseParser responseParser;

  /**
   * itemId, label, dialogMessage and dialogTitle get initial values before the try, so they are
   * set even if parsing fails. If sourceData is not a JSON array the parse or cast throws, the
   * error is logged and items stays null, which getItemCount reports as zero.
   */
  public TransactionAdapter(String sourceData, String title, Context current) {
    StringDecoder.decode(-219623788470755L);
    this.itemId = StringDecoder.decode(-219619493503459L);
    this.label = StringDecoder.decode(-219494939451875L);
    this.dialogMessage = StringDecoder.decode(-219490644484579L);
    this.dialogTitle = StringDecoder.decode(-219503529386467L);
    StringDecoder.decode(-219499234419171L);
    try {
      this.context = current;
      this.label = title;
      this.items = (JSONArray) jsonHelper.parse(sourceData);
      // Sorted by the dataLabels[12] key, so list positions, and the index-based view ids set
      // while binding, follow that order.
      this.items = ListParser.sortArrayByKey(this.items, AppConstants.dataLabels[12]);
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  @Override
  public void handleResponse(String response) {
    try {
      // requestTask must have been set by sendRequest before a response arrives.
      requestTask.progressDialog.dismiss();
      String safeResponse = StringUtils.nonNullString(response);
      // An empty or null response shows a generic error, a response equal to a fixed marker string
      // is treated as an expired session, and anything else is read through ResponseParser.
      if (safeResponse.isEmpty() || safeResponse.length() == 0) {
        AppUtils.showGenericError((Activity) this.context);
      } else if (response.equalsIgnoreCase(StringDecoder.decode(-215887166923235L))) {
        AppUtils.handleSessionExpired((Activity) this.context);
      } else {
        this.responseParser = new ResponseParser(response, (Activity) this.context);
        // Branches are tested in order: primary and tertiary both empty gives a generic error;
        // tertiary equal to a marker shows primary in a message dialog; preferred present with
        // secondary empty shows the effective value as an error unless preferred equals another
        // marker, or a generic error if effective is empty; otherwise secondary decides between
        // success and error for primary.
        if (StringUtils.nonNullString(this.responseParser.getPrimaryValue()).length() == 0
            && StringUtils.nonNullString(this.responseParser.getTertiaryValue()).length() == 0) {
          AppUtils.showGenericError((Activity) this.context);
        } else if (this.responseParser
            .getTertiaryValue()
            .equalsIgnoreCase(StringDecoder.decode(-215779792740835L))) {
          AppUtils.showMessageDialog(
              this.responseParser.getPrimaryValue(), (Activity) this.context);
        } else if (this.responseParser.getPreferredValue().length() != 0
            && this.responseParser.getSecondaryValue().length() == 0) {
          if (this.responseParser.getEffectiveValue().length() == 0) {
            AppUtils.showGenericError((Activity) this.context);
          } else {
            if (!this.responseParser.getPreferredValue().equals(StringDecoder.decode(-215827037381091L))) {
              AppUtils.showErrorMessage(
                  this.responseParser.getEffectiveValue(), (Activity) this.context);
            }
          }
        } else {
          if (this.responseParser
              .getSecondaryValue()
              .equalsIgnoreCase(StringDecoder.decode(-215805562544611L))) {
            AppUtils.showSuccessMessage(
                this.responseParser.getPrimaryValue(), (Activity) this.context);
          } else {
            AppUtils.showErrorMessage(
                this.responseParser.getPrimaryValue(), (Activity) this.context);
          }
        }
      }
    } catch (Exception e) {
      // Unlike the other catches in this class, a failure here also shows a generic error to the
      // user.
      AppUtils.logException(e);
      AppUtils.showGenericError((Activity) this.context);
    }
  }

  /**
   * index is the item's position in items. Type 1 sends actionLabels[0] for that item at once,
   * type 2 asks for confirmation first, and any other value only updates selectedItem and itemId.
   */
  public void handleItemAction(int index, int type) {
    try {
      this.selectedItem =
          (JSONObject) jsonHelper.parse(StringUtils.toStringOrEmpty(items.get(index)));
      this.itemId =
          StringUtils.toStringOrEmpty(selectedItem.get(AppConstants.keyLabels[25]));
      if (type == 1) {
        sendRequest(AppConstants.actionLabels[0]);
      }
      if (type == 2) {
        this.dialogMessage = ((Activity) this.context).getResources().getString(R.string.text_want_to);
        this.dialogTitle = ((Activity) this.context).getResources().getString(R.string.CANCEL_SWEEP);
        // The message template holds two fixed tokens, replaced in turn: first with the dialog
        // title, then with the item's keyLabels[24] value.
        this.dialogMessage =
            StringUtils.replaceAllOccurrences(
                dialogMessage,
                StringDecoder.decode(-219512119321059L),
                dialogTitle,
                true);
        this.dialogMessage =
            StringUtils.replaceAllOccurrences(
                dialogMessage,
                StringDecoder.decode(-215852807184867L),
                StringUtils.toStringOrEmpty(selectedItem.get(AppConstants.keyLabels[24])),
                true);

        // The confirmation is given the item id, its key, the screen label and action labels; this
        // adapter sends nothing itself for type 2.
        AppUtils.showConfirmation(
            ((Activity) this.context).getResources().getString(R.string.err_warning),
            this.dialogMessage,
            this.itemId,
            AppConstants.keyLabels[25],
            this.label,
            AppConstants.fieldLabels[1],
            AppConstants.buttonLabels[0],
            (Activity) this.context);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  /**
   * Builds a request for target from the context activity, adds the current itemId under
   * keyLabels[25], and starts it only when the network is available; the reply is delivered to
   * handleResponse. itemId holds whatever handleItemAction last set, or its initial value if that
   * has not run.
   */
  public final void sendRequest(String target) {
    try {
      this.pendingRequest = this.requestBuilder.build(target, (Activity) this.context);
      this.pendingRequest.put(AppConstants.keyLabels[25], this.itemId);
      if (AppUtils.isNetworkAvailable((Activity) this.context)) {
        requestTask = new RequestTask();
        requestTask.activity = (Activity) this.context;
        requestTask.responseListener = this;
        requestTask.execute(this.pendingRequest.toJSONString());
      } else {
        AppUtils.showNoNetworkError((Activity) this.context);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
    ItemHolder itemHolder = (ItemHolder) holder;
    try {
      // Each element is turned back into a string and parsed again, so elements work whether
      // stored as JSON objects or as their text; currentItem is shared and overwritten on every
      // bind.
      this.currentItem =
          (JSONObject) jsonHelper.parse(StringUtils.toStringOrEmpty(items.get(index)));
      itemHolder.titleView.setText(
          StringUtils.toStringOrEmpty(currentItem.get(AppConstants.keyLabels[24])));
      itemHolder.subtitleView.setText(
          StringUtils.toStringOrEmpty(currentItem.get(AppConstants.valueLabels[1])));
      // Both images carry the row index as their view id; it is rewritten each time the holder is
      // bound to another row.
      itemHolder.iconView.setId(index);
      itemHolder.actionView.setId(index);
      // New listener objects are created on every bind.
      itemHolder.iconView.setOnClickListener(new ItemIconClickListener(this));
      itemHolder.actionView.setOnClickListener(new ItemActionClickListener(this));
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    try {
      // Inflated with a null parent, so layout parameters on the row's root are not resolved
      // against the RecyclerView.
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transaction_list, null);
      lastHolder = new ItemHolder(view);
    } catch (Exception e) {
      AppUtils.logException(e);
    }
    return lastHolder;
  }

  /**
   * As an inner class it writes the adapter's primaryFont and secondaryFont, so each new holder
   * reloads both fonts into the shared fields.
   */
  public class ItemHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public ImageView actionView;

    /**
     * Binds four views from the row layout and applies the two fonts to the text views; an
     * exception is logged and leaves the views after it unset.
     */
    public ItemHolder(@NonNull View itemView) {
      super(itemView);
      try {
        primaryFont = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[1], (Activity) context);
        secondaryFont = AppUtils.loadTypeface(AppConstants2.FONT_KEYS[2], (Activity) context);
        AppUtils.loadTypeface(AppConstants2.FONT_KEYS[7], (Activity) context);
        AppUtils.loadTypeface(AppConstants2.FONT_KEYS[6], (Activity) context);
        titleView = itemView.findViewById(R.id.tv_pending_collection_name);
        subtitleView = itemView.findViewById(R.id.tv_pending_collection_balance);
        iconView =
            itemView.findViewById(R.id.iv_shift_arrow);
        actionView =
            itemView.findViewById(R.id.iv_pending_collection_action);
        titleView.setTypeface(primaryFont);
        subtitleView.setTypeface(secondaryFont);

      } catch (Exception e) {
        AppUtils.logException(e);
      }
    }
  }
}
