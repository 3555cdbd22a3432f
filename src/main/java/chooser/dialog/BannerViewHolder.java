package chooser.dialog;

import android.view.View;
import android.widget.ImageView;

import com.launcher.light.theme3d.R;

/** The views of one banner page (layout he). */
class BannerViewHolder {
    final BannerPagerAdapter adapter;
    final View root;
    final ImageView image;
    int position;

    BannerViewHolder(BannerPagerAdapter adapter, View view) {
        this.adapter = adapter;
        this.root = view;
        this.image = view.findViewById(R.id.banner_image);
    }
}
