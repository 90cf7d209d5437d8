/*
 * ProgressListener whose onProgress ignores every update; the constructor argument is not stored.
 */
package unnamed;

import com.mellenex.postlogin.mbwall.pdefault.informationUpdate.CustomerOnBoardFormUpdate;

public class RangeChangeListener implements ProgressListener {

    public RangeChangeListener(CustomerOnBoardFormUpdate update) {
    }

    @Override
    public void onProgress(long progress, long max) {
    }
}
