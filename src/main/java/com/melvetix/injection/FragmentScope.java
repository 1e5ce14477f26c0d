/*
 * Scope annotation retained at runtime: a component carrying it holds one instance per binding.
 */
package com.melvetix.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
