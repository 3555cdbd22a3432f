package app.pages.store;

/**
 * 值持有接口
 */
public interface ValueHolder<T> {
	/**
	 * 获取值
	 *
	 * @return 当前值
	 */
	T getValue();

	/**
	 * 设置值
	 *
	 * @param value 新值
	 */
	void setValue(T value);
}
