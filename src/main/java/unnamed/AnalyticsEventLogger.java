/*
 * Forwards analytics events to whichever EventCallback was last supplied through onResult, as one
 * text line: the prefix "$A$:" followed by JSON holding the event name and its Bundle parameters.
 * With no callback set, events are discarded.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEventLogger implements AnalyticsEventReceiver, ResultListener {
  @Nullable public EventCallback listener = null;

  @Override
  public void onResult(@Nullable EventCallback listener) {
    this.listener = listener;
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
  }

  @Override
  public void onEvent(@NonNull String name, @NonNull Bundle params) {
    // The field is read once into a local, so the null check and the call use the same callback
    // even if onResult replaces it in between.
    EventCallback listener = this.listener;
    if (listener != null) {
      try {
        String eventJson = buildEventJson(name, params);
        // Example: name "purchase" with bundle {item="x"} becomes
        // $A$:{"name":"purchase","parameters":{"item":"x"}}.
        listener.onEvent("$A$:" + eventJson);
      } catch (JSONException e) {
        // The event is dropped.
      }
    }
  }

  @NonNull
  public static String buildEventJson(@NonNull String name, @NonNull Bundle params)
      throws JSONException {
    JSONObject json = new JSONObject();
    JSONObject jsonParams = new JSONObject();

    // Each Bundle key becomes one entry in the nested "parameters" object, so an empty Bundle
    // yields an empty object.
    for (String key : params.keySet()) {
      jsonParams.put(key, params.get(key));
    }

    json.put("name", name);
    json.put("parameters", jsonParams);

    return json.toString();
  }
}
