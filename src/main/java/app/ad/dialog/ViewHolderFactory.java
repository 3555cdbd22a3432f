/*
 * Picks a view holder for a cache entry from its type code. The two LineCallback codes are checked
 * first, then membership in the ItemType codes, then the InfoType codes. The first match wins, so
 * a code found in several groups goes to the earliest branch. A code matching none of them ends in
 * IllegalStateException, with the code appended to the message.
 */
package app.ad.dialog;

import android.view.ViewGroup;

import androidx.appcompat.app.Il1IIl1lII;

import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.net.BindException;

import app.cache.data.CacheEntry;
import app.cache.data.ConfigTypeLookup;
import app.cache.data.InfoType;
import app.cache.data.ItemType;
import app.cache.data.LineCallback;

import util.strings.text.StringDecoder;

/**
 * create ViewHolder for item
 */
public class ViewHolderFactory {

    /**
     * create ViewHolder by cache type code
     * @return ViewHolder
     */
    public static BaseViewDrawable createViewHolder(CacheEntry cacheEntry, ViewGroup parent)
            throws InvalidObjectException, StreamCorruptedException, BindException {
        int type = cacheEntry.getType();
        // weather item
        if (type == LineCallback.first.getCode()) {
            return new WeatherCardHolder(parent);
        }

        if (type == LineCallback.second.getCode()) {
            ReportViewHolder holder = new ReportViewHolder(parent);
            if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 4158)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            return holder;
        }

        // common item
        if (ConfigTypeLookup.hasCodeOfType(type, ItemType.class)) {
            return new LevelCard(type, parent);
        }

        // info item
        if (ConfigTypeLookup.hasCodeOfType(type, InfoType.class)) {
            return new InfoViewHolder(cacheEntry, parent);
        }

        // This is reached only when no branch above matched the code.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}) + type);
    }
}
