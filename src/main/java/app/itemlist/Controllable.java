package app.itemlist;

/**
 * Marks the controller that AppController drives (the news overlay's OverlayController): AppController shows,
 * hides, pauses and scrolls it through its class; the type declares no members of its own.
 */
public interface Controllable {
}
