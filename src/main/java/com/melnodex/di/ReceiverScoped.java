/*
 * Defines a runtime-retained Dagger scope; bindings marked with it share one instance per
 * component.
 */
package com.melnodex.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ReceiverScoped {
}
