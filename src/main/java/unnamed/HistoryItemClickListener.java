/*
 * Handles a tap on a transaction-history row by copying either its key label or its value label
 * into the search box and the history screen's defaultTitle, then sending a history request for
 * that selection. It writes several fields of the AllTransactionsHistory instance and the static
 * progressHolder, and the history activity receives the response as the task's listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.mellenex.postlogin.mbwall.tranhis.AllTransactionsHistory;

public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
  public final AllTransactionsHistory history;
  public final boolean useFirstLabel;
  public final AppCompatAutoCompleteTextView searchInput;
  public HistoryItemClickListener(AllTransactionsHistory history,
                                  boolean useFirstLabel,
                                  AppCompatAutoCompleteTextView searchInput) {
    this.history = history;
    this.useFirstLabel = useFirstLabel;
    this.searchInput = searchInput;
  }
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int index, long arg3) {
    if (this.useFirstLabel) {
      TextView labelView = view.findViewById(R.id.tv_tran_hist_key);
      this.history.defaultTitle = labelView.getText().toString();
    }
    else {
      TextView valueView = view.findViewById(R.id.tv_tran_hist_value);
      this.history.defaultTitle = valueView.getText().toString();
    }

    searchInput.setText(this.history.defaultTitle);
    // The id for the request is found by splitting selectedType on a split key and taking a fixed
    // index for the chosen title; it is kept in errorMessage and put into the request under
    // fieldLabels[4].
    this.history.errorMessage =
            ListParser.findSplitValue(this.history.selectedType, this.history.defaultTitle,
                    AppConstants2.SPLIT_KEYS[0], AppConstants2.SPLIT_INDEXES[0]);
    String action = AppConstants.historyLabels[1];
    try {
      this.history.layoutHelper = this.history.dataCache.build(action, this.history);
      this.history.layoutHelper.put(AppConstants.fieldLabels[4], this.history.errorMessage);
      // Without a network connection no task is created and the earlier progressHolder stays in
      // place.
      if (AppUtils.isNetworkAvailable(this.history)) {
        AllTransactionsHistory.progressHolder = new RequestTask();
        AllTransactionsHistory.progressHolder.activity = this.history;
        AllTransactionsHistory.progressHolder.responseListener = this.history;
        AllTransactionsHistory.progressHolder.execute(this.history.layoutHelper.toJSONString());
      } else {
        AppUtils.showNoNetworkError(this.history);
      }
    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }
}
