/*
 * Connects IconRewardBottomSheetFragment to its inflated view: five TextViews are bound as fields
 * only, while the reward, daily point and unlock layouts are bound as fields and given click
 * handlers that call clickReward, clickDailyCoin and clickUnlock. The view fields hold the
 * clickable layouts so unbind can detach their listeners after nulling the fragment's eight
 * fields. unbind can run once; a second call throws.
 */
package com.obsalio.cutememo.icons.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obsalio.cutememo.R;

public class IconRewardBottomSheetFragment_ViewBinding implements Unbinder {
  private IconRewardBottomSheetFragment target;

  private View view2131361903;

  private View view2131361897;

  private View view2131361900;

  /**
   * source is the view the fragment inflated in onCreateView and passed to ButterKnife.bind; each
   * lookup throws if its id is missing from that layout.
   */
  public IconRewardBottomSheetFragment_ViewBinding(final IconRewardBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.textViewBg = Utils.findRequiredViewAsType(source, R.id.Bg_iconRewardBottom, "field 'textViewBg'", TextView.class);
    target.textViewRewardCoin = Utils.findRequiredViewAsType(source, R.id.textViewRewardCoin_iconRewardBottom, "field 'textViewRewardCoin'", TextView.class);
    target.textViewUnlock = Utils.findRequiredViewAsType(source, R.id.textViewUnlock_iconRewardBottom, "field 'textViewUnlock'", TextView.class);
    target.textViewPointDesc = Utils.findRequiredViewAsType(source, R.id.textViewPointDesc_iconRewardBottom, "field 'textViewPointDesc'", TextView.class);
    target.textViewAdsDesc = Utils.findRequiredViewAsType(source, R.id.textViewAdsDesc_iconRewardBottom, "field 'textViewAdsDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutReward_iconRewardBottom, "field 'layoutReward' and method 'clickReward'");
    target.layoutReward = view;
    view2131361903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReward();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDailyPoint_iconRewardBottom, "field 'layoutDailyPoint' and method 'clickDailyCoin'");
    target.layoutDailyPoint = view;
    view2131361897 = view;
    // The debouncing listener ignores a tap that follows a handled one almost at once, so a quick
    // double tap calls clickDailyCoin once, before the layout is hidden.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDailyCoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutUnlock_iconRewardBottom, "field 'layoutUnlock' and method 'clickUnlock'");
    target.layoutUnlock = view;
    view2131361900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnlock();
      }
    });
  }

  @Override
  public void unbind() {
    IconRewardBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw rather than repeat the work.
    this.target = null;

    target.textViewBg = null;
    target.textViewRewardCoin = null;
    target.textViewUnlock = null;
    target.textViewPointDesc = null;
    target.textViewAdsDesc = null;
    target.layoutReward = null;
    target.layoutDailyPoint = null;
    target.layoutUnlock = null;

    // After this the layouts no longer reach the fragment through their listeners.
    view2131361903.setOnClickListener(null);
    view2131361903 = null;
    view2131361897.setOnClickListener(null);
    view2131361897 = null;
    view2131361900.setOnClickListener(null);
    view2131361900 = null;
  }
}
