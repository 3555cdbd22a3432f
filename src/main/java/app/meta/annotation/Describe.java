/*
 * Attaches a description text to methods, fields, types or constructors; default class retention
 * hides it from reflection.
 */
package app.meta.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 方法添加描述信息
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface Describe {
     String value();
}
