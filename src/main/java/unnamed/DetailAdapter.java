/*
 * RecyclerView adapter showing a list of ConfigRecord entries, each row with a name, email, phone
 * and status line. The email, phone and status lines are built from string resources, a decoded
 * string and the record's fields. The constructor stores the list, status and context and loads
 * typefaces, which each view holder applies when it is created. The status string passed in picks
 * the row's arrow icon and whether the status line shows, the same way for every row. Exceptions
 * in the constructor and in onCreateViewHolder are caught and logged; exceptions in
 * onBindViewHolder are caught and printed.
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

import com.mellenex.R;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter {



    @Nullable
    public Context context = null;
    @Nullable
    public List<ConfigRecord> items = null;
    @Nullable
    public DetailViewHolder holder = null;
    @NonNull public String status;


    /**
     * context is cast to Activity for the font helpers; a non-Activity context throws there, and
     * the catch only logs it, leaving both typefaces null.
     */
    public DetailAdapter(List<ConfigRecord> adminList, String status, Context context) {
        StringDecoder.decode(-219009608147427L);
        this.status = StringDecoder.decode(-219018198082019L);
        boolean initialState = AppConstants.flags[1];
        itemView = null;
        try {
            this.context = context;
            this.items = adminList;
            this.status = status;

            bodyTypeface = AppUtils.getTypeface(AppConstants.fontNames[2], (Activity) context);
            titleTypeface = AppUtils.getTypeface(AppConstants.fontNames[1], (Activity) context);
            AppUtils.loadFont(AppConstants.extraFontName, (Activity) context);



        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        try {

            // Each row reads four fields of the same record: secondary as name, tertiary as email,
            // quinary as phone and septenary as status.
            holder.nameText.setText(items.get(position).secondary);
            holder.emailText.setText(((Activity) context).getResources().getString(R.string.verifyEmail) + StringDecoder.decode(-219031082983907L) + items.get(position).tertiary);
            holder.phoneText.setText(((Activity) context).getResources().getString(R.string.verifyPhoneNo) + StringDecoder.decode(-219056852787683L) + items.get(position).quinary);
            holder.statusText.setText(((Activity) context).getResources().getString(R.string.verifyStatus) + StringDecoder.decode(-218945183637987L) + items.get(position).septenary);

            // The check uses the adapter-wide status, not the record's, so every row gets the same
            // icon and status visibility.
            if (status.equalsIgnoreCase(StringDecoder.decode(-218970953441763L))) {
                holder.statusText.setVisibility(View.VISIBLE);

                holder.statusIcon.setImageResource(R.drawable.ic_plan_false_arrow);

            } else {
                holder.statusText.setVisibility(View.GONE);

                holder.statusIcon.setImageResource(R.drawable.ic_plan_true_arrow);

            }
            // The icon is shown for every row after the branch, so only its image resource
            // differs.
            holder.statusIcon.setVisibility(View.VISIBLE);

                } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_value, null);
            // The newest holder is also kept in the holder field, and that field is what this
            // method returns.
            holder = new DetailViewHolder(itemView);

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return holder;

    }



    @Nullable
    public Typeface titleTypeface, bodyTypeface ;
    @Nullable
    public View itemView = null;

    /**
     * Inner, not static, so it can read the adapter's typefaces; these must already be loaded when
     * the first holder is built, as the constructor does.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView emailText;
        public TextView phoneText;
        public TextView statusText;
        public ImageView statusIcon;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView)itemView.findViewById(R.id.name_value);
            emailText = (TextView)itemView.findViewById(R.id.email_value);
            phoneText = (TextView)itemView.findViewById(R.id.phoneNo_value);
            statusText = (TextView)itemView.findViewById(R.id.status_value);
            statusIcon = (ImageView) itemView.findViewById(R.id.statusIcon);
            nameText.setTypeface(titleTypeface);
            emailText.setTypeface(bodyTypeface);
            phoneText.setTypeface(bodyTypeface);
            statusText.setTypeface(bodyTypeface);
        }
    }


}
