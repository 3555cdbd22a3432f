package app.annotations.check;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.annotations.meta.TypeQualifier;
import app.annotations.meta.When;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo=CharSequence.class)
public @interface Matches {

	String value();

	When when() default When.ALWAYS;

}
