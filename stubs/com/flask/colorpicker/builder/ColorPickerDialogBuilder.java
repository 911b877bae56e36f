// Stand-in for the QuadFlask color picker's ColorPickerDialogBuilder (not served here). Only the
// members the app calls: an AlertDialog holding a ColorPickerView; OK reports the colour last chosen.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Puts a ColorPickerView in a frame padded 16dp on three sides and twelve paddings tall, inside an
 * AlertDialog. The positive button reports the view's selected colour, and the same colour again
 * as a one-element array.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final ColorPickerView pickerView;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
        FrameLayout frame = new FrameLayout(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(pad, pad, pad, 0);
        frame.addView(pickerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 12));
        builder.setView(frame);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        pickerView.setSelectedColor(initialColor);
        return this;
    }

    /** The stand-in draws one kind of palette, whatever the wheel type. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        pickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        pickerView.setOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(text, (dialog, which) -> onClickListener.onClick(dialog,
                pickerView.getSelectedColor(), new Integer[] {pickerView.getSelectedColor()}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(text, onClickListener);
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
