/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the digest as lowercase hex.
 */
package cn.pelvirio.cp.util;

import java.security.MessageDigest;

public class MD5 {

	/**
	 * 取字符串UTF-8字节的MD5，返回32位小写十六进制
	 * 
	 * @param str
	 * @return
	 * @throws Exception
	 */
	public static String ToMD5(String str) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			// %02x pads each byte to two digits and prints negative bytes unsigned, so byte -1
			// becomes "ff" and the result is 32 characters.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
