/*
 * Immutable implementation of the datatransport library's NetworkConnectionInfo, holding a network
 * type and a mobile subtype, either of which may be null. The constructor stores both enums, the
 * getters return them, and equals, hashCode and toString are built from the pair. The class shares
 * its simple name with its superclass, so the parent is always written with its full package name.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.Builder;
import androidx.annotation.Nullable;

public final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {

    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(
            NetworkType networkType, MobileSubtype mobileSubtype, Builder builder) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Nullable
    @Override
    public MobileSubtype getMobileSubtype() {
        return mobileSubtype;
    }

    @Nullable
    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NetworkConnectionInfo and compares it through its getters, with both fields handled
        // null-safely.
        if (o instanceof com.google.android.datatransport.cct.internal.NetworkConnectionInfo) {
            com.google.android.datatransport.cct.internal.NetworkConnectionInfo that = (com.google.android.datatransport.cct.internal.NetworkConnectionInfo) o;
            return (this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType()))
                    && (this.mobileSubtype == null ? that.getMobileSubtype() == null : this.mobileSubtype.equals(that.getMobileSubtype()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same fold as the other value classes: h = (1*1000003 ^ hash(networkType))*1000003 ^
        // hash(mobileSubtype), with null adding 0. When both are null, 1000003*1000003 =
        // 1000006000009 wraps to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (this.networkType == null) ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= (this.mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
        return h;
    }

    /**
     * Produces NetworkConnectionInfo{networkType=X, mobileSubtype=Y}, with null printed as "null".
     */
    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        return new StringBuilder()
                .append("NetworkConnectionInfo{")
                .append("networkType=")
                .append(this.networkType)
                .append(", mobileSubtype=")
                .append(this.mobileSubtype)
                .append("}")
                .toString();
    }
}
