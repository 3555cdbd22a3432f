/*
 * A Runnable that stores a PreloadController reference but never uses it. run consists only of a
 * guard that may throw VerifyError; otherwise it returns with no effect.
 */
package com.king.launcher;

import androidx.appcompat.app.III1llI11I;

import util.strings.text.StringDecoder;

/**
 * 与 {@link PreloadController} 关联的任务，执行时不做实际处理。
 */
class PreloadCheckTask
        implements Runnable {

    /** 关联的外部实例 */
    final PreloadController owner;

    /**
     * 构造任务。
     *
     * @param manager 外部实例
     */
    PreloadCheckTask(
            PreloadController manager) {
        owner = manager;
    }

    /**
     * 执行入口。
     */
    @Override
    public void run() {
        if (III1llI11I.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }
}
