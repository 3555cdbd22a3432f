package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation retained at runtime so that it can be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Required {
    boolean required() default false;
}
