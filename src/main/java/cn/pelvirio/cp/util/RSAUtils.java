/*
 * Reads an RSA private key from PEM text and signs bytes with SHA1withRSA, returning Base64 text;
 * sign takes the key that fileToPrivateKey builds.
 */
package cn.pelvirio.cp.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public class RSAUtils {

	/**
	 * 读取PKCS#8 PEM格式的RSA私钥
	 * 
	 * @param is
	 * @return
	 * @throws Exception
	 */
	public static PrivateKey fileToPrivateKey(InputStream is) throws Exception {
		BufferedReader bReader = new BufferedReader(new InputStreamReader(is, "US-ASCII"));
		StringBuilder base64 = new StringBuilder();
		String line;
		while ((line = bReader.readLine()) != null) {
			// Skips the BEGIN and END lines, which start with five dashes, and trims each body
			// line, because the basic Base64 decoder throws on whitespace or line breaks.
			if (!line.startsWith("-----")) {
				base64.append(line.trim());
			}
		}
		bReader.close();
		byte[] der = Base64.getDecoder().decode(base64.toString());
		// The DER bytes must be an unencrypted PKCS#8 structure; a PKCS#1 body makes
		// generatePrivate throw.
		return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
	}

	/**
	 * 用SHA1withRSA签名，返回一行Base64文本
	 * 
	 * @param data
	 * @param key
	 * @return
	 * @throws Exception
	 */
	public static String sign(byte[] data, PrivateKey key) throws Exception {
		Signature signature = Signature.getInstance("SHA1withRSA");
		signature.initSign(key);
		signature.update(data);
		return Base64.getEncoder().encodeToString(signature.sign());
	}
}
