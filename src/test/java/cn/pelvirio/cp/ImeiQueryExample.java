/*
 * Needs two arguments, the platform URL and a key=value&key=value parameter string; with fewer,
 * reading args throws ArrayIndexOutOfBoundsException.
 */
package cn.pelvirio.cp;

import cn.pelvirio.cp.domain.ImeiInfo;
import cn.pelvirio.cp.util.JSONUtils;
import cn.pelvirio.cp.util.PlatformHelper;

/**
 * 示例：PlatformHelper.call(平台地址, 入参, ImeiInfo.class)，打印返回的JSON（调用失败时为null）
 */
public class ImeiQueryExample {

	public static void main(String[] args) {
		Object info = PlatformHelper.call(args[0], args[1], ImeiInfo.class);
		System.out.println(JSONUtils.parseJson(info));
	}
}
