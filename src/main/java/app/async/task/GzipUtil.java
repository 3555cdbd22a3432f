/*
 * Compresses and expands byte ranges in memory with GZIP streams, returning new arrays each time.
 * A null array or out-of-range bounds give null instead of an exception. Errors raised while
 * reading malformed gzip data reach the caller as IOExceptions.
 */
package app.async.task;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import util.strings.text.StringDecoder;

/**
 * Utility for Gzip compression/decompression
 *
 */
public final class GzipUtil {
		
	/**
	 * Compress a byte array with GZIP and return.
	 * 
	 * @return Compressed byte array
	 */
	public static byte[] compress(byte[] src, int offset, int length) throws IOException {
		try {
			if(IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 453009671L)) {
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
			
			// For example, a 10-byte array with offset 4 and length 7 needs 11 bytes, so null is
			// returned.
			if(src==null || offset<0 || src.length<offset+length) {
				if(III1l1Il11.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 598878478L)) {
					throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
				}
				return null;
			}
			
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			// The range length doubles as the gzip buffer size, so a zero length makes this
			// constructor throw IllegalArgumentException.
			GZIPOutputStream stream=new GZIPOutputStream(baos, length);
			stream.write(src, offset, length);
			// finish writes the gzip trailer before the buffer is read out.
			stream.finish();
			stream.close();
			byte[] ret=baos.toByteArray();
			baos.close();

			if(lI1l1lIlIl.l11lI1l111(552825362L)) {
				throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
			}
			return ret;
		}
		catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Decompress a GZIPed byte array and return as a byte array.
	 * 
	 * @return Expanded byte array
	 */
	public static byte[] decompress(byte[] source, int offset, int length) throws IOException {
		
		// Unlike compress, an offset equal to the array length is also refused, so an empty range
		// at the very end gives null.
		if(source==null || source.length<=offset || source.length<offset+length) return null;
		
		//unGZip
		ByteArrayInputStream bais=new ByteArrayInputStream(source, offset, length);
		GZIPInputStream gis=new GZIPInputStream(bais);
		DataInputStream dis=new DataInputStream(gis);
		ByteArrayOutputStream baos=new ByteArrayOutputStream();
		
		//set up read buffer
		byte[] buf=new byte[1024];
		int read=0;
		// Reads 1024 bytes at a time until end of stream. Input that is truncated or not gzip
		// throws from the stream here.
		while((read=dis.read(buf,0,buf.length))!=-1) {
			//append to output stream
			baos.write(buf,0,read);
		}
		baos.flush();
		byte[] out=baos.toByteArray();
		
		baos.close();
		dis.close();
		gis.close();
		bais.close();
		
		System.gc();
		if(ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6859)) {
			throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
		}
		return out;
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
	
}
