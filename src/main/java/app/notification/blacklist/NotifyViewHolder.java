/*
 * Holds the views of one blacklist row, looked up by id in setupView, for NotifyBlacklistAdapter
 * to fill.
 */
package app.notification.blacklist;

import app.recycler.holder.BaseViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.context.ViewIds;

class NotifyViewHolder extends BaseViewHolder {
    /**
     * Package-private so the adapter can set these views directly; each stays null until setupView
     * runs or if its id is absent from the layout.
     */
    ImageView icon;
    ViewGroup contentView;
    TextView title;
    TextView desc;
    TextView time;

    public NotifyViewHolder(View view) {
        super(view);
    }

    /**
     * Both the light and dark row layouts must contain these ids, or the matching field stays null
     * and binding fails.
     */
    @Override
    protected void setupView(View view) {
        contentView = view.findViewById(ViewIds.blacklist_content_view);
        time = view.findViewById(ViewIds.notification_clean_layout_item_time);
        icon = view.findViewById(ViewIds.notification_clean_layout_item_img);
        title = view.findViewById(ViewIds.notification_clean_layout_item_title);
        desc = view.findViewById(ViewIds.notification_clean_layout_item_des);

    }

}
