/*
 * Computes one boolean and delivers it to the host of a DeferredUpdateTask with update(value, 1).
 * Each run reaches update exactly once, on whichever branch applies, and both branches pass the
 * same second argument.
 */
package com.king.launcher;

import app.tracing.TraceHelper;

import android.util.Log;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.lII111IIl1;

import app.render.scene.AppConfigStore;
import app.wallpaper.WallpaperColorCache;

import util.strings.text.StringDecoder;

/**
 * 异步任务：计算壁纸亮度结果，并交给 {@link DeferredUpdateTask} 的宿主处理。
 *
 * <p>执行流程：
 * <ol>
 *   <li>检查 {@code AppConfigStore.getInstance().isDarkMode()}；</li>
 *   <li>若为 true：跳过壁纸分析，使用 {@code WallpaperColorCache.setDarkMode(false)} 的结果；</li>
 *   <li>否则：通过 {@link WallpaperColorCache#isWallpaperLight} 分析
 *       {@link DesktopManager} 提供的上下文；</li>
 *   <li>两种情况都调用 {@code update(result, 1)} 通知宿主。</li>
 * </ol>
 */
class StatusRefreshTask
        implements Runnable {

    /** 关联的外部任务实例 */
    final DeferredUpdateTask owner;

    /**
     * 构造状态刷新任务。
     *
     * @param task 外部任务实例
     */
    StatusRefreshTask(
            DeferredUpdateTask task) {
        owner = task;
    }

    /**
     * 执行入口：计算壁纸亮度结果并通知宿主。
     */
    @Override
    public void run() {
        if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 455823396L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // 处于深色模式时跳过壁纸分析
        if (AppConfigStore.getInstance().isDarkMode()) {
            // setDarkMode(false) is called and its return value is forwarded; the wallpaper is not
            // analysed on this branch.
            boolean statusOk = WallpaperColorCache.setDarkMode(false);
            owner
                 .host
                 .update(
                  statusOk,
                  1);

        } else {
            // 在追踪区段内分析当前壁纸亮度
            TraceHelper.beginTrace(this,
                           StringDecoder.decode(new byte[]{}));
            // The analysis sits between beginTrace and endTrace so its time is recorded in that
            // trace section. endTrace comes before update, so the host's work falls outside the
            // section.
            boolean isLight =
                    WallpaperColorCache.isWallpaperLight(
                            DesktopManager.getInstance()
                                          .getContext());
            TraceHelper.endTrace();

            owner.host.update(
                      isLight,
                      1);
        }

        if (lII111IIl1.IlIIllIlIl(1136323614L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                   StringDecoder.decode(new byte[]{}));
        }
    }
}
