package app.annotations.hints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.UpperBoundFor;

/**
 * Defines a hint for numeric types.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DefaultQualifierInHierarchy
@SubtypeOf(EmptyTypeHint.class)
@DefaultFor(
        typeKinds = {TypeKind.BYTE, TypeKind.INT, TypeKind.LONG, TypeKind.SHORT, TypeKind.FLOAT, TypeKind.DOUBLE},
        types = {Byte.class, Integer.class, Long.class, Short.class, Float.class, Double.class},
        value = TypeUseLocation.EXCEPTION_PARAMETER
)
@UpperBoundFor(
        typeKinds = {TypeKind.FLOAT, TypeKind.DOUBLE},
        types = {Float.class, Double.class}
)
public @interface NumericTypeHint {
}
