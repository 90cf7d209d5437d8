/*
 * Resolves a WebView JavaScript dialog when its Android dialog is dismissed: type 0 cancels, type
 * 1 confirms, and any other type cancels it as a prompt result.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final int type;
   public final Object result;

   public DismissListener(JsResult result, int type) {
      this.type = type;
      this.result = result;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      switch(this.type) {
      case 0:
         ((JsResult)this.result).cancel();
         return;
      case 1:
         ((JsResult)this.result).confirm();
         return;
      default:
         ((JsPromptResult)this.result).cancel();
         return;
      }
   }
}
