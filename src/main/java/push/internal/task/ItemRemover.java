/*
 * Runnable that removes one ResultListener from PushManager's listeners list. It wraps the
 * listener in a new ListenerEntry, and the list's remove finds a stored entry only if
 * ListenerEntry equality matches on that listener field.
 */
package push.internal.task;

import androidx.constraintlayout.widget.l1II111l1I;

import util.strings.text.StringDecoder;

 //专门用于从监听列表中移除某个 ResultListener，确保 PushManager 不再通知该 listener
class ItemRemover implements Runnable {
    final PushManager owner;
    final ResultListener item;
    //构造器：保存 PushManager 实例（owner）和要移除的 ResultListener（item）
    ItemRemover(PushManager owner, ResultListener item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        // 构造用于匹配的 ListenerEntry
        ListenerEntry item = new ListenerEntry();
        // Only the listener field is filled in; the rest of the probe entry is left at its
        // defaults.
        item.listener = this.item;

        //尝试从 PushManager.listeners 中移除对应的 ListenerEntry
        owner.listeners.remove(item);
        if (l1II111l1I.lIIllII1l1(182745549L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[] {}));
        }
    }
}
