/*
 * Tests that an ImeiInfo written to JSON and read back keeps its text codes, and that null or
 * empty input parses to null.
 */
package cn.pelvirio.cp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import cn.pelvirio.cp.domain.ImeiInfo;

public class JSONUtilsTest {

	@Test
	public void roundTripKeepsTextCodes() {
		ImeiInfo info = new ImeiInfo();
		info.setResCode("0");
		// The value -1 checks that a negative code comes back as the same text.
		info.setIsDeptselled("-1");
		ImeiInfo back = (ImeiInfo) JSONUtils.parseObject(JSONUtils.parseJson(info), ImeiInfo.class);
		assertEquals("0", back.getResCode());
		assertEquals("-1", back.getIsDeptselled());
	}

	@Test
	public void emptyInputGivesNull() {
		assertNull(JSONUtils.parseObject(null, ImeiInfo.class));
		assertNull(JSONUtils.parseObject("", ImeiInfo.class));
	}
}
