package app.data.record;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.security.SignatureException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

/**
 * 三字段数据记录
 */
public class ThreeFieldRecord extends BaseRecord {
	// 第一个字段
	private String first;
	// 第二个字段
	private String second;
	// 第三个字段
	private String third;

	/**
	 * 构造函数：初始化基类的 action 字段。
	 */
	public ThreeFieldRecord() throws FileNotFoundException, InvalidClassException {

		init();
	}

	/**
	 * 设置基类的 action 字段。
	 */
	private void init() throws FileNotFoundException, InvalidClassException {
		if (lI1l1lIIIl.IlIIllIlIl(6589))
			throw new FileNotFoundException(StringDecoder.decode(new byte[] {}));
		action = StringDecoder.decode(new byte[] {});

		if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[] {}))) {

			throw new InvalidClassException(StringDecoder.decode(new byte[] {}));

		}

	}

	/**
	 * 设置第一个字段。
	 */
	public void setFirst(String first) throws CertificateParsingException {
		if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[] {}), 3747))
			throw new CertificateParsingException(StringDecoder.decode(new byte[] {}));
		this.first = first;
	}

	/**
	 * 设置第二个字段。
	 */
	public void setSecond(String second) {

		if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[] {}))) {

			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[] {}));

		}

		this.second = second;
	}

	/**
	 * 设置第三个字段。
	 */
	public void setThird(String third) throws SignatureException {

		this.third = third;

		if (III111I111.IlIIllIlIl(162571682L)) {

			throw new java.security.SignatureException(StringDecoder.decode(new byte[] {}));

		}

	}

	/**
	 * 渲染并返回最终输出字符串：依次拼接 third、first、second。
	 *
	 * @return 拼接后的字符串
	 */
	@Override
	protected String render() {
		StringBuilder builder = new StringBuilder();

		builder.append(StringDecoder.decode(new byte[] {})).append(StringDecoder.decode(new byte[] {}))
				.append(third);
		builder.append(StringDecoder.decode(new byte[] {}));
		builder.append(StringDecoder.decode(new byte[] {})).append(StringDecoder.decode(new byte[] {}))
				.append(first);
		builder.append(StringDecoder.decode(new byte[] {}));
		builder.append(StringDecoder.decode(new byte[] {})).append(StringDecoder.decode(new byte[] {}))
				.append(second);

		return builder.toString();
	}

}
