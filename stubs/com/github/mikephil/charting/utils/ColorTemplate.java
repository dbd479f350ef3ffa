// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): ready-made chart colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(200, 230, 150), Color.rgb(250, 230, 140), Color.rgb(250, 200, 150),
            Color.rgb(150, 210, 240), Color.rgb(250, 150, 150)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
