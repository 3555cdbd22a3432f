package app.ui.window;

import app.ui.activity.BaseActivity;

/**
 * Base of the small windowed screens (prompts shown as a dialog over the home screen): the app's
 * base activity, with its theme and locale.
 */
public class BaseActivity2 extends BaseActivity {
}
