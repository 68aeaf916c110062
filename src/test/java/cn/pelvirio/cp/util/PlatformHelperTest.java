/*
 * Tests PlatformHelper.call and RestUtil.load over HTTP against PlatformStub, which is started
 * once per class and serves only /imei; it answers resCode 1 unless the sign parameter verifies.
 */
package cn.pelvirio.cp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import cn.pelvirio.cp.domain.ImeiInfo;
import stubs.PlatformStub;

public class PlatformHelperTest {

	private static HttpServer platform;
	private static String base;

	@BeforeClass
	public static void startPlatform() throws Exception {
		// Port 0 asks for any free port, so base is built from the port that was actually bound.
		platform = PlatformStub.start(0);
		base = "http://127.0.0.1:" + platform.getAddress().getPort();
	}

	@AfterClass
	public static void stopPlatform() {
		platform.stop(0);
	}

	@Test
	public void callSignsAndParsesListedImei() {
		ImeiInfo info = (ImeiInfo) PlatformHelper.call(base + "/imei", "imei=860000000000029&channel=web", ImeiInfo.class);
		assertEquals("0", info.getResCode());
		assertEquals("TD-B200", info.getMobileName());
		assertEquals("0", info.getIsDeptselled());
		assertEquals("899.00", info.getPurchasePrice());
	}

	@Test
	public void callOfUnlistedImeiHasNoImeiInformation() {
		ImeiInfo info = (ImeiInfo) PlatformHelper.call(base + "/imei", "imei=869999999999999", ImeiInfo.class);
		// resCode 0 means the signature verified; isDeptselled -1 is the server's reply for an
		// IMEI that is not listed.
		assertEquals("0", info.getResCode());
		assertEquals("-1", info.getIsDeptselled());
	}

	@Test
	public void callOfUnservedPathGivesNull() {
		assertNull(PlatformHelper.call(base + "/none", "imei=860000000000011", ImeiInfo.class));
	}

	@Test
	public void loadReturnsBodyText() throws Exception {
		// With no query the server sends its resCode 1 error JSON, which still starts this way.
		assertTrue(RestUtil.load(base + "/imei").startsWith("{\"resCode\":"));
	}

	@Test(expected = IOException.class)
	public void loadOfUnservedPathThrows() throws Exception {
		// No context is registered for /none, so the server answers 404.
		RestUtil.load(base + "/none");
	}
}
