/*
 * Small replacement for the colour picker library: the OK button's listener, handed the picked
 * colour and every colour offered.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {

    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
