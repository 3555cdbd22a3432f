package com.king.launcher;

import java.util.HashMap;

/**
 * The GL textures of the items' pictures (icon and label), shared by all views that show the same
 * item ({@link ItemWrapper} equality): a view takes the texture registered for its item, and a
 * change of an item's icon or label marks its texture to be drawn again.
 */
public final class CallbackRegistry {

    private static final HashMap<ItemWrapper, BitmapTexture> textures = new HashMap<>();

    private CallbackRegistry() {
    }

    /** The texture registered for an item, or null. */
    public static synchronized BitmapTexture getCallback(ItemWrapper item) {
        return textures.get(item);
    }

    public static synchronized void register(ItemWrapper item, BitmapTexture texture) {
        textures.put(item, texture);
    }

    public static synchronized void unregister(ItemWrapper item) {
        textures.remove(item);
    }

    /** The item's picture changed: its texture is drawn again when next uploaded. */
    public static synchronized void runFor(ItemWrapper item) {
        BitmapTexture texture = textures.get(item);
        if (texture != null) {
            texture.setSource(item);
            texture.markDirty();
        }
    }
}
