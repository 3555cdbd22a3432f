package app.color;

/** What opens a {@link LinkInfo}'s url (kept on the link). */
public interface LinkHandler {
}
