/*
 * Marks fields with a memberless annotation that stays readable through reflection at run time.
 */
package com.miretia.mobiledev.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Fragmentanntation {
}
