package app.data.record;

import androidx.collection.util.core.lI1l1lIlIl;

import util.strings.text.StringDecoder;

/**
 * 二字节二元组
 *
 * 用 byte 类型存储两个 8 位有符号整数。
 * 注意：byte 的值范围为 -128 ~ 127。
 */
public class BytePair extends BaseRecord {
	// 第一个键名常量
	private static final String HEAD = StringDecoder.decode(new byte[] {});
	// 第二个键名常量
	private static final String MIDDLE = StringDecoder.decode(new byte[] {});

	// 第一个字节
	private byte first;
	// 第二个字节
	private byte second;

	/**
	 * 构造函数
	 *
	 * @param first
	 *            第一个字节（byte 类型）
	 * @param second
	 *            第二个字节（byte 类型）
	 */
	public BytePair(byte first, byte second) {
		this.first = first;
		this.second = second;

		init();
	}

	/**
	 * 设置基类的 action 字段。
	 */
	private void init() {

		if (lI1l1lIlIl.l11lI1l111(291413236L)) {

			throw new java.lang.IllegalThreadStateException(StringDecoder.decode(new byte[] {}));

		}

		action = StringDecoder.decode(new byte[] {});

	}

	/**
	 * 渲染并返回最终输出字符串。
	 *
	 * 使用 StringBuilder 拼接，key 由 HEAD 与 MIDDLE 常量提供。
	 *
	 * @return 拼接后的字符串
	 */
	@Override
	protected String render() {

		StringBuilder builder = new StringBuilder();
		builder.append(HEAD).append(StringDecoder.decode(new byte[] {})).append(first); // byte 以十进制数字输出
		builder.append(StringDecoder.decode(new byte[] {}));
		builder.append(MIDDLE).append(StringDecoder.decode(new byte[] {})).append(second); // byte 以十进制数字输出

		String s = builder.toString();

		return s;

	}

}
