/*
 * Wraps a SharedPreferences file so that values, and optionally keys, are stored AES-encrypted and
 * Base64-encoded. The constructor builds one key from the SHA-256 of the given string and
 * initializes three ciphers. Values use a CBC encrypt and decrypt pair that share one IV. Keys use
 * ECB encryption, which gives the same output for the same key text, so a later lookup finds the
 * same entry. put encrypts and commits; get re-encrypts the key, checks that it is present and
 * decrypts the value. Crypto and encoding failures surface as CryptoException.
 */
package com.raldario.Wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedPreferences {
	private final SharedPreferences preferences;
	private final Cipher          encryptCipher;
	private final Cipher          decryptCipher;
	private final Cipher          ecbCipher;
	private final boolean         encryptKeys;

	public EncryptedPreferences(Context context, String preferencesName, String encryptionKey, boolean encryptKeys) {
		try {
			encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			ecbCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			initCiphers(encryptionKey);
			preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			this.encryptKeys = encryptKeys;
		} catch (GeneralSecurityException e) {
			throw new CryptoException(e);
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
	}

	/**
	 * Any cipher failure, such as bad padding during decryption, is rethrown as CryptoException.
	 */
	private static byte[] doFinal(Cipher cipher, byte[] input) {
		try {
			return cipher.doFinal(input);
		} catch (Exception e) {
			throw new CryptoException(e);
		}
	}

	private void putEncrypted(String encryptedKey, String value) {
		String encryptedValue = encryptString(value, encryptCipher);
		// commit writes synchronously; its boolean result is ignored.
		preferences.edit().putString(encryptedKey, encryptedValue).commit();
	}

	private String encryptKey(String key) {
		// With encryptKeys off, keys are stored as plain text.
		return encryptKeys ? encryptString(key, ecbCipher) : key;
	}

	/**
	 * Cipher bytes are Base64-encoded without line breaks so they fit in a String preference.
	 */
	protected String encryptString(String value, Cipher cipher) {
		byte[] inputBytes = null;
		try {
			inputBytes = doFinal(cipher, value.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
		return Base64.encodeToString(inputBytes, Base64.NO_WRAP);
	}

	/**
	 * Copies the first blockSize bytes (16 for AES) of a constant byte string. Because the IV
	 * comes from a constant, values written in one session can be decrypted by a cipher built in
	 * another. The constant must be at least blockSize bytes long, or arraycopy throws.
	 */
	protected IvParameterSpec createIv() {
		byte[] iv = new byte[encryptCipher.getBlockSize()];
		byte[] sampleIv = "fldsjfodasjifudslfjdsaofshaufihadsf".getBytes();
		System.arraycopy(sampleIv, 0, iv, 0, encryptCipher.getBlockSize());
		return new IvParameterSpec(iv);
	}

	protected void initCiphers(String secureKey) throws UnsupportedEncodingException,
		InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
	// createIv reads encryptCipher's block size, so the ciphers must already exist, which the
	// constructor ensures.
	IvParameterSpec  ivSpec  = createIv();
	SecretKeySpec secretKey = createKey(secureKey);
		encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
		decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
		// ECB mode takes no IV.
		ecbCipher.init(Cipher.ENCRYPT_MODE, secretKey);
	}

	public void put(String key, String value) {
		if (value == null) {
			// A null value removes the entry instead of storing it.
			preferences.edit().remove(encryptKey(key)).commit();
		} else {
			putEncrypted(encryptKey(key), value);
		}
	}

	protected SecretKeySpec createKey(String password) throws UnsupportedEncodingException,
		NoSuchAlgorithmException {
		// The SHA-256 digest is 32 bytes long, which makes this an AES-256 key.
		byte[] key = sha256Digest(password);
		return new SecretKeySpec(key, "AES/CBC/PKCS5Padding");
	}

	protected byte[] sha256Digest(String arg) throws UnsupportedEncodingException,
		NoSuchAlgorithmException {
	MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.reset();
		byte[] buffer = arg.getBytes("UTF-8");
		return md.digest(buffer);
	}

	public String get(String key) {
		// Encrypts the key twice, once for contains and once for getString. A missing entry
		// returns null without decrypting anything.
		return preferences.contains(encryptKey(key)) ?
		decryptString(preferences.getString(encryptKey(key), "")) : null;
	}

	protected String decryptString(String value) {
		// Reverses encryptString: Base64 decode, then CBC decrypt, then UTF-8 decode.
		byte[] bytes  = Base64.decode(value, Base64.NO_WRAP);
		byte[] result = doFinal(decryptCipher, bytes);
		try {
			return new String(result, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new CryptoException(e);
		}
	}
}
