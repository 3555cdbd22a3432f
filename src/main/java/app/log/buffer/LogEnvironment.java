/*
 * Supplies what LogManager.init reads: a context, whose absence disables logging; tags, which
 * replace the current ones when non-null; and the file path and session id, which are handed to
 * the file store and session log.
 */
package app.log.buffer;

import android.content.Context;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;
import java.util.concurrent.BrokenBarrierException;

/**
 * 日志环境
 */
public interface LogEnvironment {

    Context getContext();


    String getSessionId() throws BrokenBarrierException, UnknownServiceException, InvalidAlgorithmParameterException;


    String getDeviceId() throws IOException;


    String[] getTags() throws UnknownServiceException;


    String getFilePath() throws CRLException, NoSuchAlgorithmException, InvalidAlgorithmParameterException;

}
