/*
 * Binds PreLoginLocationDetailsActivityNew's fields for ButterKnife.bind, which builds this class
 * after setContentView. The constructor finds each required view by id, casts it to the field's
 * type and stores it on the target. The header back arrow and the maps layout each get a
 * debouncing click listener that calls target.onViewClicked. unbind removes those two listeners
 * and drops the stored views.
 */
package com.mellenex.prelogin.locateUs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreLoginLocationDetailsActivityNew_ViewBinding implements Unbinder {
    /**
     * The two clickable views are kept only so unbind can detach their listeners.
     */
    public View hdrBackView;
    public View mapsViewLayView;

    @UiThread
    public PreLoginLocationDetailsActivityNew_ViewBinding(final PreLoginLocationDetailsActivityNew target, View source) {
        View view;
        // findRequiredView throws with this description when the id is not in the layout, so a
        // renamed id fails at bind time.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // The debouncing listener ignores repeated taps that arrive before the first one has been
        // processed, so a double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edtLocSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_loc_search, "field 'edtLocSearch'"), R.id.edt_loc_search, "field 'edtLocSearch'", NoMenuEditText.class);
        target.autoComLocTypesSpin = Utils.castView(Utils.findRequiredView(source, R.id.auto_com_loc_types_spin, "field 'autoComLocTypesSpin'"), R.id.auto_com_loc_types_spin, "field 'autoComLocTypesSpin'", AppCompatAutoCompleteTextView.class);
        target.comRecyList = Utils.castView(Utils.findRequiredView(source, R.id.com_recy_list, "field 'comRecyList'"), R.id.com_recy_list, "field 'comRecyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mapsViewLay, "field 'mapsViewLay' and method 'onViewClicked'");
        target.mapsViewLay = Utils.castView(view, R.id.mapsViewLay, "field 'mapsViewLay'", LinearLayout.class);
        mapsViewLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // mapsView is bound but gets no click listener; taps reach onViewClicked only through
        // mapsViewLay.
        target.mapsView = Utils.castView(Utils.findRequiredView(source, R.id.mapsView, "field 'mapsView'"), R.id.mapsView, "field 'mapsView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Call at most once: the view fields are set to null after their listeners are cleared.
        // The target's own fields stay set.
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        mapsViewLayView.setOnClickListener(null);
        mapsViewLayView = null;
    }
}
