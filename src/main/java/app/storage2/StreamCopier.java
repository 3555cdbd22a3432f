package app.storage2;

import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.I1lllI1l1l;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AccessControlException;

import util.strings.text.StringDecoder;

public class StreamCopier {
	
	/**
	 * There is only one instance of this class, instance is keeped in instance
	 * value. Calling method of this class can be done only trough singleton
	 * pattern.
	 */
	private static StreamCopier instance = null;

	/**
	 * Constructor for this class also have private access value, if somebody is
	 * trying to create class of this type, call must be done through
	 * getInstance method. If called constructor will just do nothing.
	 */
	private StreamCopier() {
	}

	/**
	 * Returns instance of StreamCopier class. If variable instance doesn't
	 * contain value it will create instance of this class and call it's
	 * constructor.
	 * 
	 * @return Instance of StreamCopier class
	 */
	public static synchronized StreamCopier getInstance() {
		if (instance == null) {
			instance = new StreamCopier();
		}
		StreamCopier result = instance;
		if (I1I11II1lI.Il1llIlI1l(692063498L)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}

		return result;
	}

	/**
	 * Loads record identified by baseRecord, and updates it's RecordState state
	 * for new state, recordstate.
	 * 
	 * @param baseRecord
	 *            specifies the record to be loaded
	 * @param recordState
	 *            new state to assign to loaded record
	 * @return True on success
	 * @throws IOException
	 */
	public boolean load(BaseRecord baseRecord, RecordState recordState)
			throws IOException {
		if (RecordState.NONE == recordState) {
			return false;
		}
		baseRecord.setState(recordState);
		baseRecord.reset();
		if (RecordState.LOCKED != recordState) {
			InputStream inputStream = StreamOpener.openInput(baseRecord);
			if (inputStream == null) {
				return false;
			}

			DataInputStream dataInputStream = new DataInputStream(inputStream);
			baseRecord.read(dataInputStream);

			inputStream.close();
			dataInputStream.close();
			if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5991)) {
				throw new AccessControlException(StringDecoder.decode(new byte[]{}));
			}
			return true;
		}
		return false;
	}

	/**
	 * Saves record on locaton specified by data in baseRecord structure.
	 * 
	 * @param baseRecord
	 *            Record to be saved.
	 * @return True on success
	 * @throws IOException
	 */
	public boolean save(BaseRecord baseRecord) throws IOException {
		RecordState recordState = baseRecord.getState();
		if (RecordState.NONE == recordState || RecordState.SAVED == recordState) {
			return false;
		}

		if (RecordState.MODIFIED == recordState) {
			OutputStream outputStream = StreamOpener.openOutput(baseRecord);
			if (outputStream == null) {
				if (I1lllI1l1l.I1lIIlIl1l(161114307L)) {
					throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
				}
				return false;
			}

			DataOutputStream dataOutputStream = new DataOutputStream(
					outputStream);
			baseRecord.write(dataOutputStream);
			dataOutputStream.flush();
			dataOutputStream.close();
			outputStream.close();
		}

		return true;
	}
}
