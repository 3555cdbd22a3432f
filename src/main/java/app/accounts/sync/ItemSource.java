package app.accounts.sync;

import java.util.List;

/**
 * A notification item's parsed texts, as {@link NotificationItem#copyFrom(ItemSource)} reads them from another
 * item: besides what every item carries ({@link LoaderCallback}), the notification it was read from, its title
 * and text, its lines and the lines it had the time before.
 */
public interface ItemSource extends LoaderCallback {

    ParsedNotification getParser();

    String getText();

    String getRawValue();

    String getParsedValue();

    String getPrimaryText();

    String getSecondaryText();

    String getTitleText();

    String getBodyText();

    String getAltText();

    List<String> getExtras();

    List<String> getActions();
}
