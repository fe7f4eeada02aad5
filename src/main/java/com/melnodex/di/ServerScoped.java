/*
 * Defines a Dagger scope usable on types and methods; matching scoped bindings keep one instance
 * per component.
 */
package com.melnodex.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ServerScoped{}
