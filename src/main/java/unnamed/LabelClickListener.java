package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;

/**
 * Opens a tapped contact detail: an e-mail address in the mail app, a phone number in the dialer,
 * a web address in the browser. Any other value does nothing.
 */
public class LabelClickListener implements View.OnClickListener {
    public final ItemAdapter2 adapter;
    public final int position;

    public LabelClickListener(ItemAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            String value = StringUtils.nonNullString(adapter.items.get(position).value).trim();
            Intent intent = null;
            if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
            } else if (Patterns.PHONE.matcher(value).matches()) {
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
            } else if (Patterns.WEB_URL.matcher(value).matches()) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value.contains("://") ? value : "https://" + value));
            }
            if (intent != null) {
                adapter.context.startActivity(intent);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
