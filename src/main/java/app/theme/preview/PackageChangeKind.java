package app.theme.preview;

/** What kind of package PackageChangeReceiver saw change. */
public enum PackageChangeKind {
    THEME_PACKAGE,
    OTHER
}
