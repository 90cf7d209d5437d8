/*
 * After each text change, sets the submit button of a TransactionHistorySearch screen, passing
 * Constants.flags[0] for non-empty text and flags[1] for empty text, with the screen's activity as
 * context.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.tranhis.trxhisfrag.TransactionHistorySearch;

public class TransactionSearchWatcher implements TextWatcher {

    public final TransactionHistorySearch search;

    public TransactionSearchWatcher(TransactionHistorySearch transactionHistorySearch) {
        this.search = transactionHistorySearch;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // The length is not trimmed, so text made only of spaces counts as non-empty.
      if(editable.toString().length()!=0){
          InputFieldUtils.setButtonEnabled(search.btnSub,Constants.flags[0],search.getActivity());
            }else{
          InputFieldUtils.setButtonEnabled(search.btnSub,Constants.flags[1],search.getActivity());
        }
    }

}
