/*
 * Shows five tab fragments in a pager driven by the bottom navigation, with one list of tabs
 * shared by the pager adapter and the back key handler. onCreate builds the tabs and adapter, maps
 * menu items to pager indexes and, on a fresh start, asks the tutorial manager whether to run the
 * tutorial. Each tutorial step selects its tab, reports to the manager and, once laid out, shows
 * an overlay around that tab's icon whose buttons go on, go back or skip.
 */
package com.obsalio.cutememo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obsalio.cutememo.common.PasscodeBaseActivity;
import com.obsalio.cutememo.custom.MainViewPager;
import com.obsalio.cutememo.dday.DdayFragment;
import com.obsalio.cutememo.marketing.CumoGrowthChannel;
import com.obsalio.cutememo.memo.MemoFragment;
import com.obsalio.cutememo.more.MoreFragment;
import com.obsalio.cutememo.plus.PlusFragment;
import com.obsalio.cutememo.privacy.AdsConsent;
import com.obsalio.cutememo.todo.TodoFragment;
import com.obsalio.cutememo.tutorial.TutorialAnalytics;
import com.obsalio.cutememo.tutorial.TutorialExperiment;
import com.obsalio.cutememo.tutorial.TutorialLaunchState;
import com.obsalio.cutememo.tutorial.TutorialManager;
import com.obsalio.cutememo.tutorial.TutorialOverlayFragment;
import com.obsalio.cutememo.tutorial.TutorialProgressRepository;
import com.obsalio.cutememo.tutorial.TutorialRemoteConfigProvider;
import com.obsalio.cutememo.tutorial.TutorialStep;
import com.obsalio.cutememo.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import kotlinx.coroutines.Dispatchers;

/** The main screen: the tabs in a pager, switched by the bottom navigation. */
public class MainActivity extends PasscodeBaseActivity {
    /** A tab that handles the back key itself; it answers through onBack. */
    public interface OnKeyBackPressedListener {
        /**
         * Called instead of the activity's default back handling while this tab is the current
         * page; the activity does nothing else with the key, so closing the screen, if wanted, is
         * the tab's job.
         */
        void onBack();
    }

    BottomNavigationView bottomNavigationView;
    MainViewPager viewPager;

    /**
     * Tab fragments in pager order, which must match the bottom menu order because the navigation
     * listener turns a menu item's position into a pager index; instantiateItem replaces entries
     * with the fragments actually shown.
     */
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

        // With five tabs, four pages kept on each side of the current one keeps every tab's
        // fragment alive, so switching tabs doesn't rebuild one.
        viewPager.setOffscreenPageLimit(4);
        // Only the current tab reaches the resumed state; the others stay started, so a tab's
        // resume work runs when it is shown.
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

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a restore the FragmentManager hands back the fragment it recreated instead
                // of calling getItem, so the list entry is replaced with it; otherwise
                // onBackPressed would reach the unattached instance built in onCreate.
                Fragment shown = (Fragment) super.instantiateItem(container, position);
                tabs.set(position, shown);
                return shown;
            }
        });
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            // Finds the tapped item's index in the menu and shows the same pager index without
            // animation, e.g. the third item (index 2) shows DdayFragment.
            for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
                if (bottomNavigationView.getMenu().getItem(i) == item) viewPager.setCurrentItem(i, false);
            }
            return true;
        });
        CumoGrowthChannel.INSTANCE.onAppLaunch(this, LifecycleOwnerKt.getLifecycleScope(this),
                PreferenceUtil.isFirstRunTutorialCompleted());
        // Only on a fresh start; after a rotation or a restore the tutorial is not started again
        // here.
        if (savedInstanceState == null) startTutorial(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdsConsent.onHostStarting();
    }

    /** The More tab's review row: the in-app review service is not served, so the store page opens. */
    public void promptReviewFromMore() {
        try {
            // Opens this app's store page through a market: link; when no installed app handles
            // it, the exception is printed and nothing is shown.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The More tab's tutorial row: the tutorial again from its first step. */
    public void relaunchTutorialFromMore() {
        startTutorial(true);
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

    // First-run tutorial: one overlay per step over its tab; again from More.
    private final TutorialProgressRepository tutorialProgress = new TutorialProgressRepository();
    /**
     * Shares tutorialProgress with this activity: the manager records steps into it, and onPrimary
     * reads its in-progress step to choose what to show next.
     */
    private final TutorialManager tutorialManager = new TutorialManager(tutorialProgress, new TutorialAnalytics());
    /** Tab, title and message of each step, MEMO to FOCUS. */
    private static final int[][] TUTORIAL_STEPS = {
            {R.id.tab_memo, R.string.tutorial_memo_title, R.string.tutorial_memo_message},
            {R.id.tab_todo, R.string.tutorial_todo_title, R.string.tutorial_todo_message},
            {R.id.tab_dday, R.string.tutorial_dday_title, R.string.tutorial_dday_message},
            {R.id.tab_plus, R.string.tutorial_link_title, R.string.tutorial_link_message},
            {R.id.tab_plus, R.string.tutorial_focus_title, R.string.tutorial_focus_message},
    };

    private void startTutorial(boolean forceStart) {
        TutorialExperiment variant = new TutorialRemoteConfigProvider(FirebaseRemoteConfig.getInstance(),
                Dispatchers.getIO()).getCurrentExperiment();
        // The manager answers whether to start and at which step; forceStart is true only from the
        // More tab.
        TutorialLaunchState launch = tutorialManager.prepareLaunch(variant, forceStart);
        if (launch.getShouldStart()) showTutorialStep(launch.getResumeStep(), variant);
    }

    private void showTutorialStep(TutorialStep step, TutorialExperiment variant) {
        // TUTORIAL_STEPS is indexed by the step's ordinal, so its rows must stay in TutorialStep's
        // order; each row is tab id, title, message.
        int[] shown = TUTORIAL_STEPS[step.ordinal()];
        bottomNavigationView.setSelectedItemId(shown[0]);
        tutorialManager.onStepStarted(step, variant);
        // After the tab and mode switch are laid out, so the highlight is measured where it is shown.
        viewPager.post(() -> {
            View target = bottomNavigationView.findViewById(shown[0]);
            int[] location = new int[2];
            // Screen position of the tab icon's top-left corner; right and bottom add its size,
            // e.g. location (120, 1800) with width 144 and height 112 gives the box 120, 1800,
            // 264, 1912.
            target.getLocationOnScreen(location);
            // The primary button reads done on FOCUS, the last step, and next elsewhere; MEMO, the
            // first step, passes null for the back label.
            TutorialOverlayFragment.Companion.show(getSupportFragmentManager(), getString(shown[1]), getString(shown[2]),
                    getString(step == TutorialStep.FOCUS ? R.string.tutorial_done : R.string.layouts_next),
                    step == TutorialStep.MEMO ? null : getString(R.string.layouts_back), getString(R.string.layouts_skip),
                    new TutorialOverlayFragment.HighlightCoordinates(location[0], location[1],
                            location[0] + target.getWidth(), location[1] + target.getHeight(),
                            getResources().getDimension(R.dimen.tutorial_highlight_corner_radius)),
                    new TutorialOverlayFragment.Callbacks() {
                        @Override
                        public void onPrimary() {
                            // The step is recorded as completed first, so the in-progress step
                            // read next is the following one; null there means the tutorial is
                            // over.
                            tutorialManager.onStepCompleted(step, variant);
                            TutorialStep next = tutorialProgress.getInProgressStep();
                            if (next != null) {
                                showTutorialStep(next, variant);
                            } else {
                                CumoGrowthChannel.INSTANCE.onTutorialFinished(MainActivity.this);
                            }
                        }

                        @Override
                        public void onSecondary() {
                            showTutorialStep(TutorialStep.values()[step.ordinal() - 1], variant);
                        }

                        @Override
                        public void onSkip() {
                            tutorialManager.onTutorialSkipped(variant);
                            CumoGrowthChannel.INSTANCE.onTutorialFinished(MainActivity.this);
                        }
                    });
        });
    }
}
