/*
 * Wires PreLoginMapActivity's views to its fields. The constructor finds each view by id under
 * source, casts it to the field's type and assigns it onto target. For hdrBack and
 * locDetailsViewLay it also installs a click listener that forwards to onViewClicked. unbind
 * detaches those two listeners. They are the only views kept in fields here, because they are the
 * only ones with listeners to clear.
 */
package com.mellenex.prelogin.locateUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreLoginMapActivity_ViewBinding implements Unbinder {
    public View headerBackView;

    public View locDetailsView;

    @UiThread
    public PreLoginMapActivity_ViewBinding(final PreLoginMapActivity target, View source) {

        View view;
        // findRequiredView throws if the id is absent, and the text names the field and method for
        // that error. castView throws if the view is not the expected type.
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        // Kept so that unbind can remove this view's listener.
        headerBackView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

		// Views without click handlers are only assigned to target, not kept here.
		target.hdrTitle =Utils.castView
		(Utils.findRequiredView(source,R.id.hdrTitle,"field 'hdrTitle'"),R.id.hdrTitle,"field 'hdrTitle'",TextView.class);
		target.edtLocSearch =Utils.castView
		(Utils.findRequiredView(source,R.id.edtLocSearch,"field 'edtLocSearch'"),R.id.edtLocSearch,"field 'edtLocSearch'",NoMenuEditText.class);
		target.comRecyList =Utils.castView
		(Utils.findRequiredView(source,R.id.comRecyList,"field 'comRecyList'"),R.id.comRecyList,"field 'comRecyList'",RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.locDetailsViewLay, "field 'locDetailsViewLay' and method 'onViewClicked'");
        target.locDetailsViewLay = Utils.castView(view, R.id.locDetailsViewLay, "field 'locDetailsViewLay'", LinearLayout.class);
        locDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

		target.listView =Utils.castView
		(Utils.findRequiredView(source,R.id.listView,"field 'listView'"),R.id.listView,"field 'listView'",TextView.class);
    }

    /**
     * Clears only the two listeners and this object's own references, leaving target's view fields
     * set; a second call finds null fields and throws.
     */
    @Override
    public void unbind() {
        headerBackView.setOnClickListener(null);
        headerBackView = null;
        locDetailsView.setOnClickListener(null);
        locDetailsView = null;
    }
}
