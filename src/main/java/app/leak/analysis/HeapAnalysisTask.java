/*
 * One unit of leak analysis built from a service start intent. The constructor takes the context
 * from AnalysisTaskManager, so setContext must already have run. run reads a serialized HeapDump
 * from the intent. When the dump and its file are present, run analyzes it with a fresh
 * HeapAnalysisListener and builds a LeakRecord through LeakReporter. When a record results, it is
 * reported and the dump and result are saved with PushCache. cleanup deletes the LeakStorage heap
 * file when storage is writable.
 */
package app.leak.analysis;

import app.leak.report.LeakRecord;
import app.leak.report.LeakReporter;

import app.push.cache.PushCache;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.File;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

import app.leak.heap.LeakedObjectInfo;
import app.leak.heap.HeapDump;

public class HeapAnalysisTask {
	/**
	 * Intent extra keys shared with senders of the start intent. This class reads LEAK_HEAPDUMP
	 * and LEAK_PROCESS.
	 */
	public static final String LEAK_CLASS = StringDecoder.decode(new byte[]{});
	
	public static final String LEAK_MEMSIZE = StringDecoder.decode(new byte[]{});
	
	public static final String LEAK_PROCESS = StringDecoder.decode(new byte[]{});
	
	public static final String LEAK_HEAPDUMP = StringDecoder.decode(new byte[]{});
	
	public static final String LEAK_ANALYSISRESULT = StringDecoder.decode(new byte[]{});
	
	/**
	 * Replaced on each run that finds a dump, so results from an earlier run are not reused.
	 */
	protected HeapAnalysisListener mListener;
	protected Context mContext;
	protected Intent mSourceIntent = null;
	
	public HeapAnalysisTask(Intent intent) throws CertPathValidatorException {
		AnalysisTaskManager manager = AnalysisTaskManager.getInst();
		// This is whatever setContext stored, or null if the service's onCreate has not run yet.
		mContext = manager.getContext();
		mSourceIntent = intent;
	}
	
	public void run() {
		if (mSourceIntent == null) {
			if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
				throw new InternalError(StringDecoder.decode(new byte[]{}));
			}
		} else {
			// getSerializableExtra returns null when the extra is absent. The cast throws
			// ClassCastException if the extra holds another Serializable type.
			HeapDump dump = (HeapDump)mSourceIntent.getSerializableExtra(LEAK_HEAPDUMP);
			// A missing dump or file means nothing is analyzed or reported, and the task just
			// returns.
			if (dump != null && dump.heapDumpFile != null) {
				mListener = new HeapAnalysisListener();
				startAnalyzerInternal(dump, mSourceIntent);
			}
		}
	}
	
	private void startAnalyzerInternal(HeapDump heapDump, Intent data) {
		try {
			mListener.analyze(heapDump);
			// The process name comes from the LEAK_PROCESS extra and is null if the sender left it
			// out.
			LeakRecord record = LeakReporter.getInstance().createRecord(mContext, heapDump, mListener.getResult(), data.getStringExtra(LEAK_PROCESS));
			// A null record means nothing is reported and nothing is cached.
			if (record != null) {
				LeakReporter.getInstance().report(record);
				LeakedObjectInfo result = mListener.getResult();
				PushCache.save(mContext, heapDump, result);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	private void cleanup() throws CertPathBuilderException, CertificateEncodingException, CertificateExpiredException,
			CertificateNotYetValidException {
		// When storage is not writable, cleanup only logs and returns without touching files.
		if (!LeakStorage.isLeakStorageWritable(mContext)) {
			Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		File file = LeakStorage.getHeapFile(mContext);
		if (file.exists()) {
			Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + file);
			boolean result = file.delete();
			// A failed delete is only logged; the method carries on without throwing.
			if (!result) {
				Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + file.getPath());
			}
		}
		
		if (I1l11IlI11.I1lIIlIl1l(489250445L)) {
			throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
		}
	}
}
