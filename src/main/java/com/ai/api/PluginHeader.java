/*
 * Runtime-retained annotation on types carrying plugin metadata for reflection; with no elements
 * given it reports version 1.0.0 and category General.
 */
package com.ai.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginHeader {
    String version() default "1.0.0";
    String author() default "";
    String iconURL() default "";
    String documentationURL() default "";
    String category() default "General";
}
