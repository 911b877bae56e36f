/*
 * Bottom sheet that lets the user unlock one background icon, named by resId, with reward coins,
 * or earn more coins. The coin balance lives in PreferenceUtil, a daily claim is recorded in the
 * daily table under today's yymmdd, and an unlock is recorded in the reward table. The host
 * activity must register through setOnClickRewardListener, since reward and unlock clicks are
 * forwarded to it and the upgrade dialog uses it as its Activity. After each balance change
 * refreshCoinAnimate updates the lock opacity and replays the counter.
 */
package com.obsalio.cutememo.icons.reward;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obsalio.cutememo.R;
import com.obsalio.cutememo.billing.RemoveAdsActivity;
import com.obsalio.cutememo.model.CumoDatabase;
import com.obsalio.cutememo.model.bgicon.manager.BgIconManager;
import com.obsalio.cutememo.model.reward.DailyDao;
import com.obsalio.cutememo.model.reward.DailyRoom;
import com.obsalio.cutememo.model.reward.RewardRoom;
import com.obsalio.cutememo.util.ImageUtil;
import com.obsalio.cutememo.util.PreferenceUtil;
import com.obsalio.cutememo.util.TimeParserUtil;

public class IconRewardBottomSheetFragment extends BottomSheetDialogFragment {

  /**
   * Argument key for the icon file name; getInstance sets no arguments, so the caller must supply
   * a bundle with this key before the view is created.
   */
  public static final String RES_ID = "resId";

  @BindView(R.id.Bg_iconRewardBottom)
  TextView textViewBg;

  @BindView(R.id.textViewRewardCoin_iconRewardBottom)
  TextView textViewRewardCoin;

  @BindView(R.id.textViewUnlock_iconRewardBottom)
  TextView textViewUnlock;

  @BindView(R.id.textViewPointDesc_iconRewardBottom)
  TextView textViewPointDesc;

  @BindView(R.id.textViewAdsDesc_iconRewardBottom)
  TextView textViewAdsDesc;

  @BindView(R.id.layoutReward_iconRewardBottom)
  View layoutReward;

  @BindView(R.id.layoutDailyPoint_iconRewardBottom)
  View layoutDailyPoint;

  @BindView(R.id.layoutUnlock_iconRewardBottom)
  View layoutUnlock;

  private DailyDao dailyDao;
  private DailyRoom room;

  private OnClickRewardListener listener;
  private String resId;

  /**
   * Set once in onCreateView and reused by clickDailyCoin, so the claim is stored under the day
   * the sheet opened.
   */
  String yymmdd;
  int val;


  public static IconRewardBottomSheetFragment getInstance() {
    return new IconRewardBottomSheetFragment();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.icon_reward_bottom, container, false);
    ButterKnife.bind(this, view);

    resId = getArguments().getString(RES_ID);
    Drawable drawable = ImageUtil.getLocalImageFromFileName(resId);
    textViewBg.setBackground(drawable);

    String desc1 = getString(R.string.reward_point_daily_title1) + " 100 " + getString(R.string.reward_point_daily_title2);
    textViewPointDesc.setText(desc1);

    String desc2 = getString(R.string.reward_point_ads_title1) + " 200 " + getString(R.string.reward_point_ads_title2);
    textViewAdsDesc.setText(desc2);

    dailyDao = CumoDatabase.Companion.getInstance(getContext()).dailyDao();
    yymmdd = TimeParserUtil.getTodayYymmdd();
    // The daily claim is offered only when today has no row, and the row inserted by
    // clickDailyCoin hides it on later openings that day.
    room = dailyDao.getRewardSync(yymmdd);

    if ( room == null ) {
      layoutDailyPoint.setVisibility(View.VISIBLE);
    } else {
      layoutDailyPoint.setVisibility(View.GONE);
    }

    refreshCoinAnimate();

    return view;
  }

  private void initLockLayout() {
    // 100 is the unlock price in clickUnlock, so the unlock row is dimmed exactly when a tap would
    // show the upgrade dialog instead.
    if ( PreferenceUtil.Companion.getRewardCoin() < 100) {
      layoutUnlock.setAlpha(0.3f);
    } else {
      layoutUnlock.setAlpha(1.0f);
    }
  }


  @OnClick(R.id.layoutDailyPoint_iconRewardBottom)
  void clickDailyCoin() {
    DailyRoom room = new DailyRoom();
    room.setReward(100);
    room.setYymmdd(yymmdd);
    // This row is what keeps layoutDailyPoint hidden on later openings today; the layout is also
    // hidden below for the current one.
    dailyDao.insert(room);

    int val = PreferenceUtil.Companion.getRewardCoin();
    // Example: a balance of 40 becomes 140, and refreshCoinAnimate then counts 0 up to 140 and
    // undims the unlock row.
    PreferenceUtil.Companion.setRewardCoin(val+100);
    refreshCoinAnimate();

    layoutDailyPoint.setVisibility(View.GONE);
  }


  @OnClick(R.id.layoutReward_iconRewardBottom)
  void clickReward() {
    listener.onClickReward(resId);
  }

  @OnClick(R.id.layoutUnlock_iconRewardBottom)
  void clickUnlock() {

    int assets = PreferenceUtil.Companion.getRewardCoin();
    // Example: 150 coins becomes 50 and the icon is saved as unlocked; 99 coins leaves the balance
    // unchanged and opens the dialog.
    if ( assets >= 100) {
      PreferenceUtil.Companion.setRewardCoin(assets-100);

      RewardRoom room = new RewardRoom(resId, BgIconManager.Companion.getREWARD_STATUS_OK());
      CumoDatabase.Companion.getInstance(getContext()).rewardDao().insert(room);
      listener.onClickUnlock();

    } else {

      if ( listener == null) {
        return;
      }

      // The listener doubles as the dialog's context, so it must be an Activity, and the purchase
      // result returns to it with request code 100.
      new MaterialAlertDialogBuilder((Activity) listener)
          .setTitle(R.string.paid)
          .setMessage(R.string.recommend_upgrade_coin)
          .setPositiveButton(R.string.paid, (di,i) -> {
            Intent intent = new Intent((Activity) listener, RemoveAdsActivity.class);
            intent.putExtra("move_pas scode", 100);
            ((Activity)listener).startActivityForResult(intent, 100);
          })
          .setNegativeButton(R.string.cancel, null)
          .show();
    }
  }


  public void invisibleRewardLayout() {
    layoutReward.setVisibility(View.INVISIBLE);
  }

  public void visiableRewardLayout() {
    layoutReward.setVisibility(View.VISIBLE);
  }


  public void setOnClickRewardListener(Activity activity) {
    // The cast throws ClassCastException unless the activity implements OnClickRewardListener.
    listener = (OnClickRewardListener) activity;
  }


  public interface OnClickRewardListener {
    void onClickReward(String resId);
    void onClickUnlock();
  }


  public void refreshCoinAnimate(){
    initLockLayout();
    int coin = PreferenceUtil.Companion.getRewardCoin();
    ValueAnimator valueAnimator = new ValueAnimator();
    // Every refresh counts up from 0 rather than from the previous balance.
    valueAnimator.setObjectValues(0, coin);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        textViewRewardCoin.setText(String.valueOf(animation.getAnimatedValue()));
      }
    });

    // Rounds the interpolated value to an Integer so only whole numbers show; for coin 250 at
    // fraction 0.3 it yields 75.
    valueAnimator.setEvaluator(new TypeEvaluator<Integer>() {
      @Override
      public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        return Math.round(startValue + (endValue - startValue) * fraction);
      }
    });

    valueAnimator.setDuration(500L);
    valueAnimator.start();
  }
}
