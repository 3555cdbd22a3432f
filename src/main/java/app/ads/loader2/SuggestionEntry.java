package app.ads.loader2;

/**
 * A fixed entry of the local themes page ({@link SuggestionView}): the installed and suggested headers and the extra
 * entries (recently used, import, local). Its key is its title when it names no package.
 */
class SuggestionEntry extends AlbumItem {
    private String label;
    private boolean header;
    /** Whether the entries under a header are shown. */
    boolean expanded;

    SuggestionEntry() {
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label != null ? label : super.getLabel();
    }

    /** A header stands for a category of themes: clicking it asks to apply that category. */
    public void setHeader(boolean header) {
        this.header = header;
        setIsCategory(header);
    }

    public boolean isHeader() {
        return header;
    }

    @Override
    public String getPackageName() {
        String packageName = super.getPackageName();
        return packageName != null ? packageName : getTitle();
    }
}
