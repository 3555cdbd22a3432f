package app.effects;

/**
 * 简单的 int 回调接口。
 */
public interface IntListener {
    void onIndexSelected(int index);
}
