package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.annotation2.HierarchyDefault;
import app.annotation2.Supertypes;
import app.annotation2.HiddenQualifier;

@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@HierarchyDefault
@Supertypes({})
@HiddenQualifier
public @interface TypeUseMarker {}
