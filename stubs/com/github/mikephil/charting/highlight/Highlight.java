// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a highlighted value of a chart.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
