package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Rows of the navigation drawer: each entry's title, with its icon when it has one. */
public class DrawerAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<ChoiceItem> items;

    public DrawerAdapter(Activity activity, ArrayList<ChoiceItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
        ChoiceItem item = items.get(position);
        row.setText(item.title);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        return row;
    }
}
