// Stand-in for the QuadFlask color picker's ColorPickerView (com.github.QuadFlask:colorpicker, on
// JitPack, not served here). Only what the app calls: a view of colour swatches (hue across, lightness
// down; density swatches a row) that keeps the colour last touched.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a grid of swatches, not the library's colour wheel. The grid has density hues across, with
 * a grey row and density/2 light-to-dark rows. It outlines the swatch equal to the selected
 * colour. On touch release it selects the swatch under the finger and tells the listener.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.BLACK;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** Row 0 is greys; the other rows run from light to dark at every hue. */
    int colorAt(int column, int row) {
        int rows = density / 2;
        if (row == 0) return Color.HSVToColor(new float[] {0f, 0f, 1f - column / (float) (density - 1)});
        float level = row / (float) rows;
        return Color.HSVToColor(new float[] {360f * column / density, Math.min(1f, level * 2f), Math.min(1f, 2f - level * 2f + 0.2f)});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = density / 2;
        float w = getWidth() / (float) density, h = getHeight() / (float) (rows + 1);
        for (int row = 0; row <= rows; row++) {
            for (int column = 0; column < density; column++) {
                int color = colorAt(column, row);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawRect(column * w + 2, row * h + 2, (column + 1) * w - 2, (row + 1) * h - 2, paint);
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(4);
                    paint.setColor(Color.GRAY);
                    canvas.drawRect(column * w + 2, row * h + 2, (column + 1) * w - 2, (row + 1) * h - 2, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int rows = density / 2;
            int column = Math.min(density - 1, (int) (event.getX() * density / getWidth()));
            int row = Math.min(rows, (int) (event.getY() * (rows + 1) / getHeight()));
            setSelectedColor(colorAt(Math.max(0, column), Math.max(0, row)));
            if (listener != null) listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
