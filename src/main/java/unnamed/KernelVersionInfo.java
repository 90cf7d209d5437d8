/*
 * Wraps a kernel version as a StabilityValue keyed "kernelVersion", but toString reports
 * kernelVersion from the stored ProviderConfig rather than the version passed in.
 */
package unnamed;

public final class KernelVersionInfo extends StabilityValue<String> {
   public final ProviderConfig info;

   public KernelVersionInfo(ProviderConfig config, StabilityLevel level, String version) {
      super(2, null, level, "kernelVersion", "Kernel version", version);
      this.info = config;
   }

   @Override
   public String toString() {
      return this.info.kernelVersion;
   }
}
