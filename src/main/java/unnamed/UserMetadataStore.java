/*
 * Reads per-session metadata files located through Crashlytics' FileStore. readKeys parses the
 * keys or internal-keys file into a string map, and readUserId reads userId from the user-data
 * file. A file that is missing or empty, or that fails to read or parse, is deleted, and the
 * caller gets an empty map or null instead.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMetadataStore {
  static {
    Charset.forName("UTF-8");
  }

  public final FileStore fileStore;

  public UserMetadataStore(FileStore fileDirectoryProvider) {
    this.fileStore = fileDirectoryProvider;
  }

  /**
   * Deletes the file if it exists; a failed delete is ignored.
   */
  public static void deleteQuietly(File file) {
    if (file.exists() && file.delete()) {
      file.getAbsolutePath();
    }
  }

  /**
   * Copies each top-level key into a HashMap. JSON null becomes Java null and non-string values
   * become their text, so {"a":1,"b":null} maps a to "1" and b to null. Throws JSONException when
   * the text is not an object.
   */
  public static Map<String, String> parseJsonMap(String json) throws JSONException {
    JSONObject jsonObject = new JSONObject(json);
    Map<String, String> map = new HashMap<>();
    Iterator<String> keys = jsonObject.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      String value =
          !jsonObject.isNull(key) ? jsonObject.optString(key, null) : null;
      map.put(key, value);
    }
    return map;
  }

  public Map<String, String> readKeys(String sessionId, boolean isInternal) {
    File file;
    // isInternal picks the internal-keys file instead of keys.
    if (isInternal) {
      file = fileStore.getSessionFile(sessionId, "internal-keys");
    } else {
      file = fileStore.getSessionFile(sessionId, "keys");
    }
    // An empty file is deleted like a missing one and yields an empty map.
    if (file.exists() && file.length() != 0) {
      FileInputStream inputStream = null;
      try {
        // The inner finally always closes the stream; any read or parse error reaches the outer
        // catch, which deletes the file so the next read finds it missing.
        try {
          inputStream = new FileInputStream(file);
          String json = CommonUtils.streamToString(inputStream);
          return parseJsonMap(json);
        } finally {
          if (inputStream != null) {
            try {
              inputStream.close();
            } catch (IOException ignored) {
            }
          }
        }
      } catch (Exception ignored) {
        deleteQuietly(file);
      }
    } else {
      deleteQuietly(file);
    }
    // The empty map is immutable, so callers cannot add to it.
    return Collections.emptyMap();
  }

  @Nullable
  public String readUserId(String sessionId) {
    File file = fileStore.getSessionFile(sessionId, "user-data");
    if (file.exists() && file.length() != 0) {
      FileInputStream inputStream = null;
      try {
        try {
          inputStream = new FileInputStream(file);
          String json = CommonUtils.streamToString(inputStream);
          JSONObject jsonObject = new JSONObject(json);
          // A missing or JSON null userId gives null.
          String userId =
              !jsonObject.isNull("userId") ? jsonObject.optString("userId", null) : null;
          Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
          return userId;
        } finally {
          if (inputStream != null) {
            try {
              inputStream.close();
            } catch (IOException ignored) {
            }
          }
        }
      } catch (Exception ignored) {
        deleteQuietly(file);
      }
    } else {
      Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
      deleteQuietly(file);
    }
    // Null here means the file was missing, empty or unreadable, and it has been deleted.
    return null;
  }
}
