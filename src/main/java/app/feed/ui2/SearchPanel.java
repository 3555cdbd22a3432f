package app.feed.ui2;

import android.view.View;
import android.widget.EditText;

/**
 * The search box its listeners work on: {@link SearchFocusListener} empties the placeholder text when the input gains
 * focus, {@link SearchTextWatcher} shows the clear button while there is text. The box itself (the class that makes
 * these listeners) did not come with the sources, so what it does on each of these moments is left to it.
 */
abstract class SearchPanel {
    EditText searchInput;
    View clearButton;
    /** The input still shows the placeholder text, not the user's own. */
    boolean hasPlaceholderText;

    abstract void onInputActivated();

    abstract void onInputFocusLost();

    abstract void onTextEntered();

    abstract void onTextCleared();
}
