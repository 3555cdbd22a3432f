package app.ads.loader2;

import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;

import util.strings.text.StringDecoder;

class SelectionUpdater implements Runnable {

    final ListHolder owner;
    final String selectedId;

    SelectionUpdater(ListHolder owner, String selectedId) {
        this.owner = owner;
        this.selectedId = selectedId;
    }

    @Override
    public void run() {
        if (III1llI11I.lI1Il1I1ll(427085742L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{48}));
        }
        if (owner.rows == null || owner.rows.size() <= 0) {
            return;
        }

        for (ThemeTree tree : owner.rows) {
            // If there is a current theme set, then find its matching result
            if (!TextUtils.isEmpty(selectedId) && selectedId.equals(tree.start.getId())) {
                tree.start.setSelected(true);
                break;
            } else {
                tree.start.setSelected(false);
            }

            if (tree.middle == null) {
                continue;
            }

            // If there is a current theme set, then find its matching result
            if (!TextUtils.isEmpty(selectedId) && selectedId.equals(tree.middle.getId())) {
                tree.middle.setSelected(true);
                break;
            } else {
                tree.middle.setSelected(false);
            }
        }

        if (owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        }
    }
}
