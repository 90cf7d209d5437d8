/*
 * Handles a tap on a default-source-account row in four steps: it saves the position as the shared
 * selected index, redraws the list, copies the row's normalized account number into channelCode
 * and submits the set-default-account request.
 */
package com.mellenex.commadpter;

import android.view.View;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.StringUtils;

public class DefaultSourceAccountClickListener implements View.OnClickListener
{
  public final DefaultSourceAccountRecylerAdapter adapter;

  public DefaultSourceAccountClickListener(DefaultSourceAccountRecylerAdapter adapters)
  {
    adapter = adapters;
  }

  @Override
  public void onClick(View v)
  {
    // The clicked view's id is the position of the account in the adapter.
    int id = v.getId();
    try
    {
      // These two steps run before the array reads. An out-of-range id still moves the selection,
      // but once the read throws, the exception is swallowed and no request is sent.
      AppUtils.selectedIndex = id;
      adapter.notifyDataSetChanged();
      adapter.channelCode = StringUtils.normalize(adapter.accountNumbers[id]);
      StringUtils.normalize(adapter.accountTypes[id]);
      StringUtils.normalize(adapter.accountCurrencies[id]);
      String serviceCode = AppConstants.ACTION_SET_DEFAULT_ACCOUNT;
      String requestKey = AppConstants.requestKeys[2];
      adapter.submitRequest(serviceCode);
    }
    catch (Exception e)
    {
    }
  }
}
