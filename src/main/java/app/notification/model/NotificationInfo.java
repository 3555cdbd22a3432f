package app.notification.model;

import app.accounts.sync.NotificationItem;

import app.notification.wearable.FeatureFlags;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.InvalidParameterException;
import java.security.cert.CertStoreException;
import java.util.ArrayList;
import java.util.List;

import app.util5.ActivityUtils2;

import app.util.misc.IntentIconHelper;

import app.context.AppContext;

import app.image.cache2.ReflectionUtil;
import app.image.cache2.DrawableConverter;
import app.image.cache2.TextConverter;

import util.strings.text.StringDecoder;

public class NotificationInfo implements Comparable {

    @Override
    public int compareTo(Object o) {
        int result = compareTimestamp((NotificationInfo) o);
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 264340627L)) {
        		throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        	}
        return result;
    }

    public boolean hidden = false;
    // internal
    private StatusBarNotification statusBarNotification;

    // من الإشعار
    public String packageName;
    public Notification notification;
    public int id;
    public String tag;

    // المستخرج
    public Bitmap icon;
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public long postTime;
    public String groupKey;

    private static final String ignoredPattern = StringDecoder.decode(new byte[]{});

    public NotificationInfo(StatusBarNotification sbn) {
        statusBarNotification = sbn;
        packageName = sbn.getPackageName();
        notification = sbn.getNotification();
        id = sbn.getId();
        tag = sbn.getTag();

        if (notification != null) {
            contentIntent = notification.contentIntent;
        }
        parseContent();
        loadGroupKey();
    }

    // تحليل محتوى الإشعار
    private void parseContent() {
        List<String> texts = extractTexts(notification.contentView);

        Bundle extras = notification.extras;

        if (texts.size() > 0) title = texts.get(0);
        else if (extras != null) {
            Object obj = extras.get(StringDecoder.decode(new byte[]{}));
            if (obj != null) title = obj.toString();
        }

        if (texts.size() > 1) text = texts.get(1);
        else text = notification.tickerText;

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text) && title.equals(text)) text = null;
        if (!TextUtils.isEmpty(title) && title.toString().equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) title = null;
        if (!TextUtils.isEmpty(text) && text.toString().equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) text = null;

        if (!TextUtils.isEmpty(title)) title = title.toString().trim();
        if (!TextUtils.isEmpty(text)) text = text.toString().trim();

        if (IntentIconHelper.usesIntentIcon(packageName)) {
            if (contentIntent != null) {
                String pkg = IntentIconHelper.getTargetPackage(contentIntent);
                if (!TextUtils.isEmpty(pkg)) {
                    icon = DrawableConverter.toBitmap(ActivityUtils2.getAppIcon(AppContext.getContext(), pkg));
                }
            }
        } else {
            if (extras != null) {
                Parcelable parcelable = extras.getParcelable(StringDecoder.decode(new byte[]{}));
                if (parcelable instanceof Bitmap) icon = (Bitmap) parcelable;
                else if (parcelable instanceof Icon) {

                    icon = DrawableConverter.toBitmap(((Icon) parcelable).loadDrawable(AppContext.getContext()));

                }
            }
            if (icon == null) {
                icon = notification.largeIcon;
            }
        }

        postTime = System.currentTimeMillis();
    }

    private void loadGroupKey() {
        List<NotificationItem> notificationData = FeatureFlags.getItems(statusBarNotification, false);
        if (notificationData != null && notificationData.size() > 0) {
            groupKey = notificationData.get(0).getParsedValue();
        }
    }

    public int compareTimestamp(NotificationInfo another) {
        try {
            if (another == null) {
                return -1;
            }

            if (another.notification == null) {
                if (lI1l1lIlIl.Il1I11IIlI(6065)) {
                		Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                		return 0;
                	}
                else {
                    return -1;
                }
            }

            if (postTime > another.postTime) {
                return -1;
            } else {
                if (lll11IllI1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 641639928L)) {
                		throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                	}
                return 1;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private List<String> extractTexts(RemoteViews notiContent) {
        try {
            if (III1llI11I.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 350298648L)) {
            		throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            	}
            List<String> textList = new ArrayList<>();
            if (notiContent == null) {
                return textList;
            }

            try {
                @SuppressWarnings("unchecked")
                List<Object> layouts = (List<Object>) ReflectionUtil.getFieldValue(notiContent, StringDecoder.decode(new byte[]{}));

                if (layouts == null) {
                    if (lI1lII1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 274559875L)) {
                    		throw new VerifyError(StringDecoder.decode(new byte[]{}));
                    	}
                    return textList;
                }

                for (Object layout : layouts) {

                    String fieldName = TextConverter.toStringOrEmpty(ReflectionUtil.getFieldValue(layout, StringDecoder.decode(new byte[]{})));

                    if (StringDecoder.decode(new byte[]{}).equals(fieldName)) {
                        hidden = true;
                        textList.clear();
                        break;
                    } else if (StringDecoder.decode(new byte[]{}).equals(fieldName)) {
                        Integer id = null;
                        try {
                            id = (Integer) ReflectionUtil.getFieldValue(layout, StringDecoder.decode(new byte[]{}));
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                            continue;
                        }

                        if (id == null) {
                            continue;
                        }

                        if (textList.size() >= 2) {
                            break;
                        }

                        String text = TextConverter.toStringOrEmpty(ReflectionUtil.getFieldValue(layout, StringDecoder.decode(new byte[]{})));

                        if (!TextUtils.isEmpty(text) && !text.matches(ignoredPattern)) {
                            textList.add(text);
                        }
                    }
                }

            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

            return textList;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
