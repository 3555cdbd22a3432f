package app.ads.loader2;

import app.model.items.Item;

/**
 * 空回调
 */
class EmptyCallback implements Item {
}
