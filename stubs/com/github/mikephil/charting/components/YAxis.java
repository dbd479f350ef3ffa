// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a chart's y axis.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private boolean drawLabels = true;

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }
}
