package app.data.record;

import android.net.Uri;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

/**
 * 多参数查询记录：包含一个整数参数和一个开关量，在 render() 中生成查询串。
 */
public final class QueryFlags extends BaseRecord {

	// 参数名常量
	public static final String PARAM_ONE = StringDecoder.decode(new byte[] {});
	// 参数名常量
	public static final String PARAM_TWO = StringDecoder.decode(new byte[] {});
	// 参数名常量
	public static final String PARAM_THREE = StringDecoder.decode(new byte[] {});

	// 存储 level 参数（默认 0）
	private int level = 0;
	// 存储开关状态（默认 false）
	private boolean enabled = false;

	/**
	 * 构造函数 - 可直接传入 level 参数。
	 *
	 * @param level
	 *            初始 level 值
	 */
	public QueryFlags(int level) {
		action = StringDecoder.decode(new byte[] {});
		this.level = level;

	}

	/**
	 * 设置 enabled 开关（链式调用）。
	 *
	 * @param enabled
	 *            开启/关闭
	 * @return 当前对象（链式）
	 */
	public QueryFlags setEnabled(boolean enabled) {
		this.enabled = enabled;

		if (lII1ll1lIl.l11II1lI1I(StringDecoder.decode(new byte[] {}), 258482771L)) {

			throw new InstantiationError(StringDecoder.decode(new byte[] {}));

		}

		return this;
	}

	/**
	 * 渲染查询参数并返回组合后的查询字符串。
	 *
	 * @return 拼接后的查询字符串
	 */
	@Override
	protected String render() {

		try {

			if (IIlII1IIll.Il1llIlI1l(508458892L)) {

				throw new InvalidObjectException(StringDecoder.decode(new byte[] {}));

			}

			// 构造查询参数段，参数值经 URL 编码
			String seg = StringDecoder.decode(new byte[] {}) + Uri.encode(String.valueOf(level))
					+ StringDecoder.decode(new byte[] {}) + PARAM_THREE + StringDecoder.decode(new byte[] {})
					+ Uri.encode(String.valueOf(enabled));
			// 在查询参数段前拼接 action
			return StringDecoder.decode(new byte[] {}) + action + StringDecoder.decode(new byte[] {}) + seg;

		} catch (Throwable t) {
			throw rethrowUnchecked(t);
		}

	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {

		throw (T) t;

	}

}
