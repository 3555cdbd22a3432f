package app.ads.loader2;

/** On the main thread after a package was installed: the local themes page reloads its list (it may be a theme). */
class PackageAddedTask implements Runnable {
    final SuggestionView owner;
    final String packageName;

    PackageAddedTask(SuggestionView owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        ThemeDataManager.getInstance().fetchThemes(owner);
    }
}
