/*
 * Shows a RecyclerView list whose rows each hold a title and a picture stored as Base64 text. The
 * constructor keeps the item list and loads a typeface, which each new holder applies to its
 * title. onCreateViewHolder inflates a row and remembers it as the last holder, and
 * onBindViewHolder fills that row from the item at the bound position. Errors in each step are
 * logged, not thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Base64ImageAdapter extends RecyclerView.Adapter {
    @Nullable
    public ImageViewHolder currentHolder;
    @Nullable
    public ArrayList<ListItem2> items;

    @Nullable
    public Typeface typeface;

    public Base64ImageAdapter(@Nullable ArrayList<ListItem2> items, boolean z, Context context) {
        try {
            this.items = items;
            // The context is cast to Activity. If the cast or the load fails, items is already set
            // but typeface stays null. The second typeface load keeps no result.
            this.typeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], (Activity) context);
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[5], (Activity) context);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // items is marked nullable but is read without a check, so a list must be passed before
        // the adapter is attached.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder item, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) item;
        try {
            imageViewHolder.title.setText(this.items.get(i).label);
            // The image is turned into a string and decoded with default flags. A bad string
            // throws and is only logged; the old bitmap is cleared first, so the row shows no
            // image rather than the previous item's.
            imageViewHolder.image.setImageDrawable(null);
            byte[] decode = Base64.decode(this.items.get(i).image.toString(), 0);
            imageViewHolder.image.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
            // 8 is View.GONE. The badge is hidden only when decoding gets this far; after a failed
            // decode it keeps whatever visibility the recycled row had.
            imageViewHolder.badge.setVisibility(8);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        try {
            // Inflated with a null parent, so the row's root layout params are not taken from the
            // RecyclerView.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_base64_image_adapter, (ViewGroup) null);
            ImageViewHolder imageViewHolder = new ImageViewHolder(inflate);
            this.currentHolder = imageViewHolder;
            return imageViewHolder;
        } catch (Exception e) {
            AppUtils.logException(e);
            // On failure this returns the last holder created successfully, which is null if none
            // has been made yet.
            return this.currentHolder;
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView badge;
        public TextView title;
        public View contentView;

        public ImageViewHolder(@NonNull View view) {
            super(view);
            try {
                this.image = (ImageView) view.findViewById(R.id.image);
                this.badge = (ImageView) view.findViewById(R.id.badge);
                this.title = (TextView) view.findViewById(R.id.title);
                this.contentView = view.findViewById(R.id.content_view);
                // Reads the adapter's typeface field, so the constructor must load it before the
                // first holder is built.
                this.title.setTypeface(Base64ImageAdapter.this.typeface);
            } catch (Exception ignored) {
            }
        }
    }
}
