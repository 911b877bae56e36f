/*
 * A ViewPager whose swipe paging can be switched off; it starts disabled and setPagingEnabled
 * turns it on. While paging is disabled, both touch callbacks refuse move events, and other events
 * still reach the base pager so it keeps its gesture state. Interception then always answers
 * false, so child views keep receiving the touches.
 */
package com.obsalio.cutememo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

public class MainViewPager extends ViewPager {
    /**
     * Set to false in both constructors, so swiping stays off until setPagingEnabled(true) is
     * called.
     */
    private boolean enabled;

    public MainViewPager(Context context) {
        super(context);
        enabled = false;
    }


    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        enabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.enabled) {
            return super.onInterceptTouchEvent(event);

        }

        // With paging disabled, move events are swallowed so the pager cannot be swiped
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_MOVE) {
            return false;
        } else {
            // The base pager still sees down and up events to track its state; if it would
            // intercept, its touch handler runs directly, but false is returned so the gesture
            // stays with the child.
            if (super.onInterceptTouchEvent(event)) {
                super.onTouchEvent(event);
            }

            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.enabled) {
            return super.onTouchEvent(event);
        }

        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_MOVE) {
            return false;
        } else {
            // Non-move events such as down and up still go to the base pager.
            return super.onTouchEvent(event);
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
