// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the type of a line chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
