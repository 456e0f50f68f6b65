/*
 * Runtime-visible annotation for methods, giving a column index, a header and a type that defaults
 * to STRING.
 */
package com.lansania.adapters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RowCell {

	int index();

	String header();
	
	String type() default "STRING";
}
