// Stand-in for the evilbunny2008 colour picker's callback (not served by Maven Central); see ColorPicker.
package com.github.evilbunny2008.androidmaterialcolorpickerdialog;

public interface ColorPickerCallback {
    void onColorChosen(int color);
}
