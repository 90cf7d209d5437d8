/*
 * Runs a three-page introduction pager and gates the app on a phone permission and an active
 * subscription. onCreate binds views and calls setupPager, which attaches three fragments, a
 * page-change listener and a row of indicator dots. It then calls checkPhonePermission, which
 * either requests the permission or, once it is granted, shows a blocking alert when
 * checkActiveSubscription finds no active subscription. The current page index is shared by the
 * click handler, the page listener and updatePageState, which relabels the main button and hides
 * skip on the last page. Leaving the intro goes through navigateAfterIntro to the login screen or
 * to wallet self-registration.
 */
package com.mellenex.prelogin.promoscreens;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.application.DefaultBaseActivity;
import com.rd.PageIndicatorView;

import java.util.List;

import unnamed.IntroFragment;
import unnamed.TypefaceFragment;
import unnamed.StringDecoder;
import unnamed.HeaderFragment;
import unnamed.ScreenLauncher;
import unnamed.CategoryPagerAdapter;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;

public class PromotionalScreens extends DefaultBaseActivity {
    /**
     * Built in setupPager; createPageDots reads its page count to size the dot row.
     */
    public CategoryPagerAdapter pagerAdapter;
    public PromotionalScreens activityRef;
    @Nullable
    public Typeface buttonFont;

    @BindView(R.id.vp_promotional_screens)
    public ViewPager vpPromotionalScreens;
    @BindView(R.id.page_indicator_view)
    public PageIndicatorView pageIndicatorView;
    @BindView(R.id.img_next)
    public ImageView imgNext;
    @BindView(R.id.btn_skip)
    public TextView btnSkip;
    @BindView(R.id.view_pager_count_dots)
    public LinearLayout viewPagerCountDots;
    @BindView(R.id.btnSub)
    public Button btnSub;

    /**
     * Starts from AppConstants2.flags[1] and is overwritten in onCreate from the stored session
     * flag; the hdr_back click uses it to pick a destination.
     */
    @Nullable
    public boolean isFirstRun = AppConstants2.flags[1];

    /**
     * Filled by createPageDots with one ImageView per page; onPageSelected indexes them by page
     * position.
     */
    public ImageView[] dotImages;
    public int dotCount;
    /**
     * Index of the shown page, 0 to 2 for the three fragments, moved by button clicks and by
     * swipes through onPageSelected.
     */
    public int currentPage = 0;
    /**
     * Result of the last checkActiveSubscription call.
     */
    public boolean hasActiveSim = false;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_promotional_screens;
    }

    /**
     * Never calls super, so the back key only steps the pager back one page; on page 0 it does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        try {
            // Back key pressed, get the current item and show the previous
            if (vpPromotionalScreens.getCurrentItem() != 0)
                vpPromotionalScreens.setCurrentItem(vpPromotionalScreens.getCurrentItem() - 1);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.lockOrientation(this);
        super.onCreate(savedInstanceState);
        activityRef = this;
        // Binding must come before setupPager, which reads the bound views.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.loadTypeface(AppConstants2.fontKeys[1], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[5], this);
            AppUtils.loadTypeface(AppConstants2.fontKeys[2], this);
            buttonFont = AppUtils.loadTypeface(AppConstants2.fontKeys[7], this);

            AppUtils.loadTypeface(AppConstants2.fontKeys[6], this);
            // isFirstRun is read before the pager and permission steps run, and only the hdr_back
            // click consults it.
            isFirstRun = AppUtils.readBooleanFlag(AppConstants2.sessionFlagKey, this);
            setupPager();
            // The permission check comes last, after setupPager has built the pager and dots.
            checkPhonePermission();
        } catch (Exception ex) {
            AppUtils.logError(ex);
        }
    }

    /**
     * Answers the request made in checkPhonePermission. For example, grantResult [DENIED] makes
     * areAllGranted false. If the system says a rationale should be shown, the request is made
     * again. If not, and the permission is still missing, a non-cancelable dialog offers to start
     * an intent built for this package or to end the process.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionList, int[] grantResult) {
        try {
            // An empty result array counts as not granted
            boolean areAllGranted = grantResult.length > 0;
            for (int result : grantResult) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    areAllGranted = false;
                    break;
                }
            }
            boolean isAnyDenied = false;

            if (!areAllGranted) {
                // The first permission needing a rationale returns early, so later entries are not
                // examined.
                for (String permission : permissionList) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        checkPhonePermission();
                        return;
                    }

                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                        isAnyDenied = true;
                }

                if (isAnyDenied) {
                    // setCancelable(false) leaves the two buttons as the only way out of this
                    // dialog.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100))
                            .setMessage(getResources().getString(2131756253))
                            .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The action and URI scheme come from decoded strings, and the
                                    // URI part is this app's package name; FLAG_ACTIVITY_NEW_TASK
                                    // starts the target in a new task.
                                    Intent intent = new Intent(StringDecoder.decode(-3264810934755L),
                                            Uri.fromParts(StringDecoder.decode(-2775184663011L), getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Ends the whole process, not only this activity.
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .create().show();
                }
            } else {
                // When code 101 is granted, checkPhonePermission runs again, now finds the
                // permission, and moves on to the subscription check.
                if (requestCode == 101) {
                    checkPhonePermission();
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * For example, on page 1 a btnSub tap moves currentPage to 2, and updatePageState(2) relabels
     * btnSub, hides skip and scrolls to the last page; a second tap then leaves through
     * navigateAfterIntro. btn_skip and btnSub leave with AppConstants2.flags[1], img_next with
     * flags[0].
     */
    @OnClick({R.id.hdr_back, R.id.btn_skip, R.id.img_next, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.btn_skip:
                    navigateAfterIntro(AppConstants2.flags[1]);
                    break;
                case R.id.btnSub:
                    if (currentPage == 2) {
                        navigateAfterIntro(AppConstants2.flags[1]);
                        return;
                    }
                    currentPage += 1;
                    updatePageState(currentPage);
                    break;
                case R.id.img_next:
                    if (currentPage == 2) {
                        navigateAfterIntro(AppConstants2.flags[0]);
                        return;
                    }
                    currentPage += 1;
                    updatePageState(currentPage);
                    break;
                case R.id.hdr_back:
                    // When isFirstRun is false, the login screen is launched in an inner try so
                    // its failure is logged here; otherwise navigateAfterIntro is called with
                    // flags[0].
                    if (!isFirstRun) {
                        try {
                            ScreenLauncher.launchLoginScreenIfEnabled(activityRef);
                        } catch (Exception ex) {
                            AppUtils.logError(ex);
                        }
                    } else {
                        navigateAfterIntro(AppConstants2.flags[0]);
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


    /**
     * The parameter shadows the field, and only 0, 1 and 2 are handled; any other value changes
     * nothing. Pages 0 and 1 share a label and a visible skip. Page 2 gets another label and an
     * invisible skip, which still keeps its space in the layout.
     */
    public final void updatePageState(int currentPage) {
        switch (currentPage) {
            case 2:
                try {
                    btnSub.setText(getResources().getString(2131755589));
                    btnSkip.setVisibility(View.INVISIBLE);
                    // Selecting the item already shown does not fire onPageSelected again, which
                    // stops this call and the page listener from calling each other in a loop.
                    vpPromotionalScreens.setCurrentItem(currentPage, true);
                } catch (Exception ex) {
                    AppUtils.logError(ex);
                }
                break;
            case 1:
                try {
                    btnSub.setText(getResources().getString(2131755848));
                    btnSkip.setVisibility(View.VISIBLE);
                    vpPromotionalScreens.setCurrentItem(currentPage, true);
                } catch (Exception ex) {
                    AppUtils.logError(ex);
                }
                break;
            case 0:
                try {
                    btnSub.setText(getResources().getString(2131755848));
                    btnSkip.setVisibility(View.VISIBLE);
                    vpPromotionalScreens.setCurrentItem(currentPage, true);
                } catch (Exception ex) {
                    AppUtils.logError(ex);
                }
                break;
        }
    }

    public void setupPager() {
        try {
            // apply typeface
            btnSkip.setTypeface(buttonFont);

            // init adapter and fragments
            Fragment[] fragments = {
                    new IntroFragment(this),
                    new TypefaceFragment(this),
                    new HeaderFragment(this),
            };

            // A limit equal to the page count keeps all three fragments around while swiping.
            vpPromotionalScreens.setOffscreenPageLimit(fragments.length);
            pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            vpPromotionalScreens.setAdapter(pagerAdapter);

            // pager event
            updatePageState(currentPage);
            pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            vpPromotionalScreens.setAdapter(pagerAdapter);

            // The listener keeps currentPage in step with swipes and redraws the dots: every dot
            // gets the unselected drawable, and the one at the new position gets the selected one.
            // createPageDots fills the dot arrays later in this method.
            vpPromotionalScreens.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    updatePageState(position);

                    for (int i = 0; i < dotCount; i++) {
                        dotImages[i].setImageDrawable(ContextCompat.getDrawable(activityRef, 2131231619));
                    }
                    dotImages[position].setImageDrawable(ContextCompat.getDrawable(activityRef, 2131231755));
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            btnSub.setTypeface(buttonFont);
            btnSub.setText(getResources().getString(2131755848));
            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.flags[0], this);

            // Runs last because it sizes the dots from pagerAdapter.getCount().
            createPageDots();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * True goes to launchLoginScreenIfEnabled and false to launchWalletSelfRegisterMain; a failure
     * in either is logged and the user stays on this screen.
     */
    public void navigateAfterIntro(boolean hasSessions) {
        try {
            if (hasSessions) {
                ScreenLauncher.launchLoginScreenIfEnabled(this);
            } else {
                ScreenLauncher.launchWalletSelfRegisterMain(this);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Resets hasActiveSim first. With the permission granted, it asks SubscriptionManager for the
     * active subscription list and passes it to AppUtils.hasActiveSubscription; without it, the
     * answer comes from AppUtils.readDefaultSubscription. Any exception yields false, so the
     * caller treats an error as no subscription.
     */
    public boolean checkActiveSubscription() {
        try {
            hasActiveSim = false;
            int hasReadPhonePermission = checkSelfPermission(StringDecoder.decode(-3805976814051L));
            if (hasReadPhonePermission == PackageManager.PERMISSION_GRANTED) {
                SubscriptionManager subsManager = SubscriptionManager.from(getApplicationContext());
                @SuppressLint("MissingPermission")
                List<SubscriptionInfo> subsList = subsManager.getActiveSubscriptionInfoList();
                hasActiveSim = AppUtils.hasActiveSubscription(subsList);
            } else {
                hasActiveSim = AppUtils.readDefaultSubscription();
            }
        } catch (Exception e) {
            hasActiveSim = false;
        }
        return hasActiveSim;
    }

    /**
     * With the permission granted but no active subscription, an alert is shown and the process is
     * killed once it is dismissed. Without the permission, a request with code 101 goes out and is answered in
     * onRequestPermissionsResult.
     */
    public void checkPhonePermission() {
        try {
            int hasReadPhonePermission = checkSelfPermission(StringDecoder.decode(-2809544401379L));
            if (hasReadPhonePermission == PackageManager.PERMISSION_GRANTED) {
                if (!checkActiveSubscription()) {
                    new AlertDialog.Builder(this)
                            .setMessage(getResources().getString(2131755104))
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .create().show();
                }
            } else {
                String[] permissions = new String[]{StringDecoder.decode(-3651357991395L)};
                requestPermissions(permissions, 101);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * For example, three pages give three ImageViews: index 0 gets the selected drawable and 1 and
     * 2 the unselected one, each with 6-pixel side margins. Each call appends to
     * viewPagerCountDots without clearing it; setupPager calls it once.
     */
    public final void createPageDots() {
        try {
            dotCount = pagerAdapter.getCount();
            dotImages = new ImageView[dotCount];

            for (int i = 0; i < dotCount; i++) {
                dotImages[i] = new ImageView(this);
                if(i==0){
                    dotImages[0].setImageDrawable(ContextCompat.getDrawable(activityRef, 2131231755));
                }else{
                    dotImages[i].setImageDrawable(ContextCompat.getDrawable(activityRef, 2131231619));
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(6, 0, 6, 0);

                viewPagerCountDots.addView(dotImages[i], params);
            }

        } catch (Exception ex) {
        }
    }
}
