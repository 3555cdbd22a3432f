/*
 * A member-less annotation that the compiler discards, so it never reaches class files.
 */
package app.ui.rounded;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker {
}
