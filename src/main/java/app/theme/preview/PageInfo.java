/*
 * Mutable page record: a title that defaults to empty and a page number that defaults to 0.
 */
package app.theme.preview;

public class PageInfo {
    public String title = "";
    public int pageNumber = 0;
}
