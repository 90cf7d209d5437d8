package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CancelJobHandler extends Lambda implements UnaryFunction {

   public final CancellableJob job;

   @Override
   public Object invoke(Object cause) {
      // The cause is ignored, and any call cancels the job.
      this.job.cancel();
      return VoidResult.INSTANCE;
   }

   public CancelJobHandler(CancellableJob nj) {
      super(1);
      this.job = nj;
   }
}
