/*
 * Supplies a raw list of keys and a raw map of metadata.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface MetadataSource {
  List getKeys();
  Map getMetadata();
}
