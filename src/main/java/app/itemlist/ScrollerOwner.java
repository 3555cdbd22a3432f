package app.itemlist;

/**
 * Marks the owner of the home screen's news overlay scroller (AppController): the object the launcher keeps to show,
 * hide and scroll the overlay. Callers reach the owner through its class; the type declares no members of its own.
 */
public interface ScrollerOwner {
}
