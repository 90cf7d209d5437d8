package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Pages of the dashboards' auto-sliding promotion pager: the image with its title and subtitle. */
public class PromotionAdapter extends PagerAdapter {
    public final Activity activity;
    public final ArrayList<PromotionItem> items;

    public PromotionAdapter(Activity activity, ArrayList<PromotionItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PromotionItem item = items.get(position);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView title = new TextView(activity);
        title.setText(item.title);
        page.addView(title);
        TextView subtitle = new TextView(activity);
        subtitle.setText(item.subtitle);
        page.addView(subtitle);
        try {
            Glide.with(activity).load(item.image).into(image);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
