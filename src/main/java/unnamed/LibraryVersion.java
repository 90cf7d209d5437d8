/*
 * Holds a library name and version, both required to be non-null, with equality against any
 * TitledItem that has the same name and version, a matching hash and a readable string form.
 */
package unnamed;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends TitledItem {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Rejecting nulls here lets equals and hashCode call methods on both fields without
        // checks.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TitledItem) {
            // The other object may be any TitledItem subtype, so every such subtype needs this
            // same comparison for equals to stay symmetric.
            TitledItem other = (TitledItem) o;
            return !libraryName.equals(other.getLibraryName()) || !version.equals(other.getVersion()) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A name hashing to h and a version hashing to v give (1000003 * (h ^ 1000003)) ^ v,
        // wrapping on overflow.
        return (1000003 * (libraryName.hashCode() ^ 1000003)) ^ version.hashCode();
    }

    @Override
    public String toString() {
        return ArrayHelper.concat(StringHelper.builder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
