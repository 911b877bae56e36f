package com.obsalio.cutememo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.custom.MainViewPager;
import com.obsalio.cutememo.dday.DdayFragment;
import com.obsalio.cutememo.marketing.CumoGrowthChannel;
import com.obsalio.cutememo.memo.MemoFragment;
import com.obsalio.cutememo.more.MoreFragment;
import com.obsalio.cutememo.plus.PlusFragment;
import com.obsalio.cutememo.privacy.AdsConsent;
import com.obsalio.cutememo.todo.TodoFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The main screen: the tabs in a pager, switched by the bottom navigation. */
public class MainActivity extends PasscodeBaseActivity {
    /** A tab that handles the back key itself; it answers through onBack. */
    public interface OnKeyBackPressedListener {
        void onBack();
    }

    BottomNavigationView bottomNavigationView;
    MainViewPager viewPager;

    private final List<Fragment> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_view);
        ButterKnife.bind(this);
        tabs.add(new MemoFragment());
        tabs.add(new TodoFragment());
        tabs.add(new DdayFragment());
        tabs.add(PlusFragment.Companion.newInstance());
        tabs.add(MoreFragment.newInstance());

        // Once resumed (and so unlocked), the ad consent is brought up to date; its form may show
        // over this screen.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                AdsConsent.ensure(MainActivity.this);
            }
        });

        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            for (int i = 0; i < tabs.size(); i++) {
                if (bottomNavigationView.getMenu().getItem(i) == item) viewPager.setCurrentItem(i, false);
            }
            return true;
        });
        // false until util.PreferenceUtil (isFirstRunTutorialCompleted) is in the build
        CumoGrowthChannel.INSTANCE.onAppLaunch(this, LifecycleOwnerKt.getLifecycleScope(this), false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdsConsent.onHostStarting();
    }

    /** The More tab's review row: the in-app review service is not served, so the store page opens. */
    public void promptReviewFromMore() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    /** The More tab's tutorial row: back to the first screen, where the tutorial starts. */
    public void relaunchTutorialFromMore() {
        bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(0).getItemId());
    }

    @Override
    public void onBackPressed() {
        Fragment current = tabs.isEmpty() ? null : tabs.get(viewPager.getCurrentItem());
        if (current instanceof OnKeyBackPressedListener) {
            ((OnKeyBackPressedListener) current).onBack();
        } else {
            super.onBackPressed();
        }
    }
}
