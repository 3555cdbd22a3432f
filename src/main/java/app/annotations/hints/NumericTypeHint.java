package app.annotations.hints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.annotation2.UseLocation;
import app.annotation2.HierarchyDefault;
import app.annotation2.Supertypes;
import app.annotation2.DefaultForTypes;
import app.annotation2.PrimitiveKind;
import app.annotation2.BoundForTypes;

/**
 * Defines a hint for numeric types.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@HierarchyDefault
@Supertypes(EmptyTypeHint.class)
@DefaultForTypes(
        typeKinds = {PrimitiveKind.BYTE, PrimitiveKind.INT, PrimitiveKind.LONG, PrimitiveKind.SHORT, PrimitiveKind.FLOAT, PrimitiveKind.DOUBLE},
        types = {Byte.class, Integer.class, Long.class, Short.class, Float.class, Double.class},
        value = UseLocation.EXCEPTION_PARAMETER
)
@BoundForTypes(
        typeKinds = {PrimitiveKind.FLOAT, PrimitiveKind.DOUBLE},
        types = {Float.class, Double.class}
)
public @interface NumericTypeHint {
}
