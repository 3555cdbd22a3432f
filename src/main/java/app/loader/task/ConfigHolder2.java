package app.loader.task;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/** Configuration shared across the app: the installed packages, read once and then kept. */
public class ConfigHolder2 {

    private final Context context;
    private List<PackageInfo> packages;

    public ConfigHolder2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The installed packages, read from the package manager on first use; null if they could not be read. */
    public synchronized List<PackageInfo> getPackages() {
        if (packages == null) {
            try {
                packages = context.getPackageManager().getInstalledPackages(0);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return new ArrayList<>(packages);
    }
}
