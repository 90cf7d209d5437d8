/*
 * Shows the profile screen. onCreate reads three stored strings, splits each on the same separator
 * and feeds the pieces to three ProfileItemAdapter lists. Two of the lists are two-column grids
 * and one is a single column. The back key and the header back icon both return to the profile
 * page through ActivityNavigator. The update-contact text starts UpdateKyc with the stored contact
 * value as an extra and then closes this screen. Setup errors are caught and logged, while errors
 * on back or click are caught and dropped.
 */
package com.mellenex.postlogin.mbwall.profile.updatekyc;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.StringDecoder;
import unnamed.ActivityNavigator;
import unnamed.StringSplitter;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ProfileItemAdapter;

public class ProfileInformation extends AppCompatActivity {


    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.com_recy_list_two)
    public RecyclerView comRecyListTwo;
    @BindView(R.id.com_recy_list_three)
    public RecyclerView comRecyListThree;
    @BindView(R.id.title_one)
    public TextView titleOne;
    @BindView(R.id.title_three)
    public TextView titleThree;
    @BindView(R.id.title_two)
    public TextView titleTwo;
    @BindView(R.id.update_conatct)
    public TextView updateConatct;

    @Nullable
    public Typeface headerFont;
    @Nullable
    public Typeface regularFont;
    /**
     * Filled in onCreate and later passed on to UpdateKyc by onViewClicked; it stays null if
     * onCreate fails before reading it.
     */
    @NonNull
    public String contactValue;
    @NonNull
    public String primaryContact;
    @NonNull
    public String secondaryContact;

    public ProfileInformation() {
        // The decoded value is discarded, so this call sets no state.
        StringDecoder.decode(-93914390684131L);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with a jump to the profile page; an exception leaves
        // the user on this screen with no message.
        try {
            ActivityNavigator.openMyProfile(this);
        }catch (Exception e)
        {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updateprofileinfo);
        // Binding must come before the try block, because every step inside it uses the bound
        // views.
        ButterKnife.bind(this, getWindow().getDecorView());
        try
        {
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            headerFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[5],ProfileInformation.this);
            regularFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2],this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7],this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6],this);

            String ProfileHdr14 = getResources().getString(R.string.title_profile);
            hdrTitle.setText(ProfileHdr14);
            hdrTitle.setTypeface(headerFont);


            // Each stored value is wrapped in nonNullString before it is stored and split below,
            // in line with the @NonNull declarations of these fields.
            primaryContact = StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.PRIMARY_CONTACT_KEY,this));
            secondaryContact= StringUtils.nonNullString(AppUtils.getStoredValue(AppConstants2.SECONDARY_CONTACT_KEY,this));
            contactValue = StringUtils.nonNullString(AppUtils.getStoredValue(StringDecoder.decode(-93927275586019L),this));

            // Column counts are 2 for the first and third lists and 1 for the contact list.
            comRecyList.setLayoutManager(new GridLayoutManager(ProfileInformation.this, 2));
            comRecyListTwo.setLayoutManager(new GridLayoutManager(ProfileInformation.this, 1));
            comRecyListThree.setLayoutManager(new GridLayoutManager(ProfileInformation.this, 2));
            // With nested scrolling off, a list inside a scrolling parent leaves scrolling to that
            // parent.
            comRecyList.setNestedScrollingEnabled(false);
            comRecyListTwo.setNestedScrollingEnabled(false);
            comRecyListThree.setNestedScrollingEnabled(false);

            // The secondary contact fills the first list and the primary contact the third, so the
            // list order differs from the field order; all three use SEPARATORS[2].
            String[] secondaryItems = StringSplitter.split(secondaryContact,AppConstants2.SEPARATORS[2]);
            titleOne.setTypeface(regularFont);
            ProfileItemAdapter adapterOne = new ProfileItemAdapter(secondaryItems,this);
            comRecyList.setAdapter(adapterOne);

            String[] contact = StringSplitter.split(contactValue,AppConstants2.SEPARATORS[2]);
            titleTwo.setTypeface(regularFont);
            ProfileItemAdapter adapterTwo = new ProfileItemAdapter(contact,this);
            comRecyListTwo.setAdapter(adapterTwo);

            String[] addregsItems = StringSplitter.split(primaryContact,AppConstants2.SEPARATORS[2]);
            titleThree.setTypeface(regularFont);
            ProfileItemAdapter adapterThree = new ProfileItemAdapter(addregsItems,this);
            comRecyListThree.setAdapter(adapterThree);
        }catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdr_back, R.id.update_conatct})
    public void onViewClicked(View view) {
        try
        {
            switch (view.getId()) {
                case R.id.hdr_back:
                    ActivityNavigator.openMyProfile(this);
                    break;
                case R.id.update_conatct:
                    String contactNum = contactValue;
                    // ActivityNavigator.intent is a shared static Intent: setFlags replaces any
                    // flags already on it, but extras put there by earlier callers stay.
                    ActivityNavigator.intent.setClass(this, UpdateKyc.class);
                    ActivityNavigator.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityNavigator.intent.putExtra(StringDecoder.decode(-282484929815011L), contactNum);
                    startActivity(ActivityNavigator.intent);
                    // finishAffinity also closes the activities below this one in the task that
                    // share its affinity, after startActivity has already been issued.
                    finish();
                    finishAffinity();
                    break;
            }
        }catch (Exception e)
        {
        }
    }
}
