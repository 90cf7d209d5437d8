package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/** The confirmation screens' detail lists (see ResultDetailsBinder.setupRecycler). */
public class ListAdapters {

    public static void setupList(RecyclerView rv, String items, boolean compact, Activity a) { ResultDetailsBinder.setupRecycler(rv, items, compact, a); }
    public static void setupList(RecyclerView rv, String items, String compact, Activity a) { ResultDetailsBinder.setupRecycler(rv, items, Boolean.parseBoolean(compact), a); }
    public static void bindDetails(RecyclerView rv, String items, boolean compact, Activity a) { ResultDetailsBinder.setupRecycler(rv, items, compact, a); }
    public static void bindDetailsList(RecyclerView rv, String items, boolean compact, Activity a) { ResultDetailsBinder.setupRecycler(rv, items, compact, a); }
    public static void bindConfirmList(RecyclerView rv, String items, boolean compact, Activity a) { ResultDetailsBinder.setupRecycler(rv, items, compact, a); }
    public static void setup(RecyclerView rv, String items, boolean compact, Activity a) { ResultDetailsBinder.setupRecycler(rv, items, compact, a); }
    public static void setupRecyclerView(RecyclerView rv, String items, boolean compact, Activity a) { ResultDetailsBinder.setupRecycler(rv, items, compact, a); }
}
