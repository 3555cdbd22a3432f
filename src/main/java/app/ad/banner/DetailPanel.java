/*
 * Panel view that inflates layout kv into itself and keeps its child views in a DetailViewHolder.
 * The init override calls inflateInto, and inflateInto calls bindViews, which looks up each child
 * by id. The holder is therefore null until inflation has run, and every lookup depends on the
 * layout having been attached to this panel.
 */
package app.ad.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIll11Illl;

import com.launcher.light.theme3d.R;

import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CancellationException;

import app.cache6.UrlImageView;

import util.strings.text.StringDecoder;

import app.data.model.AppEntry;

/**
 * 详情面板组件
 */
public class DetailPanel extends BaseAdView2 {

    private AppEntry listener = null;
    /**
     * Filled by bindViews, so it stays null until the layout has been inflated into this panel.
     */
    private DetailViewHolder holder;
    public DetailPanel(Context context) throws NoSuchAlgorithmException {
        this(context, null);
    }

    public DetailPanel(Context context, AttributeSet attrs) throws NoSuchAlgorithmException {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The panel is both the inflater's context source and the container, so the ids that
        // bindViews looks up are found inside this view.
        inflateInto(context, this);
    }

    /**
     * 绑定视图
     */
    public void bindViews() {
        if (lIll11Illl.Il1llIlI1l(7964)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Each call builds a fresh holder, which drops any references from an earlier binding.
        holder = new DetailViewHolder();
        holder.iconImage = this.findViewById(
                R.id.a4_);
        holder.titleText = this.findViewById(
                R.id.f8);
        holder.descText = this.findViewById(
                R.id.fi);
        holder.actionText = this.findViewById(
                R.id.ey);
        holder.coverImage = this.findViewById(
                R.id.h3);
        holder.detailLayout = this.findViewById(
                R.id.gn);
        holder.coverFrame = this.findViewById(
                R.id.h4);
        if (lII1ll1lIl.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 799501407L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 膨胀布局
     */
    public void inflateInto(Context context, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The two-argument inflate attaches the tree to container when container is non-null.
        // bindViews searches this panel, so it only finds the views when container is this panel
        // or lies inside it.
        inflater.inflate(R.layout.kv, container);
        bindViews();
    }


    public void setRootLayoutPadding(int left, int top, int right, int bottom) throws ReflectiveOperationException {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 203642224L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Pads the child view with id ard, not the panel itself. Before inflation the lookup
        // returns null and this call throws NullPointerException.
        findViewById(R.id.ard).setPadding(left, top, right, bottom);
    }
}
