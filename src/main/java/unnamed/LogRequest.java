/*
 * Immutable value object implementing the data transport LogRequest. It stores two request times,
 * client info, a log source id and name, log events and a QoS tier, and exposes each through its
 * getter. Equality accepts any LogRequest implementation by reading the other side through
 * getters. hashCode mixes the same seven fields with a 1000003 multiplier, so equal objects hash
 * alike.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.QosTier;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.ClientInfo;
import androidx.annotation.Nullable;

import java.util.List;

public final class LogRequest extends com.google.android.datatransport.cct.internal.LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    /**
     * Like the other reference fields this may be null; null matches only null in equals and adds
     * 0 to the hash.
     */
    public final Integer logSource;
    public final String logSourceName;
    /**
     * Kept as the caller's list, so equals and hashCode follow later changes made to that list.
     */
    public final List<LogEvent> logEvents;
    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List<LogEvent> logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    @Nullable
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    @Nullable
    public final List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    @Nullable
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    @Nullable
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    @Nullable
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any com.google.android.datatransport.cct.internal.LogRequest can be equal. Its fields are read through getters, so other
        // implementations compare correctly.
        if (!(obj instanceof com.google.android.datatransport.cct.internal.LogRequest)) {
            return false;
        }
        com.google.android.datatransport.cct.internal.LogRequest other = (com.google.android.datatransport.cct.internal.LogRequest) obj;
        // The two times are compared first as primitives. Each reference field then uses a
        // null-safe check in which null equals only null and otherwise the field's own equals
        // decides.
        if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs()) {
            ClientInfo clientInfo = this.clientInfo;
            if (clientInfo == null ? other.getClientInfo() == null : clientInfo.equals(other.getClientInfo())) {
                Integer num = this.logSource;
                if (num == null ? other.getLogSource() == null : num.equals(other.getLogSource())) {
                    String str = this.logSourceName;
                    if (str == null ? other.getLogSourceName() == null : str.equals(other.getLogSourceName())) {
                        List<LogEvent> list = this.logEvents;
                        // List equality compares the events element by element, in order.
                        if (list == null ? other.getLogEvents() == null : list.equals(other.getLogEvents())) {
                            QosTier qosTier = this.qosTier;
                            return qosTier == null ? other.getQosTier() == null : qosTier.equals(other.getQosTier());
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    /**
     * Must stay in step with equals: both use the same seven fields.
     */
    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        int hashCode;
        int hashCode2;
        int hashCode3;
        // Each long is folded to an int by xoring it with itself shifted right 32 bits and keeping
        // the low 32 bits. For example, 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        hashCode = ((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)));
        ClientInfo clientInfo = this.clientInfo;
        hashCode2 = 0;
        // Each field's hash is xored into the running value, and the result is multiplied by
        // 1000003 with int overflow. The last field is xored in without a final multiply.
        hashCode = hashCode * 1000003;
        hashCode3 = clientInfo == null ? 0 : clientInfo.hashCode();
        Integer num = this.logSource;
        hashCode3 = (((hashCode ^ hashCode3) * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        hashCode3 = (hashCode3 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List<LogEvent> list = this.logEvents;
        hashCode3 = (hashCode3 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        QosTier qosTier = this.qosTier;
        if (qosTier != null) {
            hashCode2 = qosTier.hashCode();
        }
        return (hashCode3 ^ hashCode2);
    }

    @Override
    public final String toString() {
        // Prints every field, including the full event list and the client info through their own
        // toString.
        StringBuilder sb = new StringBuilder("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(this.qosTier);
        sb.append("}");
        return sb.toString();
    }
}
