/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: the polygons of a radar chart and the spoke labels. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<RadarDataSet> {
    private String[] labels;

    public RadarData(IRadarDataSet... dataSets) {
        for (IRadarDataSet set : dataSets) {
            addDataSet((RadarDataSet) set);
        }
    }

    public RadarData(List<IRadarDataSet> dataSets) {
        this(dataSets.toArray(new IRadarDataSet[0]));
    }

    public void setLabels(String... labels) {
        this.labels = labels;
    }

    public String[] getLabels() {
        return labels;
    }
}
