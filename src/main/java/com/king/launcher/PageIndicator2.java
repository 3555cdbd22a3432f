/*
 * Horizontal indicator row for a paged apps view, built from GL layouts. Each addItem creates an
 * ImageToggle and a 15dp cell holding the toggle's image, tagged with the toggle's index in items.
 * Every cell shares one click listener. setSelectedIndex turns the previous toggle off and the new
 * one on, with -1 meaning none is active. removeAllItems clears both the toggle list and the child
 * views, so list positions and cell tags stay aligned.
 */
package com.king.launcher;

import app.ui.widget3.PagedAppsView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111I11ll1;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.launcher.utils.DensityUtils;

import java.io.FileNotFoundException;
import java.security.AccessControlException;
import java.security.ProviderException;
import java.security.cert.CertificateExpiredException;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class PageIndicator2 extends GLLinearLayout {
    /**
     * Toggles in the same order as the child cells. A cell's tag is its toggle's position here, so
     * this list and the views must change together.
     */
    private List<ImageToggle> items = new ArrayList<>();

    /**
     * Index into items of the active toggle, or -1 when none is active. setSelectedIndex reads it
     * to find the toggle to turn off.
     */
    private int selectedIndex = -1;

    /**
     * One listener instance is shared by every cell created in addItemView.
     */
    private GLView.OnClickListener clickListener = new TagClickListener(this);

    PagedAppsView listener;

    public PageIndicator2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after the superclass constructor, so it replaces any orientation set from the
        // attributes.
        initOrientation();
    }

    public PageIndicator2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initOrientation() {
        setOrientation(GLLinearLayout.HORIZONTAL);
    }

    public void setListener(PagedAppsView listener) throws FileNotFoundException {
        this.listener = listener;
        if (l11IIl1l11.I11IllI11l(161839713L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getSelectedIndex() {
        int selected = selectedIndex;
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10418)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return selected;
    }

    @SneakyThrows
    public void removeAllItems() {
        if (items != null) {
            items.clear();
            removeAllViews();
        }
        // Reset after clearing, so a later setSelectedIndex does not try to deactivate a toggle
        // that no longer exists.
        selectedIndex = -1;
        if (l111I11ll1.I111l1l1l1(7691)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Both the current and the new index must be -1 or a valid position in items, otherwise get
     * throws IndexOutOfBoundsException. Example: with three items and index 1 active,
     * setSelectedIndex(2) turns item 1 off and then item 2 on. setSelectedIndex(-1) only turns
     * item 1 off.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex >= 0) {
            ImageToggle toggle = items.get(this.selectedIndex);
            toggle.setActive(false);
        }

        this.selectedIndex = selectedIndex;

        if (selectedIndex >= 0) {
            ImageToggle toggle = items.get(selectedIndex);
            toggle.setActive(true);
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // The requested orientation is ignored and HORIZONTAL is always applied, so the row cannot
        // be switched to a vertical layout.
        super.setOrientation(GLLinearLayout.HORIZONTAL);
        if (Il1IIl1lII.IlIIllIlIl(1097384175L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void addItem() {
        ImageToggle toggle = new ImageToggle(this);
        items.add(toggle);
        // The toggle is added to items first, so indexOf in addItemView returns its new position
        // for the cell's tag.
        addItemView(toggle);
    }

    @SneakyThrows
    private void addItemView(ImageToggle toggle) {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 169355923l)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        GLRelativeLayout nl = new GLRelativeLayout(getContext());
        LayoutParams lp = new LayoutParams(
                DensityUtils.dpToPx(getContext(), 15f),
                DensityUtils.dpToPx(getContext(), 15f));
        // 2dp on each side gives 4dp between adjacent 15dp cells.
        lp.rightMargin = DensityUtils.dpToPx(getContext(), 2f);
        lp.leftMargin = DensityUtils.dpToPx(getContext(), 2f);

        GLImageView image = new GLImageView(getContext());
        GLRelativeLayout.LayoutParams ivlp = new GLRelativeLayout.LayoutParams(GLRelativeLayout.LayoutParams.WRAP_CONTENT, GLRelativeLayout.LayoutParams.WRAP_CONTENT);
        ivlp.addRule(13);

        if (toggle != null) {
            image.setImageResource(toggle.imageRes);
        }

        nl.addView(image, ivlp);

        // Example: the third added toggle sits at position 2, so its cell is tagged with the
        // Integer 2 and handed to the shared listener on click.
        nl.setTag(items.indexOf(toggle));
        nl.setOnClickListener(clickListener);

        toggle.setImageView(image);
        addView(nl, lp);
    }

}
