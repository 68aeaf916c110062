package cn.pelvirio.cp.util;

import java.util.Arrays;
import java.util.Comparator;

public class StringUtil {

	/**
	 * 将 key=value&key=value 形式的入参按key排序，value保持原样
	 * 
	 * @param paras
	 * @return
	 */
	public static String sortOrginReqStr(String paras) {
		// Arrays.sort is stable, so duplicate keys keep their input order.
		String[] pairs = paras.split("&");
		// Compares the key alone, so "a=.." comes before "a1=..".
		Arrays.sort(pairs, Comparator.comparing((String pair) -> pair.split("=", 2)[0]));
		return String.join("&", pairs);
	}
}
