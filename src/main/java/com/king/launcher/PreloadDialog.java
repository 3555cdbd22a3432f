/*
 * Shows a popup dialog for one ItemInfo. The constructor inflates and binds the layout, then asks
 * ThemeDataManager for an image by the item's category, passing a BitmapResultCallback built
 * around this dialog. prepare reports whether the image view holds a drawable yet. The close
 * button only dismisses the dialog. The action button opens the item's icon link when an item is
 * present, reads the demo URL from settings, passes it to openLink and then dismisses.
 * createLayoutParams sizes the dialog to 90% of the screen width.
 */
package com.king.launcher;

import app.ads.loader2.ThemeDataManager;
import app.color.DeepLinkLauncher;
import app.settings.prefs.SettingsManager;
import app.ui.dialog2.BaseDialog;
import app.ui.dialog2.TouchAnimHelper;
import ui.layout.ratio.RatioRelativeLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;

import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

/**
 * 预加载对话框。
 *
 * <p>通过 {@link BaseDialog} 弹出，内部包含：
 * <ul>
 *   <li>图片视图（{@code ImageView}）；</li>
 *   <li>进度条（{@code ProgressBar}）；</li>
 *   <li>操作按钮与关闭按钮。</li>
 * </ul>
 *
 * <p>图片加载结果通过 {@link BitmapResultCallback} 回调。
 */
public class PreloadDialog
        extends BaseDialog
        implements View.OnClickListener {

    /** 当前 Dialog 的上下文（用于打开链接） */
    private Context context;

    /** 条目信息（含类别与图标链接） */
    private ItemInfo adInfo;

    /** 图片展示视图 */
    ImageView imageView;

    /** 操作按钮视图 */
    private View actionView;

    /** 关闭按钮视图 */
    private View closeView;

    /** 进度条 */
    private ProgressBar progressBar;

    /** 按宽高比布局容器 */
    private RatioRelativeLayout ratioView;

    /** 图片加载结果回调 */
    private BitmapResultCallback listener;

    /**
     * 构造预加载对话框，并按条目类别请求图片。
     *
     * @param context 当前上下文
     * @param info    条目信息
     */
    public PreloadDialog(
            Context context,
            ItemInfo info)
            throws UnknownServiceException,
            NoSuchAlgorithmException {
        // 1001 is passed to BaseDialog unchanged. initViews runs before the fields below are
        // assigned, so it must not read context, adInfo or listener.
        super(context,
              1001);
        initViews();

        this.context     = context;
        adInfo           = info;
        // The callback is built only after initViews, so every view field of this dialog is
        // already bound when the image request starts.
        listener         = new BitmapResultCallback(this);

        // 根据条目类别请求图片，结果交给 listener
        ThemeDataManager.getInstance()
                        .loadImage(adInfo.category,
                             listener);
    }

    /**
     * 初始化对话框视图：加载布局 XML、绑定控件、设置点击事件和触摸动画。
     */
    private void initViews()
            throws UnknownServiceException,
            NoSuchAlgorithmException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.IIl1lI1IIl(5096)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        // 填充布局（R.layout.vz）
        View root = LayoutInflater.from(
                                getContext())
                                  .inflate(R.layout.vz,
                                            null);

        // 绑定控件
        ratioView   = root.findViewById(R.id.ps);
        ratioView.setRatio(0.49085367F);  // 设置宽高比约为 0.49

        imageView = root.findViewById(R.id.qc);
        actionView = root.findViewById(R.id.tj);
        closeView  = root.findViewById(R.id.mk);
        progressBar = root.findViewById(R.id.anz);

        // 绑定点击监听
        closeView.setOnClickListener(this);
        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // ID.
        actionView.setOnClickListener(this);

        // 为操作按钮设置触摸动画
        TouchAnimHelper.createFadeAnimator(actionView,
                                        true);

        // All controls are bound before the root becomes the content view. Because the layout was
        // inflated with a null parent, the root's own layout_ attributes produce no LayoutParams.
        setContentView(root);
        if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 216668914L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 点击事件处理：关闭按钮直接关闭；操作按钮打开链接并关闭。
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        // Only the two IDs given listeners in initViews are handled; any other view ID does
        // nothing.
        switch (v.getId()) {
            case R.id.mk:
                dismiss();
                break;

            case R.id.tj:
                // 通过条目图标链接打开，参数为空字符串
                if (adInfo != null) {
                    // The null check guards only this call. The settings read, openLink and
                    // dismiss below still run when adInfo is null.
                    DeepLinkLauncher
                            .openUrlWithFallback(
                                 context,
                                 adInfo.icon,
                                 "");
                }

                // 从设置中读取链接
                String demoUrl = SettingsManager.getInstance()
                                          .getDemoUrl();
                openLink(StringDecoder.decode(new byte[]{}),
                          demoUrl);

                // The dialog closes after the action button in every case, whether or not a link
                // was opened.
                dismiss();
                break;
        }
    }

    /**
     * 创建对话框布局参数：宽度占屏幕宽度的 90%，高度填充父容器。
     *
     * @return 对应的 {@link FrameLayout.LayoutParams}
     */
    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        int width = getContext()
                                  .getResources()
                                  .getDisplayMetrics()
                                  .widthPixels;
        // The cast truncates the width: a 1080-pixel-wide screen gives 972, and 1081 gives 972.9,
        // which also becomes 972. The height matches the parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            (int)(width * 0.9),
                            ViewGroup.LayoutParams.MATCH_PARENT);
        if (IIl11lI111.I11IllI11l(504381902L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return params;
    }

    /**
     * 打开链接的占位方法，不处理参数。
     *
     * @param key      标识键
     * @param linkUrl  链接
     */
    private void openLink(String key,
                           String linkUrl) {
        if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** True once the item's picture has loaded: only then is the dialog worth showing. */
    public boolean prepare() {
        // Only the drawable is checked, so any drawable placed in the view, from the load callback
        // or elsewhere, makes this true.
        return imageView.getDrawable() != null;
    }
}
