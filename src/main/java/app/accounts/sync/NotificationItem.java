package app.accounts.sync;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.io.CharConversionException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import app.notification.wearable.NotificationIds;

/**
 * One message read out of a posted notification. {@link #parse} reads the notification's texts (title, text, big
 * text, sub/summary/info text, inbox lines and the lines it had the time before) and runs the parse step of the
 * item's kind, which subclasses override: the primary and secondary text (sender and message), the link and value
 * keys, and whether the item yields a message. Steps that yield several messages add new items to the list;
 * an enabled item adds itself.
 */
public class NotificationItem extends NotificationItem2 implements ItemSource, Cloneable {

    private static final String TAG = "NotificationItem";

    /** Whether the notifications are read as a batch (the summary line of an inbox comes first). */
    public static boolean useBatchMode = false;

    /** The lines each notification (by its key) had when it was last read. */
    private static final Map<String, List<String>> previousLines = new ConcurrentHashMap<>();

    /** Whether a step keeps an item that has no lines. */
    protected boolean verbose;

    private ParsedNotification parser;
    private String cacheKey;
    private String text;
    private String rawValue;
    private String parsedValue;
    private String primaryText;
    private String secondaryText;
    private String titleText;
    private String bodyText;
    private String altText;
    private List<String> extras = new ArrayList<>();
    private List<String> actions = new ArrayList<>();
    private boolean enabled;

    public NotificationItem(int kind) throws GeneralSecurityException {
        super(kind);
    }

    /**
     * Reads the notification into this item and runs its parse step.
     *
     * @param out receives the messages the notification yields
     * @return whether it yielded any
     */
    public final boolean parse(StatusBarNotification sbn, List<NotificationItem> out) {
        read(sbn);
        int before = out.size();
        try {
            if (!shouldSkip(out)) {
                if (parser.isActive()) {
                    parseTable(out);
                    logProcessing(out);
                    setActions(out);
                } else {
                    dispatchList(out);
                }
                if (enabled && !containsSelf(out)) {
                    out.add(this);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "parse failed: " + e);
        } finally {
            if (cacheKey != null) {
                previousLines.put(cacheKey, new ArrayList<>(extras));
            }
        }
        return out.size() > before;
    }

    private boolean containsSelf(List<NotificationItem> out) {
        for (NotificationItem item : out) {
            if (item == this) {
                return true;
            }
        }
        return false;
    }

    private void read(StatusBarNotification sbn) {
        parser = new ParsedNotification(sbn);
        cacheKey = sbn == null ? null : sbn.getKey();
        Notification notification = parser.getNotification();
        Bundle bundle = parser.getBundle();
        text = string(bundle, Notification.EXTRA_TITLE);
        parsedValue = string(bundle, Notification.EXTRA_TEXT);
        String bigText = string(bundle, Notification.EXTRA_BIG_TEXT);
        rawValue = bigText.isEmpty() ? parsedValue : bigText;
        titleText = string(bundle, Notification.EXTRA_SUB_TEXT);
        bodyText = string(bundle, Notification.EXTRA_SUMMARY_TEXT);
        altText = string(bundle, Notification.EXTRA_INFO_TEXT);
        extras = NotificationIds.getInboxLines(notification);
        List<String> previous = cacheKey == null ? null : previousLines.get(cacheKey);
        actions = previous == null ? new ArrayList<>() : new ArrayList<>(previous);
        if (notification != null) {
            setNotification(notification);
            setCount(notification.number);
        }
        if (sbn != null) {
            setTimestamp(sbn.getPostTime());
        }
        init();
    }

    private static String string(Bundle bundle, String key) {
        CharSequence value = bundle == null ? null : bundle.getCharSequence(key);
        return value == null ? "" : value.toString();
    }

    // ---- the parse steps of the kinds (each does nothing unless overridden) ----

    /** Skips the usual steps when the item handled the notification by itself. */
    protected boolean shouldSkip(List<NotificationItem> items) throws Exception {
        return false;
    }

    /** Reads a notification laid out in lines of columns. */
    protected void parseTable(List<NotificationItem> items) throws Exception {
    }

    /** Reads the sender and the message out of the texts. */
    protected void logProcessing(List<NotificationItem> items) throws Exception {
    }

    /** Reads the messages of a notification that lists several. */
    protected void setActions(List<NotificationItem> items) throws Exception {
    }

    /** Handles a group's summary notification. */
    protected void dispatchList(List<NotificationItem> items) throws Exception {
    }

    // ---- comparing ----

    /** Whether the other item is the same message: {@link #compareItems} and the same texts. */
    protected final boolean register(NotificationItem2 other, boolean ignoreTimestamp, boolean ignoreCountAndNote) {
        if (!compareItems(other, ignoreTimestamp, ignoreCountAndNote)) {
            return false;
        }
        if (!(other instanceof NotificationItem)) {
            return true;
        }
        NotificationItem item = (NotificationItem) other;
        return same(primaryText, item.primaryText) && same(secondaryText, item.secondaryText);
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    // ---- copying ----

    /** Copies everything the other item carries, its texts included. */
    protected void copyFrom(ItemSource source) throws CharConversionException, InterruptedException,
            NoSuchMethodException, BindException, UnknownHostException, CertificateExpiredException,
            CertificateNotYetValidException, CertificateParsingException, BrokenBarrierException, TimeoutException {
        super.copyFrom(source);
        this.parser = source.getParser();
        this.text = source.getText();
        this.rawValue = source.getRawValue();
        this.parsedValue = source.getParsedValue();
        this.primaryText = source.getPrimaryText();
        this.secondaryText = source.getSecondaryText();
        this.titleText = source.getTitleText();
        this.bodyText = source.getBodyText();
        this.altText = source.getAltText();
        this.extras = new ArrayList<>(source.getExtras());
        this.actions = new ArrayList<>(source.getActions());
        if (source instanceof NotificationItem) {
            this.cacheKey = ((NotificationItem) source).cacheKey;
            this.verbose = ((NotificationItem) source).verbose;
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        NotificationItem copy = (NotificationItem) super.clone();
        copy.extras = new ArrayList<>(extras);
        copy.actions = new ArrayList<>(actions);
        return copy;
    }

    // ---- texts ----

    /** Sets the primary and secondary text back to the notification's title and text. */
    protected final void init() {
        primaryText = text;
        secondaryText = parsedValue;
    }

    @Override
    public ParsedNotification getParser() {
        return parser;
    }

    /** The key of the notification the item was read from. */
    public String getCacheKey() {
        return cacheKey;
    }

    /** The notification's title. */
    @Override
    public String getText() {
        return text == null ? "" : text;
    }

    /** The notification's full text (its big text where it has one). */
    @Override
    public String getRawValue() {
        return rawValue == null ? "" : rawValue;
    }

    /** The notification's text. */
    @Override
    public String getParsedValue() {
        return parsedValue == null ? "" : parsedValue;
    }

    @Override
    public String getPrimaryText() {
        return primaryText == null ? "" : primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    @Override
    public String getSecondaryText() {
        return secondaryText == null ? "" : secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /** The notification's sub text. */
    @Override
    public String getTitleText() {
        return titleText == null ? "" : titleText;
    }

    /** The notification's summary text. */
    @Override
    public String getBodyText() {
        return bodyText == null ? "" : bodyText;
    }

    /** The notification's info text. */
    @Override
    public String getAltText() {
        return altText == null ? "" : altText;
    }

    /** The notification's lines (an inbox notification's messages). */
    @Override
    public List<String> getExtras() {
        return extras;
    }

    /** The lines the notification had when it was last read. */
    @Override
    public List<String> getActions() {
        return actions;
    }

    /** The conversation or sender the message belongs to (the item's label). */
    public void setUriKey(String key) {
        setLabel(key);
    }

    /** The message of the conversation (the item's album text). */
    public void setValueKey(String value) {
        setAlbum(value);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
