package com.obsalio.cutememo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view laid over the whole content. When the soft keyboard opens, the window's content
 * (and this view) gets shorter by more than KEYBOARD_MIN_DP; when it closes, it grows back.
 */
public class SoftKeyboardDetectorView extends View {

    private static final int KEYBOARD_MIN_DP = 100;

    public interface OnShownKeyboardListener {
        void onShowSoftKeyboard();
    }

    public interface OnHiddenKeyboardListener {
        void onHiddenSoftKeyboard();
    }

    private OnShownKeyboardListener onShownKeyboard;
    private OnHiddenKeyboardListener onHiddenKeyboard;

    public SoftKeyboardDetectorView(Context context) {
        this(context, null);
    }

    public SoftKeyboardDetectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnShownKeyboard(OnShownKeyboardListener listener) {
        onShownKeyboard = listener;
    }

    public void setOnHiddenKeyboard(OnHiddenKeyboardListener listener) {
        onHiddenKeyboard = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (oldh 0) and width changes (rotation) tell nothing about the keyboard.
        if (oldh == 0 || w != oldw) {
            return;
        }
        float keyboardMin = KEYBOARD_MIN_DP * getResources().getDisplayMetrics().density;
        if (oldh - h > keyboardMin && onShownKeyboard != null) {
            onShownKeyboard.onShowSoftKeyboard();
        } else if (h - oldh > keyboardMin && onHiddenKeyboard != null) {
            onHiddenKeyboard.onHiddenSoftKeyboard();
        }
    }
}
