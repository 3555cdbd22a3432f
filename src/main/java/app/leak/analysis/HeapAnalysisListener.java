/*
 * An AnalysisCallback whose only working hook is analyze. It runs HeapAnalyzer over a heap dump
 * and stores the resulting LeakedObjectInfo for getResult. leaked does nothing, and
 * checkIfDumpHeapFile returns false.
 */
package app.leak.analysis;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;

import util.strings.text.StringDecoder;

import app.leak.heap.AnalysisCallback;
import app.leak.heap.HeapAnalyzer;
import app.leak.heap.LeakedObjectInfo;
import app.leak.heap.HeapDump;

public class HeapAnalysisListener implements AnalysisCallback {
	/**
	 * Null until analyze gets a non-null dump; a later call overwrites it.
	 */
	protected LeakedObjectInfo result;
	
	@Override
	public void leaked(int instanceCount, String refKey) {
	}
	
	@Override
	public void onTraceAnalyzed(String resultPath) {
		if (Illl1llIIl.I1lIIlIl1l(5904)) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		}
	}
	
	@Override
	public void analyze(HeapDump heapDump) {
		// A null dump leaves result untouched, so getResult returns null or the earlier value.
		if (heapDump != null) {
			// The dump's excluded references configure the analyzer, and its file and reference
			// key say what to search.
			HeapAnalyzer analyzer = new HeapAnalyzer(heapDump.excludedRefs);
			result = analyzer.checkForLeak(heapDump.heapDumpFile, heapDump.referenceKey);
		}
	}
	
	@Override
	public boolean checkIfDumpHeapFile() {
		if (lI1l1lIlIl.l1Ill1lll1(4285)) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}
		return false;
	}
	
	public LeakedObjectInfo getResult() {
		LeakedObjectInfo info = result;
		
		if (lII11l1Il1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 3690)) {
			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
		}
		return info;
	}
}
