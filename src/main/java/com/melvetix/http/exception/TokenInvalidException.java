/*
 * Marker runtime exception with no fields or message of its own.
 */
package com.melvetix.http.exception;

public class TokenInvalidException extends RuntimeException{
}
