/*
 * Callback that receives whether the choice was accepted. Implementations may throw the listed
 * checked stream and clone exceptions.
 */
package app.onboarding.ui;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;

public interface ResultCallback2 {
   void onResult(boolean accepted) throws EOFException, InvalidClassException, NotActiveException, NotSerializableException, CloneNotSupportedException;
}
