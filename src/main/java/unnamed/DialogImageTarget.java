package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellenex.dialogs.CustomDialog;

/**
 * Shows the image loaded for a CustomDialog and hides its progress bar; a failed load hides both,
 * as the dialog does when there is no image.
 */
public final class DialogImageTarget extends CustomTarget<Bitmap> {
    public final CustomDialog dialog;

    public DialogImageTarget(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        dialog.imgnoti.setImageBitmap(resource);
        dialog.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        dialog.imgnoti.setVisibility(View.GONE);
        dialog.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
