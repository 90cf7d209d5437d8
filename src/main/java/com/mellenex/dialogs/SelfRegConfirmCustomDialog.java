/*
 * Declares an abstract dialog that acts as a click and response listener and is constructed with a
 * null context.
 */
package com.mellenex.dialogs;

import android.app.Dialog;
import android.view.View;

import unnamed.ResponseListener;

public abstract class SelfRegConfirmCustomDialog extends Dialog implements View.OnClickListener, ResponseListener {
  
  protected SelfRegConfirmCustomDialog()
  {
    super(null);
  }
  
}
