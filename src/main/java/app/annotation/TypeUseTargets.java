/*
 * Declares a Checker Framework qualifier listed as a subtype of twelve others, TypeParamNames
 * among them, so a type carrying it is accepted wherever any of those qualifiers is expected.
 * TargetLocations allows it to be written only on explicit lower and upper bounds, and
 * InvisibleQualifier keeps it out of checker messages.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@SubtypeOf({ElementQualifier.class, IndexQualifier.class, LengthQualifier.class, ValueQualifier.class, RangeQualifier.class, SignQualifier.class, TypeParamNames.class, SceneState.class, FormatQualifier.class, LockQualifier.class, RegexQualifier.class, AdLogger.class})
@InvisibleQualifier
public @interface TypeUseTargets {
}
