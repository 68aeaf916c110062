/*
 * Checks that parameters are sorted by key alone, with a value such as x=y left whole, and that
 * MD5 gives lowercase hex.
 */
package cn.pelvirio.cp.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SignRulesTest {

	@Test
	public void sortsByKeyAlone() {
		assertEquals("a=1&a1=2&b=x=y", StringUtil.sortOrginReqStr("b=x=y&a1=2&a=1"));
	}

	@Test
	public void md5IsLowercaseHex() throws Exception {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.ToMD5("abc"));
	}
}
