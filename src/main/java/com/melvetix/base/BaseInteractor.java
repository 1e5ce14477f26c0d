/*
 * Empty marker interface with no methods, so implementing it imposes no obligations.
 */
package com.melvetix.base;

public interface BaseInteractor {

}
