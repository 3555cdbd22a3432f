/*
 * Helpers for a video player: formatting a time in milliseconds as minutes and seconds, turning a
 * position and duration into a whole percentage from 0 to 100, and setting a view's system UI
 * flags for normal or immersive display depending on API level.
 */
package app.util;

import android.os.Build;
import android.view.View;

public class PlayerUtils {
    // 当前系统版本
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * 格式化视频播放当前的时间或播放总时长
     *
     * @param time 时间（毫秒）
     */
    public static String formatDuration(long time) {
        StringBuilder sb = new StringBuilder();

        // 将毫秒转换成秒
        time = time / 1000;

        // Minutes are never wrapped into hours. For example, 3,725,000 ms is 3725 s, which gives
        // 62 minutes and 5 seconds and the text "62:05".
        long minute = time / 60;
        long second = time % 60;

        // Values below 10 get a leading 0 and zero becomes "00", so 65,000 ms gives "01:05".
        if (minute >= 10) {
            sb.append(minute);
        } else {
            if (minute > 0) {
                sb.append(0).append(minute);
            } else {
                sb.append("00");
            }
        }
        sb.append(":");
        if (second >= 10) {
            sb.append(second);
        } else {
            if (second > 0) {
                sb.append(0).append(second);
            } else {
                sb.append("00");
            }
        }
        return sb.toString();
    }

    /**
     * 计算百分比
     *
     * @param currPosition 当前位置
     * @param duration     总时长
     */
    public static int computePercent(long currPosition, long duration) {
        int progress = 0;
        if (duration > 0) {
            // For example, position 30,000 of duration 120,000 gives 25. The clamps below keep a
            // negative position at 0 and a position past the end at 100, and a duration of 0 or
            // less gives 0.
            progress = (int) ((double) currPosition * 1.0 / (double) duration * 100.0);
        }
        progress = Math.max(0, progress);
        progress = Math.min(progress, 100);
        return progress;
    }

    /**
     * 设置是否全屏状态的沉浸
     *
     */
    public static void setImmersive(View view, boolean isFullScreen) {
        if (view == null) return;
        if (isFullScreen) {
            // View.VISIBLE is 0, so this clears every system UI flag and the system bars show
            // again.
            view.setSystemUiVisibility(View.VISIBLE);
        } else {
            if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
                // On KitKat and later, immersive mode hides the bars until the user swipes in from
                // an edge. Older versions fall back to low profile, with full screen added from
                // Jelly Bean on.
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                        View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }
}
