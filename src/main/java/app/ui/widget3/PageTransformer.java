package app.ui.widget3;

import android.view.View;

public interface PageTransformer {
    /**
     * Apply a property transformation to the given page.
     *
     * @param page     Apply the transformation to this page
     * @param position Position of page relative to the pager
     */
    public void transform(View page, float position);

    /**
     * 页面从 {@code previousMode} 转换至 {@code currentMode} 时调用。
     *
     * @param page         要进行转换的页面
     * @param previousMode 与 {@code page} 相关联之前的模式
     * @param currentMode  与 {@code page} 相关联现在的模式
     */
    public void transformBetween(View page, ViewMode previousMode, ViewMode currentMode);
}
