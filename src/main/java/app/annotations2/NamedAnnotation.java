package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.annotation2.Supertypes;
import app.annotation2.QualifierMarker;

@QualifierMarker
@Supertypes(TypeUseMarker.class)
@Target({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAnnotation {

    String value() default "";

}
