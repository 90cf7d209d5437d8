/*
 * Shows the details of a recent receipt, read from the stored preference "receiptObj", in a
 * one-column list, with an optional bank logo passed as a bitmap extra, and offers download and
 * share actions. Both action layouts and the header image call onClick, which passes the clicked
 * view's id to generateReceipt as selectedId. generateReceipt hands the id to
 * StringSplitter.generateAndShow when permissions are present, and otherwise requests them with
 * code 100. onRequestPermissionsResult then calls StringSplitter.retryGenerate with the same
 * selectedId, so selectedId must be set before the request goes out.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.ReceiptDetailsAdapter;

import unnamed.PermissionUtils;
import unnamed.StringSplitter;
import unnamed.BankClickListener;
import unnamed.AppUtils;
import unnamed.AppConstants2;

public class RecentReceipt extends SessionManagement implements View.OnClickListener {

    @BindView(2131296642)
    public TextView hdrTitle;
    @BindView(R.id.img_bank_logo)
    public ImageView imgBankLogo;
    @BindView(R.id.system_generated)
    public TextView systemgenerated;

    @Nullable
    public Typeface bodyFont;
    @Nullable
    public Typeface titleFont;
    @BindView(R.id.mapsView)
    public TextView nosignature;
    @BindView(2131297751)
    public TextView resDown;
    @BindView(2131297752)
    public TextView resShare;
    @BindView(2131297753)
    public LinearLayout resShareLay;
    @BindView(R.id.tvIN)
    public LinearLayout resDownLay;

    @BindView(R.id.laybanck)
    public LinearLayout laybanck;


    @BindView(2131297050)
    public LinearLayout ftrLay;
    @BindView(R.id.layout_crop_image)
    public LinearLayout resLay;
    @BindView(R.id.hdr_back_title)
    public ImageView hdrBack;


    @BindView(R.id.nsv_id)
    public NestedScrollView nsvId;

    /**
     * Id of the last clicked action view, passed on to StringSplitter by generateReceipt and
     * reused by the permission callback; it is -1 until a click.
     */
    @Nullable
    public int selectedId = -1;

    @BindView(R.id.recycle_receipt)
    public RecyclerView recycleReceipt;


    /**
     * Hides laybanck while the receipt is generated or permissions are requested, and shows it
     * again afterwards. If an exception is thrown in between, the catch only logs it and laybanck
     * stays hidden.
     */
    public final void generateReceipt(int id) {
        try {
            selectedId = id;
            laybanck.setVisibility(View.GONE);
            if (PermissionUtils.hasPermissions(RecentReceipt.this)) {
                StringSplitter.generateAndShow(selectedId, AppConstants2.RECEIPT_TYPES[0], resLay, ftrLay, nsvId, RecentReceipt.this);
            } else {
                requestPermissions(PermissionUtils.getRequiredPermissions(), 100);
            }
            laybanck.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Any view other than hdr_back has its own id stored as selectedId and passed to
     * generateReceipt, so the download and share layouts are told apart only by their ids.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.hdr_back) {
                finish();
            } else {
                generateReceipt(selectedId = view.getId());
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_receipt);
        ButterKnife.bind(this, getWindow().getDecorView());
        bodyFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
        titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
        AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
        AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);

        hdrTitle.setTypeface(titleFont);
        systemgenerated.setTypeface(bodyFont);

        nosignature.setTypeface(titleFont);
        resDown.setTypeface(titleFont);
        resShare.setTypeface(titleFont);
        hdrTitle.setText(getResources().getString(2131756003));
        // The raw preference string is handed unparsed to ReceiptDetailsAdapter below.
        String stringExtra = AppUtils.getStringPreference("receiptObj", RecentReceipt.this);

        resDownLay.setOnClickListener(this);
        resShareLay.setOnClickListener(this);
        hdrBack.setOnClickListener(this);

        // A GridLayoutManager with span count 1 lays the items out as a single vertical column.
        LinearLayoutManager layoutRecycler = new GridLayoutManager(RecentReceipt.this, 1);
        recycleReceipt.setLayoutManager(layoutRecycler);
        ReceiptDetailsAdapter receiptDetailsAdapter = new ReceiptDetailsAdapter(stringExtra, RecentReceipt.this);
        recycleReceipt.setAdapter(receiptDetailsAdapter);

        try {
            // Without the extra, or if reading it throws, the logo view gets 50 pixels of padding
            // on each side instead of an image.
            Bitmap bitmap = this.getIntent().getParcelableExtra("Bitmap");
            if (bitmap != null) {
                imgBankLogo.setImageBitmap(bitmap);


            } else {
                imgBankLogo.setPadding(50, 50, 50, 50);

            }

        } catch (Exception e) {
            imgBankLogo.setPadding(50, 50, 50, 50);

        }
        laybanck.setOnClickListener(new BankClickListener(RecentReceipt.this));


    }


    /**
     * A denial for which the system would show a rationale re-runs generateReceipt, which asks
     * again while permissions are missing. A denial without a rationale opens a dialog leading to
     * the app's settings. A full grant with code 100 resumes through retryGenerate, which, unlike
     * generateAndShow, is not given nsvId.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {


            // Starts false for an empty grantResults, so an interrupted request is not treated as a grant.
            boolean isPermissionGranted = grantResults.length > 0;
            if (grantResults.length > 0) {

                for (int gr : grantResults) {

                    if (gr == PackageManager.PERMISSION_GRANTED) {
                        isPermissionGranted = true;
                    } else {
                        isPermissionGranted = false;
                        break;
                    }
                }
            }
            if (!isPermissionGranted) {
                boolean individualGrantCheck = false;
                for (String p : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(RecentReceipt.this, p)) {
                        generateReceipt(selectedId);
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(RecentReceipt.this, p) != PackageManager.PERMISSION_GRANTED) {
                        individualGrantCheck = true;
                    }
                }

                if (individualGrantCheck) {

                    String message = getResources().getString(2131756253);

                    new AlertDialog.Builder(RecentReceipt.this)
                            .setTitle(getResources().getString(2131755100))
                            .setMessage(message)
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208),
                                    new DialogInterface.OnClickListener() {
                                        // The empty handler still closes the dialog, because
                                        // AlertDialog dismisses itself after any button click.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                            .setCancelable(false)
                            .create()
                            .show();
                }
            } else {

                switch (requestCode) {
                    case 100: {
                        StringSplitter.retryGenerate(selectedId, AppConstants2.RECEIPT_TYPES[0], resLay, ftrLay, RecentReceipt.this);
                    }
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);

        }
    }

    /**
     * Finishes the screen on hdr_back. onClick handles the same id when its listener is set on
     * that view.
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {

            if (view.getId() == R.id.hdr_back) {
                finish();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


}
