package chart.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** The bars a chart draws (chart.renderer.BarRenderer reads them in order). */
public interface BarDataSource {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);
}
