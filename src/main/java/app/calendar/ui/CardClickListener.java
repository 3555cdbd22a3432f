package app.calendar.ui;

import android.view.View;

import androidx.loader.content.drawable.l111I11ll1;

import util.strings.text.StringDecoder;

class CardClickListener implements View.OnClickListener {
    final AppCardViewHolder owner;
    CardClickListener(AppCardViewHolder appCardViewHolder) {
        owner = appCardViewHolder;
    }
    @Override
    public void onClick(View v) {
        if (l111I11ll1.I1lIIlIl1l(1701)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        owner.showLoading();
        owner.loadMissingImages();

        owner.placeholder.setOnClickListener(null);
    }
}
