/*
 * RecyclerView adapter listing MenuItem2 entries. Each row shows the entry's title and, when
 * showImage is set, an image loaded with Glide from the API base URL joined with the entry's
 * description. The constructor stores the list, flag and context and loads the title typeface,
 * which each view holder applies to its label. With showImage false, every image view is hidden.
 * Exceptions in the constructor, onCreateViewHolder and onBindViewHolder are caught and logged,
 * not thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mellenex.R;

import java.util.ArrayList;

public class ImageListAdapter extends  RecyclerView.Adapter {



    @Nullable

    public Context context = null;
    @Nullable
    public ArrayList<MenuItem2> images = null;

    @Nullable
    public ImageViewHolder holder = null;

    @Nullable public boolean showImage = false;



    public ImageListAdapter(ArrayList<MenuItem2> images, boolean showImage, Context context) {

        try {
            this.context = context;
            this.showImage = showImage;
            this.images = images;

            // context is cast to Activity here; a non-Activity context throws after the three
            // fields are set, and titleTypeface stays null once the catch logs it.
            titleTypeface = AppUtils.getTypeface(AppConstants.fontNames[2], (Activity) context);
            AppUtils.getTypeface(AppConstants.fontNames[5], (Activity) context);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        try {

            viewHolder.label.setText(images.get(position).title);

            // Both branches set the image visibility because a recycled holder can still carry the
            // state of an earlier row.
            if(showImage) {
                viewHolder.image.setVisibility(View.VISIBLE);

                RequestManager requestManager = Glide.with(this.context);
                Activity activity = (Activity) this.context;
                // The URL is the API base URL, then a decoded separator, then the item's
                // description (its image path).
                RequestBuilder builder = (RequestBuilder) requestManager.load(ApiConfig.getBaseUrl()+StringDecoder.decode(-220040400298467L) +images.get(position).description.toString()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                // Skipping the memory cache makes each bind load from the disk cache or the
                // network, while DiskCacheStrategy.AUTOMATIC still allows disk caching.
                builder = (RequestBuilder) builder.skipMemoryCache(true);
                builder.into(viewHolder.image);


            }
            else {
                    viewHolder.image.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;

        try {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_layout,null);
            holder = new ImageViewHolder(view);

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return holder;
    }

    @Nullable
    public Typeface titleTypeface ;

    /**
     * Inner, not static, so it can read titleTypeface; the adapter constructor must have loaded it
     * before holders are built.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder{

        public ImageView image ;
        public TextView label;
        public View overlay;


        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            try {


                image = (ImageView)itemView.findViewById(R.id.bankIcon);
                label = (TextView)itemView.findViewById(R.id.bankTitle);
                overlay = itemView.findViewById(R.id.divider);

                label.setTypeface(titleTypeface);


            } catch (Exception e) {
            }
        }
    }


}
