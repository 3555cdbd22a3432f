/*
 * Declares the root qualifier of a Checker Framework hierarchy: it lists no supertypes, is applied
 * by default wherever no other qualifier from the hierarchy is written, and is left out of checker
 * messages.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultQualifierInHierarchy
@SubtypeOf({})
@InvisibleQualifier
public @interface TypeUseMarker {}
