/*
 * A ClsIdHolder whose getClsId returns null and whose toString reports an organization with a null
 * clsId.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class EmptyOrganization extends ReportModel.SessionInfo.AppInfo.ClsIdHolder {

    // The clsId is always null here, so comparing with another holder or hashing fails.
    @Override
    public boolean equals(Object other) {
        // Identity is checked first, so comparing the object with itself returns true without
        // reading any clsId.
        if (other == this) {
            return true;
        }
        if (other instanceof ReportModel.SessionInfo.AppInfo.ClsIdHolder) {
            ((ReportModel.SessionInfo.AppInfo.ClsIdHolder) other).getClsId();
            throw null;
        }
        // An object that is not a ClsIdHolder is never equal.
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @NonNull
    @Override
    public String getClsId() {
        return null;
    }

    @Override
    public String toString() {
        return "Organization{clsId=null}";
    }
}
