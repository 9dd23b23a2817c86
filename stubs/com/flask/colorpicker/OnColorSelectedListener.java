/*
 * Small replacement for the colour picker library: told of each colour picked in the dialog.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {

    void onColorSelected(int selectedColor);
}
