package com.mellenex.fcm;

import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Turns each incoming push message into a local notification.
 */
public class FCMCallbackService extends FirebaseMessagingService {
	
	public String clickUrl = StringDecoder.decode(- 231967524479459L);
	public String payload;
	
	public FCMCallbackService() {
		// decoded value is not used
		StringDecoder.decode(- 231963229512163L);
		payload = StringDecoder.decode(- 231976114414051L);
	}
	
	@Override public void onMessageReceived(final RemoteMessage msg) {
		try {
			Map<String, String> message = msg.getData();
			clickUrl = StringDecoder.decode(- 231967524479459L);
			payload = message.get(StringDecoder.decode(- 231971819446755L));
			// An empty or absent data payload falls back to the notification body. If the message
			// has no notification part, the exception is logged and nothing is shown.
			if ((StringUtils.nonNullString(payload).length() == 0)) {
				payload = msg.getNotification().getBody();
			}
			// check whether the payload is valid JSON
			boolean isJson = false;
			try {
				new JSONObject(payload);
				isJson = true;
			} catch (JSONException e) {
			}
			// A payload that parses as JSON is replaced by a different data entry.
			if (isJson) {
				payload = message.get(StringDecoder.decode(- 231864445264355L));
			} else {
				// title is read but not used
				msg.getNotification().getTitle();
				try {
					String clickAction = msg.getNotification().getClickAction();
					// A null click action throws on toString. The exception is caught here, and
					// clickUrl keeps its default value.
					clickUrl = (clickAction != null ? Uri.parse(clickAction) : null).toString();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			AppUtils.showNotification(payload, clickUrl, getApplicationContext());
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}
	
	@Override
	public void onNewToken(String s) {
	}
	
}
