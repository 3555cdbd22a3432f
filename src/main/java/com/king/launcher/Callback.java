/*
 * Declares a single action that is applied to a CountdownTimer. Implementations may throw any of
 * the listed checked exceptions without wrapping them, and every caller must catch or declare them
 * all.
 */
package com.king.launcher;

import java.io.CharConversionException;
import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;

interface Callback {

	/**
	 * The throws list is fixed by this interface: an implementation may declare fewer of these
	 * exceptions but no other checked ones.
	 */
	void apply(CountdownTimer event) throws CharConversionException,
			InvalidObjectException, SyncFailedException, MalformedURLException,
			PortUnreachableException, UnknownHostException,
			KeyManagementException, NoSuchProviderException,
			UnrecoverableEntryException, CertPathBuilderException,
			CertPathValidatorException, CertificateEncodingException,
			CertificateExpiredException;
}
