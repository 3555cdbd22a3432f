package app.device.state;

import static org.junit.Assert.assertEquals;

import com.king.launcher.customitem.view.AllAppsView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/** The first page's rows are built from the grouped rows and the apps of the page. */
public class AppLayoutHelperTest {
    @Test
    public void rowsAreBuiltWhenTheGroupedRowsHaveNoHeadEntry() {
        ArrayList<AllAppsView.LineInfo> rows = AppLayoutHelper.buildLineRows(new LinkedHashMap<>(),
                Collections.singletonList(new AllAppsView.AppInfoEx(null)));

        assertEquals(1, rows.size());
    }
}
