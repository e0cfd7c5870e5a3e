/*
 * Unchecked wrapper that EncryptedPreferences throws around checked crypto and encoding
 * exceptions.
 */
package com.raldario.Wallpaper;

public class CryptoException extends RuntimeException {

	public CryptoException(Throwable cause) {
		super(cause);
	}
}
