/*
 * Delivers progress messages on the main thread to one of two receiver types, chosen by the
 * constructor: kind 0 holds a ProgressCallback and kind 1 holds a ProgressListener. handleMessage
 * reads a ProgressPair from msg.obj only when what is 1, and passes every other message to the
 * base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

/**
 * {@link Handler} on the main looper that handles progress messages.
 */
public class CallbackHandler extends Handler {

	/**
	 * Receiver of this handler's messages.
	 */
	public final Object callback;

	/**
	 * Either 0 or 1, depending on which constructor ran; any value other than 0 takes the listener
	 * branch.
	 */
	public final int kind;

	public CallbackHandler(ProgressCallback callback) {
		super(Looper.getMainLooper());
		kind = 0;
		this.callback = callback;
	}

	public CallbackHandler(ProgressListener callback) {
		super(Looper.getMainLooper());
		kind = 1;
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (kind) {
		case 0:
			// only messages with what == 1 carry a progress pair
			if (msg.what != 1) {
				super.handleMessage(msg);
				break;
			}
			ProgressCallback callback = (ProgressCallback) this.callback;
			if (callback != null) {
				final ProgressPair pair = (ProgressPair) msg.obj;
				long progress = pair.first;
				Objects.requireNonNull(((ProgressCallbackImpl) callback).target);
			}
			break;
		default:
			if (msg.what != 1) {
				super.handleMessage(msg);
				break;
			}
			ProgressListener progressListener = (ProgressListener) this.callback;
			if (progressListener != null) {
				final ProgressPair pair = (ProgressPair) msg.obj;
				progressListener.onProgress(pair.first, pair.second);
			}
		}
	}
}
