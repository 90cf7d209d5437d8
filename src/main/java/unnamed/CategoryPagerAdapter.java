package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter over a fixed array of pages, in the order given (the intro pages, the limit tabs).
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {
    public final Fragment[] pages;

    public CategoryPagerAdapter(@NonNull FragmentManager fragmentManager, Fragment[] pages, int behavior) {
        super(fragmentManager, behavior);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}
