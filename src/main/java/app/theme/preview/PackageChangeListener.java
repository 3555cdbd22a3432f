package app.theme.preview;

/** Told by PackageChangeReceiver when a package is added or removed while {@link AdLauncher2} is shown. */
public interface PackageChangeListener {
    void onPackageChanged(String packageName, PackageChangeKind kind);
}
