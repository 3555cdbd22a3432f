/*
 * Declares the root of the qualifier hierarchy that IndexAnnotation, NamedAnnotation and
 * BoundedAnnotation descend from. The empty @SubtypeOf gives it no supertype.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.TargetLocations;
import app.annotation2.TopQualifier;
import org.checkerframework.framework.qual.SubtypeOf;
import app.annotation2.QualifierMarker;

/**
 * Although it targets type uses and type parameters, TargetLocations limits where it may be
 * written to explicit lower and upper bounds, as with BoundedAnnotation.
 */
@QualifierMarker
@SubtypeOf({})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TopQualifier
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseMarker {
}
