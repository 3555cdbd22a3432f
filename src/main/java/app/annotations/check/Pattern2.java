package app.annotations.check;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.TypeQualifier;
import org.checkerframework.checker.regex.qual.Regex;

/**
 * Denotes that the annotated String element must match the given regular
 * expression, with optional flags.
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo=String.class)
public @interface Pattern2 {

	@Regex

	String value();

	int flags() default 0;

}
