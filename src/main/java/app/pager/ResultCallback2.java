/*
 * Callback that receives a boolean result together with the page view it concerns.
 */
package app.pager;

public interface ResultCallback2 {
    void onResult(boolean result, PageView pageView);
}
