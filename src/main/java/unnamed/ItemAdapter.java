/*
 * RecyclerView adapter over a JSON array, turning each element into a row with a text title and a
 * network image. onBindViewHolder parses the element into a JSONObject and sets the title from
 * jsonKeys[0] with the loaded typeface. Glide then loads an image whose URL is the API base URL, a
 * fixed path segment and the jsonKeys[1] value. Rows use a single view type and the item_job_image
 * layout.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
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
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ItemAdapter extends RecyclerView.Adapter {

    @Nullable
    public Typeface typeface;
    public Context context;
    /**
     * Row source: the item count is its size, and each element is read by position.
     */
    public JSONArray datas;
    @Nullable
    public JsonParser converter = new JsonParser();
    @Nullable
    public JSONObject data;

    /**
     * context is cast to Activity for each typeface load, so a non-Activity context throws
     * ClassCastException here. Of the five fonts loaded, only fontNames[7] is kept for titles.
     */
    public ItemAdapter(JSONArray blendRates, Context context) {
        this.context = context;
        this.datas = blendRates;
        AppUtils.loadTypeface(AppConstants2.fontNames[1], (Activity) this.context);
        AppUtils.loadTypeface(AppConstants2.fontNames[2], (Activity) this.context);
        AppUtils.loadTypeface(AppConstants2.fontNames[5], (Activity) this.context);
        this.typeface = AppUtils.loadTypeface(AppConstants2.fontNames[7], (Activity) this.context);
        AppUtils.loadTypeface(AppConstants2.fontNames[6], (Activity) this.context);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ItemViewHolder holder1 = (ItemViewHolder) holder;

        // Any exception while binding is swallowed, and the row's title and image are cleared.
        try {
            // The element is converted to a string and parsed again, so a JSONObject element goes
            // through its JSON text. A missing key makes get return null and toString throw, which
            // lands in the catch.
            data = (JSONObject) converter.parseString(StringUtils.toStringOrEmpty(datas.get(position)));

            holder1.title.setText(data.get(AppConstants2.jsonKeys[0]).toString());
            holder1.title.setTypeface(this.typeface);

            RequestManager glideRequest = Glide.with(context);

            // Images are cached on disk in all forms and skipped in the memory cache, so each bind
            // loads from disk or network.
            RequestBuilder ImageRequestBuilder =
                    (RequestBuilder) ((RequestBuilder) glideRequest
                            .load(ApiConfig.getBaseUrl() + StringDecoder.decode(-219177111871971L) + data.get(AppConstants2.jsonKeys[1]).toString()).
                                    diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(true);
            ImageRequestBuilder.into(holder1.icon);
        } catch (Exception e) {
            // Clearing the Glide request keeps a recycled row from showing an earlier row's image.
            holder1.title.setText("");
            Glide.with(context).clear(holder1.icon);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = KeyedStringLookup.inflate(parent, R.layout.item_job_image, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.job_txt_name);
            icon = itemView.findViewById(R.id.job_img);
        }
    }
}
