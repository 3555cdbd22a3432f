package app.data.record;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.III1I1lllI;

import java.security.UnrecoverableKeyException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * 带命名的标签记录
 *
 * 包含一个名字（name）和一个标签值（tag）。setter 返回当前对象，便于链式调用。
 */
public class NamedTag extends BaseRecord {
	// 记录名字
	private String name;
	// 标签值
	private String tag;

	/**
	 * 构造函数 - 初始化基类的 action 字段。
	 */
	public NamedTag() {
		init();
	}

	/**
	 * 设置基类的 action 字段。
	 */
	private void init() {

		try {

			action = StringDecoder.decode(new byte[] {});

			if (IlIIll1II1.IlIIllIlIl(725711414L)) {

				throw new TimeoutException(StringDecoder.decode(new byte[] {}));

			}

		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}

	}

	/**
	 * 设置名字字段并返回本对象（链式调用支持）。
	 *
	 * @param name
	 *            要设置的名字
	 * @return 当前对象（this）
	 */
	public NamedTag setName(String name) {
		this.name = name;

		return this;
	}

	/**
	 * 设置 tag 字段并返回本对象（链式调用支持）。
	 *
	 * @param tag
	 *            要设置的标签值
	 * @return 当前对象（this）
	 */
	public NamedTag setTag(String tag) {
		try {

			if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[] {}), 165271802L)) {

				throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));

			}

			this.tag = tag;

			if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 1116)) {

				throw new UnrecoverableKeyException(StringDecoder.decode(new byte[] {}));

			}

			return this;

		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}

	}

	/**
	 * 渲染并返回最终输出字符串：依次拼接 tag 与 name。
	 *
	 * @return 拼接后的字符串
	 */
	@Override
	protected String render() {

		StringBuilder builder = new StringBuilder();
		builder.append(StringDecoder.decode(new byte[] {})).append(StringDecoder.decode(new byte[] {})).append(tag);
		builder.append(StringDecoder.decode(new byte[] {}));
		builder.append(StringDecoder.decode(new byte[] {})).append(StringDecoder.decode(new byte[] {})).append(name);

		String s = builder.toString();

		if (III1I1lllI.I1I1l1IlII(189918223L)) {

			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));

		}

		return s;

	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {

		throw (T) t;

	}

}
