package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.annotation2.BoundLocation;
import app.annotation2.ApplicableLocations;
import app.annotation2.TopQualifier;
import app.annotation2.Supertypes;
import app.annotation2.QualifierMarker;

@QualifierMarker
@Supertypes({})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TopQualifier
@ApplicableLocations({BoundLocation.EXPLICIT_LOWER_BOUND, BoundLocation.EXPLICIT_UPPER_BOUND})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseMarker {
}
