package app.theme.preview;

import app.ui.dialog2.PageContract;

/** A page that a {@link DeferredDispatch} hands to its stack activity a moment later. */
interface DispatchPayload extends PageContract {
}
