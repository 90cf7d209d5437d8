/*
 * Connects a StatementDialog to its inflated views: each required view is looked up by id in
 * source, cast to its field type and stored in the dialog's public fields. The close image and the
 * submit button also get debounced click listeners that forward to the dialog's onClick. Those two
 * views are kept so that unbind can detach their listeners.
 */
package com.mellenex.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StatementDialog_ViewBinding implements Unbinder {
    public View closeImageView;
    public View btnSubView;


    @UiThread
    public StatementDialog_ViewBinding(final StatementDialog target, final View source) {
        
        View view;
        // The description string becomes part of the exception message if the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.closeImage, "field 'closeImage' and method 'onClick'");
        target.closeImage = Utils.findRequiredViewAsType(view, R.id.closeImage, "field 'closeImage'", ImageView.class);
        closeImageView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvFromDate = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvFromDate, "field 'tvFromDate'"), R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
        target.tvToDate = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tvToDate, "field 'tvToDate'"), R.id.tvToDate, "field 'tvToDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onClick'");
        target.btnSub = Utils.findRequiredViewAsType(view, R.id.btnSub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        target.etFromDate = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.etFromDate, "field 'etFromDate'"), R.id.etFromDate, "field 'etFromDate'", NoMenuEditText.class);
        target.etToDate = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.etToDate, "field 'etToDate'"), R.id.etToDate, "field 'etToDate'", NoMenuEditText.class);
    }

    @Override
    public void unbind() {
        // Only the click listeners and these references are cleared; the dialog's fields keep
        // their views.
        closeImageView.setOnClickListener(null);
        closeImageView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
