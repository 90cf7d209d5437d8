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

/**
 * Shows one row per entry of items, each with a title and a Base64-encoded image.
 */
public class RecyclerAdapter extends RecyclerView.Adapter {

    @Nullable
    public Typeface letterFace;

    //List Data
    @Nullable
    public ArrayList<ListItem2> items;

    @Nullable
    public RecyclerAdapter.ItemViewHolder holder;
    /**
     * An inner, non-static class, so it can read the adapter's letterFace while a row is being
     * built.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView;
        public View extra;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            try {

                imageView = (ImageView) itemView.findViewById(R.id.image);
                textView = (TextView) itemView.findViewById(R.id.title);
                extra = itemView.findViewById(R.id.extra);

                // letterFace is set in the adapter constructor, so it is in place before any
                // holder exists. Any exception in these lookups is dropped: views found before it
                // stay set, and later ones stay null.
                textView.setTypeface(letterFace);

            } catch (Exception e) {

            }
        }
    }

    public RecyclerAdapter(ArrayList<ListItem2> items, boolean page, Context context) {

        try {

            //Initialising List Data
            this.items = items;

            // context must be an Activity, or the cast throws and letterFace stays null. items is
            // assigned first, so the list still works after a failed cast.
            letterFace = AppUtils.getTypeface(AppConstants2.fontNames[2], (Activity) context);
            Typeface numberFace = AppUtils.getTypeface(AppConstants2.fontNames[5], (Activity) context);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Requires a non-null items list.
     */
    @Override
    public int getItemCount() {

        //Returning the size of items list
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        //Setting data according to the views
        RecyclerAdapter.ItemViewHolder h = (RecyclerAdapter.ItemViewHolder) holder;

        try {

            // The title is set first, then the old image is cleared, so a missing image or bad
            // Base64 is logged and leaves the row with no image rather than the previous item's.
            h.textView.setText(items.get(position).text);
            h.imageView.setImageDrawable(null);

            byte[] imageByte = Base64.decode(items.get(position).image.toString(), Base64.DEFAULT);

            h.imageView.setImageBitmap(BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length));

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //Creating a view object for inflating into the screen
        View v;

        try {

            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_container, parent, false);
            //Returning the viewHolder

            holder = new RecyclerAdapter.ItemViewHolder(v);

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return holder;
    }
}
