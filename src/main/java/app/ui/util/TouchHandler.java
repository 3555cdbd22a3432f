/*
 * Declares callbacks for an object that takes touch events, can be checked, matched by package
 * name, closed and refreshed, where refresh may throw UnknownHostException.
 */
package app.ui.util;

import android.view.MotionEvent;

import java.net.UnknownHostException;

public interface TouchHandler {

    boolean onTouchEvent(MotionEvent event);

    boolean isDismissed();

    /**
     * 是否可用;
     * */
    boolean isEnabled();

    /**
     * 根据包名给出开关
     * @param pkg 包名
     * */
    boolean matchesPackage(String pkg);


    /**
     * 关闭处理;
     * */
    void close();

    /**
     * 刷新;
     * */
    void refresh() throws UnknownHostException;

}
