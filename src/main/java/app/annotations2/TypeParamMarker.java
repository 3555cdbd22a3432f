/*
 * Declares the polymorphic qualifier for the TypeUseMarker hierarchy. At each use the checker
 * resolves it to whichever qualifier from that hierarchy the arguments carry, so a method can pass
 * a qualifier through unchanged.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@PolymorphicQualifier(TypeUseMarker.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeParamMarker {
}
