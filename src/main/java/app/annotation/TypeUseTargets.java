package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.annotation2.TypeLocation;
import app.annotation2.AllowedLocations;
import app.annotation2.Supertypes;
import app.annotation2.HiddenQualifier;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@AllowedLocations({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
@Supertypes({ElementQualifier.class, IndexQualifier.class, LengthQualifier.class, ValueQualifier.class, RangeQualifier.class, SignQualifier.class, TypeParamNames.class, SceneState.class, FormatQualifier.class, LockQualifier.class, RegexQualifier.class, AdLogger.class})
@HiddenQualifier
public @interface TypeUseTargets {
}
