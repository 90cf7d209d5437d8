/*
 * Read access to a report's payload, string parameters, title and status code.
 */
package unnamed;

import java.util.Map;

public interface ReportData {
  Payload getPayload();
  Map<String, String> getParams();
  String getTitle();
  int getStatusCode();
}
