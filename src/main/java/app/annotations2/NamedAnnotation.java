/*
 * Declares a String-valued qualifier beneath TypeUseMarker, retained at runtime. Its empty @Target
 * means it cannot be written on any declaration or type use in source.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import app.annotation2.QualifierMarker;

@QualifierMarker
@SubtypeOf(TypeUseMarker.class)
@Target({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAnnotation {

    // Used when the annotation is written without an argument.
    String value() default "";

}
