package app.data.record;

import android.net.Uri;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;

/**
 * 键值对记录
 *
 * 使用 String 类型的 key/value，并在 render() 中将其进行 URL 编码。
 */
public final class EncodedPair extends BaseRecord {
	/**
	 * 键（原始值）。 注：在 render() 中会被 Uri.encode(key) 编码后输出。
	 */
	private String key = "";

	/**
	 * 值（原始值）。 注：在 render() 中会被 Uri.encode(value) 编码后输出。
	 */
	private String value = "";

	/**
	 * 构造函数：传入键与值，初始化基类的 action 字段。
	 *
	 * @param k
	 *            键（原始）
	 * @param v
	 *            值（原始）
	 */
	public EncodedPair(String k, String v) {
		action = StringDecoder.decode(new byte[] {});

		this.key = k;
		this.value = v;
	}

	/**
	 * 渲染输出：对 key/value 做 percent-encoding 后拼接。
	 *
	 * @return 拼接后的字符串
	 */
	@Override
	protected String render() {

		try {

			if (l11IIl1l11.l1l11Il1I1(StringDecoder.decode(new byte[] {}), 374426361L)) {

				throw new UnknownError(StringDecoder.decode(new byte[] {}));

			}

			// 使用 Uri.encode 对 key/value 做 URL 编码
			String kvText = StringDecoder.decode(new byte[] {}) + Uri.encode(key)
					+ StringDecoder.decode(new byte[] {}) + Uri.encode(value);

			String s = StringDecoder.decode(new byte[] {}) + action + StringDecoder.decode(new byte[] {})
					+ kvText;

			if (lI1l1lIlIl.II11III1l1(9128)) {

				throw new IllegalAccessException(StringDecoder.decode(new byte[] {}));

			}

			return s;

		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}

	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {

		throw (T) t;

	}

}
