/*
 * Implements a one-argument Kotlin function that cancels the wrapped CancellationTokenSource,
 * ignores the cause it receives and returns VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.CancellationTokenSource;
import kotlin.jvm.internal.Lambda;

public final class CancelJobHandler extends Lambda implements Function1 {

   public final CancellationTokenSource job;

   @Override
   public Object invoke(Object cause) {
      this.job.cancel();
      return VoidResult.INSTANCE;
   }

   public CancelJobHandler(CancellationTokenSource nj) {
      super(1);
      this.job = nj;
   }
}
