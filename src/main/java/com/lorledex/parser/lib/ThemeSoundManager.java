package com.lorledex.parser.lib;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/** Plays a 3D theme's sounds (seen by scripts as "SoundManager"). */
public class ThemeSoundManager {
    private SoundPool pool;

    public ThemeSoundManager(Context context) {
        pool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
    }

    public int load(String path) {
        return pool != null ? pool.load(path, 1) : 0;
    }

    public void play(int soundId) {
        if (pool != null) {
            pool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    public void release() {
        if (pool != null) {
            pool.release();
            pool = null;
        }
    }
}
