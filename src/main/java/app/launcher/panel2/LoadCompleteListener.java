package app.launcher.panel2;

import app.page.loader2.LoadListener;

import androidx.arch.core.internal.l1I11lII11;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class LoadCompleteListener implements LoadListener {
    final Panel owner;

    LoadCompleteListener(Panel panel2) { owner = panel2; }

    @Override
    public void onLoaded(boolean share, Object obj){ owner.items = (ArrayList) obj; owner.onItemsLoaded();
                owner.loadTag = StringDecoder.decode(new byte[]{});
                owner.loadTime = System.currentTimeMillis();
                if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5460)) {
                    throw new ClassCastException(StringDecoder.decode(new byte[]{}));
                } }
}
