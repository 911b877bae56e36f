// Stand-in for the QuadFlask color picker's listener (not served here): told each colour touched.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
