package unnamed;

import android.app.Activity;

import java.util.Arrays;

/** One of the profile screen's contact lists: each stored line as a row. */
public class ProfileItemAdapter extends NameAdapter {

    public ProfileItemAdapter(String[] items, Activity activity) {
        super(Arrays.asList(items), activity);
    }
}
