package app.location;

import androidx.loader.content.drawable.lllIlllll1_2;

import util.strings.text.StringDecoder;

class DeferredInitTask implements Runnable {
    final QuickReceiver owner;

    DeferredInitTask(QuickReceiver receiver) {
        this.owner = receiver;
    }

    @Override
    public void run() {
        // Guard check on a decoded value before handing off to the owner
        if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        this.owner.requestUpdates();
    }
}
