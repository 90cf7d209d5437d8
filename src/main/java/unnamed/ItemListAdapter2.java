/*
 * RecyclerView adapter that shows a list of BankItem entries as bank_list_item rows, each with a
 * title and an image. The constructor loads several typefaces through the context, which must be
 * an Activity, and keeps one for the titles. onCreateViewHolder inflates a row and ItemViewHolder
 * finds its views. onBindViewHolder then fills them from the item at the position, decoding the
 * image from Base64 text.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ItemListAdapter2 extends RecyclerView.Adapter {
    @Nullable
    public Typeface typeface;

    public ArrayList<BankItem> items;

    /**
     * The context is cast to Activity for each typeface load, so a non-Activity Context throws
     * ClassCastException here. The list is kept by reference, so getItemCount reflects later
     * changes to it.
     */
    public ItemListAdapter2(Context context, ArrayList<BankItem> arrayList) {
        new JsonLexer(null);
        this.items = arrayList;
        AppUtils.loadTypeface(AppConstants2.fonts[1], (Activity) context);
        String str = AppConstants2.fonts[2];
        AppUtils.loadTypeface(str, (Activity) context);
        String str2 = AppConstants2.fonts[5];
        AppUtils.loadTypeface(str2, (Activity) context);
        // Only the font at index 7 is stored, and it is applied to every title in
        // onBindViewHolder; the results of the other loads are not kept.
        Typeface typeface2 = AppUtils.loadTypeface(AppConstants2.fonts[7], (Activity) context);
        this.typeface = typeface2;
        AppUtils.loadTypeface(AppConstants2.fonts[6], (Activity) context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // An exception from a null name or icon, or from invalid Base64, ends binding for this
        // row and is logged. The views are cleared first, so a recycled holder shows no old values.
        try {
            itemViewHolder.image.setImageDrawable(null);
            itemViewHolder.title.setText("");
            itemViewHolder.title.setText(this.items.get(i).bankname.toString());
            itemViewHolder.title.setTypeface(this.typeface);
            // The text from bankGroupTypes is decoded with flag 0 (Base64.DEFAULT). If the
            // resulting bytes are not an image, decodeByteArray returns null and the image stays
            // empty.
            byte[] decode = Base64.decode(this.items.get(i).bankGroupTypes.toString(), 0);
            itemViewHolder.image.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(KeyedStringLookup.inflate(viewGroup, R.layout.bank_list_item, viewGroup, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public ItemViewHolder(View view) {
            super(view);
            // Each view is found by id once per holder, so binding a recycled holder needs no
            // further lookups.
            this.title = (TextView) view.findViewById(R.id.title);
            this.image = (ImageView) view.findViewById(R.id.imageView);
        }
    }
}
