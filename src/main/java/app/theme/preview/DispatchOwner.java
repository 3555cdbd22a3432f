package app.theme.preview;

/** What a {@link DeferredDispatch} is made for. */
class DispatchOwner {
}
