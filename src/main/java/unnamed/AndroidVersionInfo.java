/*
 * Holds the Android version as a stability value; its text form is the display value of the
 * ProviderConfig passed in.
 */
package unnamed;

public final class AndroidVersionInfo extends StabilityValue<String> {

    public final ProviderConfig zone;


    public AndroidVersionInfo( ProviderConfig zone,  StabilityLevel stability,  String description) {
        super(2, null, stability, "androidVersion", "Android version", description);
        this.zone = zone;
    }

    @Override
    public String toString() {
        return this.zone.displayValue;
    }
}
