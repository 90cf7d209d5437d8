/*
 * Report entry for the default language, built with a fixed id of 2 and its key and label;
 * toString returns the owner's current languageCode instead of the stored default.
 */
package unnamed;

public final class DefaultLanguagePreference extends ReportItem<String> {
    
    public final PreferenceOwner owner;

    public DefaultLanguagePreference(PreferenceOwner owner, StabilityLevel level, String defaultValue) {
        super(2, null, level, "defaultLanguage", "Default language", defaultValue);
        this.owner = owner;
    }

    @Override
    public String toString() {
        return owner.languageCode;
    }
}
