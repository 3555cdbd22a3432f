package app.menu.overlay;

/**
 * One page of the overlay menu's book: the card it is drawn on is told of it (PageCard.setListener), and its
 * offset from the page in front (0 for that page, negative to the left, positive to the right) orders the drawing,
 * the farthest first.
 */
public class PageItem {
    public float offset;
}
