/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: the type under which a BarDataSet is handed to its chart data. */
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
