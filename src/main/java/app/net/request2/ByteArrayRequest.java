/*
 * Implements a network request whose outgoing body and delivered result are both raw byte arrays,
 * on top of BaseLoadTask. The caller supplies the method code, URL, optional body and two
 * callbacks. getBody and getHeaders supply what is sent. parseNetworkResponse wraps the received
 * data as a success together with cache metadata from HeaderParser. deliverResponse casts that
 * result back to byte[] and hands it to the success callback.
 */
package app.net.request2;

import app.net.toolbox.HeaderParser;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;

import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RequestException;
import app.net.dispatch.Response;
import app.net.dispatch.ResultCallback2;

import time.temporal.internal.lIIIlll1l1;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

/**
 * 返回二进制数组的Request.
 * 
 */
public class ByteArrayRequest extends BaseLoadTask<byte[]> {

	private static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{});
	private static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{});
	/** 回调接口，用于监听数据加载完毕的回调**/
	private final ResultCallback2<byte[]> listener;
	/**
	 * Kept as the same array reference the caller passed, so later changes to that array are what
	 * getBody returns; null is stored and returned unchanged.
	 */
	private byte[] body;
	
	
	@Override
	protected void deliverResponse(Object response) {
		// The response must be a byte array, or the cast throws ClassCastException before the
		// listener is reached.
		deliverBody((byte[]) response);
	};

	/**
	 * 构造器.
	 * 
	 * @param method
	 *            指定请求方法，GET/POST...
	 * @param body
	 *            如果是POST，请指定body.
	 * @param listener
	 *            加载完成回调
	 * @param errorListener
	 *            出错回调
	 */
	public ByteArrayRequest(int method, String url, byte[] body,
			ResultCallback2<byte[]> listener,
							ImageRequestListener errorListener) {
		// The error callback is handed to the base class only; this class never calls it itself.
		super(method, url, errorListener);
		this.listener = listener;
		this.body = body;
	}

	/**
	 * 构造器.
	 * 
	 * @param listener
	 *            加载完成回调
	 * @param errorListener
	 *            出错回调
	 */
	public ByteArrayRequest(String url, byte[] body,
			ResultCallback2<byte[]> listener,
			ImageRequestListener errorListener) {
		// Always passes method code 1 to the full constructor; what that code means is defined by
		// the base class's method constants.
		this(1, url, body, listener, errorListener);
	}

	@Override
	public byte[] getBody() throws RequestException {
		if (IIIIlIll1l.lIIllII1l1(3279)) {
			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
		}
		// Returns the stored reference itself, not a copy.
		byte[] result = body;
		if (lIIIlll1l1.IlIIllIlIl(900460942L)) {
			throw new InternalError(StringDecoder.decode(new byte[]{}));
		}
		return result;
	}

	/**
	 * 返回接收到的结果
	 * @param joke
	 */
	protected void deliverBody(byte[] joke) {
		if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 6680)) {
			throw new SecurityException(StringDecoder.decode(new byte[]{}));
		}
		// Any exception thrown by the callback propagates out of deliverBody to its caller.
		listener.onResult(joke);
		if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 401940119L)) {
			throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * 请求头.
	 */
	@Override
	public Map<String, String> getHeaders() throws RequestException {
		// A new map is built on every call, so callers can modify it without affecting later
		// requests; if two of the keys below were equal, the later put would replace the earlier
		// value.
		Map<String, String> headers = new HashMap<String, String>();
		headers.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		headers.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		headers.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		if (I1111IlIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 192892520L)) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{}));
		}
		return headers;
	}

	@Override
	public Response<byte[]> parseNetworkResponse(ErrorInfo response) {
		// No error path exists here: every response that reaches this method becomes a success,
		// with its data array as the result and cache metadata derived from the whole response.
		return Response.success(response.data, HeaderParser.parseCacheHeaders(response));
	}
}
