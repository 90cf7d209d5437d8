/*
 * Restarts the screen's videoView each time MediaPlayer reports that playback completed, so the
 * video plays again after every completion.
 */
package unnamed;

import android.media.MediaPlayer;

import com.mellenex.prelogin.promoscreens.PromotionalVideoScreen;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PromotionalVideoScreen screen;

    public VideoCompletionListener(PromotionalVideoScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        screen.videoView.start();
    }
}
