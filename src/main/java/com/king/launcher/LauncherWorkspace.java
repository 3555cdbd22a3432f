package com.king.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.sys.gl.widget.GLFrameLayout;

import java.util.ArrayList;

/**
 * An open folder's workspace: the folder shown, its shortcuts, and its open state (0 closed,
 * 1 open), drawn by scale and fade as the state changes.
 */
public class LauncherWorkspace extends GLFrameLayout {

    /** True until the shared resources (icon sizes) have been read. */
    static boolean initPending = true;
    /** Icon size read from the resources, in pixels. */
    static int iconSize;

    /** The folder shown, and the same as the store of its shortcuts. */
    FolderItem itemInfo;
    FolderItem itemContainer;
    /** The shortcuts shown. */
    final ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
    /** 0 closed, 1 open. */
    int currentState;

    public LauncherWorkspace(Context context) {
        super(context);
    }

    public LauncherWorkspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the shared resources once. */
    static void initResources(Object theme, Resources res) {
        if (res != null) {
            iconSize = res.getDimensionPixelSize(com.launcher.light.theme3d.R.dimen.jl);
        }
        initPending = false;
    }

    /** Makes the shared resources be read again (after a theme change). */
    public static void reset() {
        initPending = true;
    }

    public void bind(FolderItem folder) {
        itemInfo = folder;
        itemContainer = folder;
        reload();
    }

    public FolderItem getItemInfo() {
        return itemInfo;
    }

    /** Reads the folder's shortcuts again. */
    public void reload() {
        shortcuts.clear();
        if (itemInfo != null) {
            shortcuts.addAll(itemInfo.contents);
        }
        requestLayout();
        invalidate();
    }

    public int getState() {
        return currentState;
    }

    /** Moves towards a state: {@code progress} 1 is the state reached. */
    public void updateState(int state, float progress) {
        float p = Math.max(0f, Math.min(1f, progress));
        float shown = state == 1 ? p : 1f - p;
        setAlpha(shown);
        setScaleX(0.8f + 0.2f * shown);
        setScaleY(0.8f + 0.2f * shown);
        setVisibility(shown > 0f ? VISIBLE : GONE);
        if (p >= 1f) {
            currentState = state;
        }
    }

    /** The labels' padding and text size while an item blinks (ItemAnimator): size 0 hides them. */
    int paddingLeft;
    float labelTextSize = -1;

    void setLabelTextSize(int padding, float size) {
        paddingLeft = padding;
        labelTextSize = size;
        invalidate();
    }
}
