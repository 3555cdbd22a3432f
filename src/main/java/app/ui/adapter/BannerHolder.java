package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

/** A contact cell of BannerAdapter: the photo and the name. */
class BannerHolder extends RecyclerView.ViewHolder {
    final BannerAdapter adapter;
    final ImageView photo;
    final TextView name;

    BannerHolder(BannerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.photo = itemView.findViewById(R.id.photo);
        this.name = itemView.findViewById(R.id.name);
    }
}
