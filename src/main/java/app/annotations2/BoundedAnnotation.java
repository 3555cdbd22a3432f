/*
 * Declares a runtime-retained type qualifier that is a subtype of both IndexAnnotation and
 * NamedAnnotation. The checker applies it by default to lower bounds, and it may be written only
 * on explicit lower and upper bounds.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;
import app.annotation2.QualifierMarker;

/**
 * DefaultFor LOWER_BOUND makes the checker assume this qualifier wherever a lower bound is left
 * unwritten, such as the lower bound of an unbounded wildcard.
 */
@QualifierMarker
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf({IndexAnnotation.class, NamedAnnotation.class})
public @interface BoundedAnnotation {
}
