package unnamed;

import android.database.DataSetObserver;

import com.rd.PageIndicatorView;

public class PageIndicatorObserver extends DataSetObserver {
    public final PageIndicatorView indicator;

    public PageIndicatorObserver(PageIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        // Called on every change of the observed data set.
        indicator.f();
    }
}
