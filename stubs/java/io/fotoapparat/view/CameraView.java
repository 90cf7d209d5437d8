// Stand-in for io.fotoapparat.view.CameraView of the Fotoapparat camera library (no registry
// serves it): the layout's preview area. It holds a TextureView whose surface the camera draws
// its preview on.
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new TextureView(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
