/*
 * Handles a tap on a dynamic spinner item in the biller form: it shows the item's text in the
 * field, records its text and value in the form, refreshes the submit state and closes the dialog.
 */
package com.mellenex.commadpter;

import android.app.Activity;
import android.view.View;

import com.mellenex.postlogin.mbwall.bpay.BillersForm;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import unnamed.SpinnerItem;

public class DynamicSpinnerItemListener implements RecyclerItemTouchListener.ItemClickCallback
{
  public final DynamicSpinnerDialog dialog;
  public final NoMenuEditText text;
  public final ArrayList items;
  public final Activity activity;

  public DynamicSpinnerItemListener(DynamicSpinnerDialog dialog1, NoMenuEditText text1, ArrayList items1, Activity activity1)
  {
    dialog = dialog1;
    text = text1;
    items = items1;
    activity = activity1;
  }


  @Override
  public void onItemClick(View view, int position)
  {
    try
    {
      // The activity must be a BillersForm and items must hold SpinnerItem objects; otherwise a
      // cast throws after the text is already set, and the remaining updates are skipped.
      text.setText(((SpinnerItem) items.get(position)).text);
      ((BillersForm)activity).fieldMap.put(((SpinnerItem) items.get(position)).text, (((SpinnerItem) items.get(position)).value));
      ((BillersForm)activity).fieldValueList.add(((BillersForm)activity).fieldMap);
      ((BillersForm)activity).dropdownValues.add(((SpinnerItem) items.get(position)).value);
      ((BillersForm)activity).updateSubmitState();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // This sits outside the try, so the dialog closes even when recording the choice failed.
    dialog.dialog.dismiss();
  }
}
