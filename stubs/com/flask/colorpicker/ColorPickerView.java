/*
 * Small replacement for the colour picker library, which no registry here serves: only the wheel
 * types that the app names. The replacement dialog shows a list of colours, whatever the type.
 */
package com.flask.colorpicker;

public class ColorPickerView {

    public enum WHEEL_TYPE {
        FLOWER
    }
}
