package app.pager.model;

import java.util.List;

/** What {@link app.pager.LauncherModel#collectSummary()} gathers: folder labels, their app counts and the packages of the unlabelled folder. */
public class ModelSummary {
    public int frameCount;
    public List<String> labels;
    public List<Integer> appCounts;
    public List<String> pkgName;
}
