package app.gesture;

/** The action set for one home-screen gesture: the gesture's id, the action's label, and its intent (an app's launch
 * intent as a URI, a built-in action as ShortcutHandler.toPrefixedId(n), or empty for none). */
public class GestureEntry {
    public final int id;
    public final String title;
    public final String intent;

    public GestureEntry(int id, String title, String intent) {
        this.id = id;
        this.title = title;
        this.intent = intent;
    }
}
