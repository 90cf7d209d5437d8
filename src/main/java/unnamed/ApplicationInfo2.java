/*
 * Immutable value holder for a crash report's application details. The constructor stores seven
 * values, the overridden getters return them as given, and equals, hashCode and toString are all
 * built from the same seven fields. equals and hashCode dereference identifier and version without
 * a null check, so both must be non-null, as their @NonNull getters state. The other five may be
 * null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ApplicationInfo2 extends CrashReport.Session.Application {

    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final CrashReport.Session.Application.Organization organization;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo2(
            String identifier,
            String version,
            String displayVersion,
            CrashReport.Session.Application.Organization organization,
            String installationUuid,
            String developmentPlatform,
            String developmentPlatformVersion,
            ApplicationInfoBuilder builder) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.organization = organization;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @NonNull
    @Override
    public String getIdentifier() {
        return identifier;
    }

    @NonNull
    @Override
    public String getVersion() {
        return version;
    }

    @Nullable
    @Override
    public String getDisplayVersion() {
        return displayVersion;
    }

    @Nullable
    @Override
    public CrashReport.Session.Application.Organization getOrganization() {
        return organization;
    }

    @Nullable
    @Override
    public String getInstallationUuid() {
        return installationUuid;
    }

    @Nullable
    @Override
    public String getDevelopmentPlatform() {
        return developmentPlatform;
    }

    @Nullable
    @Override
    public String getDevelopmentPlatformVersion() {
        return developmentPlatformVersion;
    }

    /**
     * Accepts any CrashReport.Session.Application, not only this class, and reads the other side
     * through its getters, so another implementation holding the same seven values counts as
     * equal. A nullable field matches when both sides are null. identifier and version call equals
     * directly and throw NullPointerException if this side holds null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReport.Session.Application) {
            CrashReport.Session.Application that = (CrashReport.Session.Application) o;
            return this.identifier.equals(that.getIdentifier())
                    && this.version.equals(that.getVersion())
                    && (this.displayVersion == null ? that.getDisplayVersion() == null : this.displayVersion.equals(that.getDisplayVersion()))
                    && (this.organization == null ? that.getOrganization() == null : this.organization.equals(that.getOrganization()))
                    && (this.installationUuid == null ? that.getInstallationUuid() == null : this.installationUuid.equals(that.getInstallationUuid()))
                    && (this.developmentPlatform == null ? that.getDevelopmentPlatform() == null : this.developmentPlatform.equals(that.getDevelopmentPlatform()))
                    && (this.developmentPlatformVersion == null ? that.getDevelopmentPlatformVersion() == null : this.developmentPlatformVersion.equals(that.getDevelopmentPlatformVersion()));
        }
        return false;
    }

    /**
     * Folds the fields in order: multiply the running value by 1000003, then XOR in the field's
     * hash, with null adding 0. With only identifier and version set, hashing to a and b, the
     * result is ((1*1000003 ^ a)*1000003 ^ b), followed by five more multiplications with nothing
     * XORed in. int overflow wraps silently. Every field that equals compares is folded in here,
     * so equal instances of this class hash equally.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.identifier.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        h *= 1000003;
        h ^= (this.displayVersion == null) ? 0 : this.displayVersion.hashCode();
        h *= 1000003;
        h ^= (this.organization == null) ? 0 : this.organization.hashCode();
        h *= 1000003;
        h ^= (this.installationUuid == null) ? 0 : this.installationUuid.hashCode();
        h *= 1000003;
        h ^= (this.developmentPlatform == null) ? 0 : this.developmentPlatform.hashCode();
        h *= 1000003;
        h ^= (this.developmentPlatformVersion == null) ? 0 : this.developmentPlatformVersion.hashCode();
        return h;
    }

    /**
     * Names every field and prints null as "null", e.g. Application{identifier=x, version=1,
     * displayVersion=null, ...}.
     */
    @Override
    public String toString() {
        return "Application{"
                + "identifier=" + this.identifier
                + ", version=" + this.version
                + ", displayVersion=" + this.displayVersion
                + ", organization=" + this.organization
                + ", installationUuid=" + this.installationUuid
                + ", developmentPlatform=" + this.developmentPlatform
                + ", developmentPlatformVersion=" + this.developmentPlatformVersion
                + "}";
    }

}
