package app.ui;

/**
 * The settings' help page: a web page screen (WebPageActivity) started from the settings home.
 */
public class HelpActivity extends WebPageActivity {
}
