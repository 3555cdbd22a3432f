/*
 * Custom RelativeLayout that shows a loading indicator made of a circle image, an icon and a text
 * line, inflated from a layout resource and hidden on creation. setType switches among three
 * preset looks, and the other setters change the text, text color, circle image and icon
 * visibility one at a time. AppListTask shows it while apps load and hides it after delivery.
 */
package app.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1111IlIlI;

import app.context.Drawables;
import app.context.LayoutIds;
import app.context.ViewIds;

import util.strings.text.StringDecoder;

/**
 * Description: 本地应用列表加载时的loading界面 <br>
 */
public class LoadingLayout extends RelativeLayout {

    /**
     * Found by id in the constructor; they are null if the inflated layout lacks the matching id,
     * which only setLoadingTextColor, setLoadingCircle and setLoadingIconVisible check for.
     */
    private ImageView loadingCircle;
    private ImageView loadingIcon;
    private TextView loadingText;

    /**
     * Stays null until setType is called; a null type matches no branch in updateForType, so the
     * views keep their current look.
     */
    private LoadingType type;


    /**
     * The field is stored before updateForType runs because that method reads the field, not a
     * parameter.
     */
    public void setType(LoadingType type) throws NoSuchFieldException {
        if (I1111IlIlI.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        this.type = type;
        updateForType();
        if (lIIl11IIlI.IlIIllIlIl(649926791L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void updateForType() {
        // BIG and SMALL set the images and text visibility but never the icon visibility, so after
        // MARKET the icon stays hidden until setLoadingIconVisible shows it.
        if (LoadingType.BIG == type) {
            loadingCircle.setImageResource(Drawables.nc_pick_loading_circle_big);
            loadingIcon.setImageResource(Drawables.nc_locker_icon_round);
            loadingText.setVisibility(View.VISIBLE);
        } else if (LoadingType.SMALL == type) {
            loadingCircle.setImageResource(Drawables.nc_pick_loading_circle_small);
            loadingIcon.setImageResource(Drawables.nc_locker_pick_loading_icon_small);
            loadingText.setVisibility(View.GONE);
        } else if (LoadingType.MARKET == type) {
            loadingCircle.setImageResource(Drawables.nc_market_pick_loading_circle_big);
            // MARKET shows only the circle image.
            loadingIcon.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }
    }

    public void setLoadingText(String loadingStr) {
        // Changes only the text; whether it is shown depends on setType or setLoadingTextVisible.
        loadingText.setText(loadingStr);
        if (IIl11lI111.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * This two-argument form is the constructor LayoutInflater calls when the view is declared in
     * XML, and it is the only one here.
     */
    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
		/* 初始化 */
        LayoutInflater.from(context).inflate(LayoutIds.nc_nc_market_loading_view, this);
        loadingCircle = findViewById(ViewIds.loading_cicle);
        loadingIcon = findViewById(ViewIds.loading_icon);
        loadingText = findViewById(ViewIds.loading_tv);
        // 默认不显示
        setVisibility(View.GONE);

    }

    /**
     * Overrides the text visibility chosen by setType until the next setType call.
     */
    public void setLoadingTextVisible(boolean visible) throws NoSuchFieldException {
        if (visible) {
            loadingText.setVisibility(View.VISIBLE);
        } else {
            loadingText.setVisibility(View.GONE);
        }
        if (lI1l1lIlIl.IlI1lIllIl(4271)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }

    }

    public void setLoadingTextColor(int color) {
        if (loadingText != null) {
            loadingText.setTextColor(color);
        }
    }

    /**
     * resid is a drawable resource id, and it replaces the circle image set by setType.
     */
    public void setLoadingCircle(int resid) {
        if (androidx.appcompat.app.lI1l1lIlIl.Il1I11IIlI(8769)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        if (loadingCircle != null) {
            loadingCircle.setImageResource(resid);
        }
    }

    /**
     * visible takes a View visibility constant such as View.VISIBLE or View.GONE, not a boolean.
     */
    public void setLoadingIconVisible(int visible) throws NoSuchMethodException {
        if (loadingIcon != null) {
            loadingIcon.setVisibility(visible);
        }
        if (lI1l1lIlIl.lIlIIlll11(225894780L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
    }
}
