/*
 * Caches one row's title and icon views plus the bean currently bound to it. AppGridAdapter stores
 * it as the row view's tag, so recycled rows skip view creation.
 */
package app.grid;

import android.widget.ImageView;
import android.widget.TextView;

import com.king.launcher.internal_push.entity.InternalDataBean;

class ViewHolder {
    TextView title;
    ImageView icon;
    InternalDataBean.DatasBean bean;
    long timestamp;
    
    final AppGridAdapter adapter;
    
    ViewHolder(AppGridAdapter adapter) {
        this.adapter = adapter;
    }
}
