package app.actions;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.Locale;

import app.history.model.ScanHistoryBean;

/**
 * Carries out the actions offered for a scanned code (see {@link ActionCatalog#getActions}):
 * 1 open, 2 share, 3 copy, 4 web search, 5 call, 6 add contact, 7 send e-mail, 8 Amazon,
 * 9 eBay, 10 send SMS, 11 send MMS; and gives the text shown for a history item.
 */
public final class ItemActionHelper {

    private static final String AMAZON_SEARCH = "https://www.amazon.com/s?k=";
    private static final String EBAY_SEARCH = "https://www.ebay.com/sch/i.html?_nkw=";

    private ItemActionHelper() {
    }

    /** Whether a scanned value is an SMS link (sms: or smsto:). */
    public static boolean matches(String value) {
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase(Locale.ROOT);
        return v.startsWith("smsto:") || v.startsWith("sms:");
    }

    /** The text the list shows for an item: its title, or its content when it has none. */
    public static String describe(ScanHistoryBean item) {
        if (item == null) {
            return "";
        }
        String title = item.getTitle();
        return TextUtils.isEmpty(title) ? item.getContent() : title;
    }

    /** The text the detail screen shows for an item: its content. */
    public static String buildDescription(ScanHistoryBean item) {
        return item == null ? "" : item.getContent();
    }

    public static void performAction(Context context, int action, ScanHistoryBean item) {
        perform(context, action, item);
    }

    public static void perform(Context context, int action, ScanHistoryBean item) {
        if (context == null || item == null) {
            return;
        }
        String content = item.getContent() == null ? "" : item.getContent();
        switch (action) {
            case 1:
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(withScheme(content, "http://"))));
                break;
            case 2: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, content);
                start(context, Intent.createChooser(send, null));
                break;
            }
            case 3: {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText(null, content));
                }
                break;
            }
            case 4: {
                Intent search = new Intent(Intent.ACTION_WEB_SEARCH);
                search.putExtra(SearchManager.QUERY, content);
                start(context, search);
                break;
            }
            case 5:
                start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + stripScheme(content, "tel:"))));
                break;
            case 6: {
                Intent insert = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                String lower = content.toLowerCase(Locale.ROOT);
                if (lower.startsWith("mailto:") || content.contains("@")) {
                    insert.putExtra(ContactsContract.Intents.Insert.EMAIL, stripScheme(content, "mailto:"));
                } else {
                    insert.putExtra(ContactsContract.Intents.Insert.PHONE, stripScheme(content, "tel:"));
                }
                start(context, insert);
                break;
            }
            case 7:
                start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + stripScheme(content, "mailto:"))));
                break;
            case 8:
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(AMAZON_SEARCH + Uri.encode(content))));
                break;
            case 9:
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(EBAY_SEARCH + Uri.encode(content))));
                break;
            case 10:
                start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + smsNumber(content))));
                break;
            case 11:
                start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mmsto:" + smsNumber(content))));
                break;
            default:
                break;
        }
    }

    private static String withScheme(String value, String scheme) {
        return value.contains("://") ? value : scheme + value;
    }

    private static String stripScheme(String value, String scheme) {
        return value.toLowerCase(Locale.ROOT).startsWith(scheme) ? value.substring(scheme.length()) : value;
    }

    /** The number of an sms:/smsto: value ("smsto:NUMBER:BODY"). */
    private static String smsNumber(String value) {
        String v = stripScheme(stripScheme(value, "smsto:"), "sms:");
        int colon = v.indexOf(':');
        return colon >= 0 ? v.substring(0, colon) : v;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app on the device handles this action
        }
    }
}
