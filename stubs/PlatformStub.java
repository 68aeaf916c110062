/*
 * Stand-in for the remote IMEI query platform, which can't be had here: not the real platform. It
 * checks the signature with stubs/rsa_public_key.pem and answers from stubs/imei.csv, both read from
 * the project root. Run it by itself as: java stubs/PlatformStub.java 8080
 */
package stubs;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

public class PlatformStub {

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
		System.out.println("IMEI query platform stand-in on http://127.0.0.1:" + args[0] + "/imei");
	}

	public static HttpServer start(int port) throws Exception {
		String pem = new String(Files.readAllBytes(Paths.get("stubs/rsa_public_key.pem")), StandardCharsets.US_ASCII);
		byte[] der = Base64.getDecoder().decode(pem.replaceAll("-----[A-Z ]+-----|\\s", ""));
		PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/imei", exchange -> {
			byte[] body = answer(exchange.getRequestURI().getRawQuery(), key).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	static String answer(String query, PublicKey key) throws java.io.IOException {
		List<String> pairs = new ArrayList<>();
		String sign = null;
		String imei = null;
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("sign=")) {
				sign = URLDecoder.decode(pair.substring(5), "UTF-8");
			} else {
				pairs.add(pair);
			}
			if (pair.startsWith("imei=")) {
				imei = pair.substring(5);
			}
		}
		pairs.sort(Comparator.comparing((String pair) -> pair.split("=", 2)[0]));
		if (sign == null || !verified(String.join("&", pairs), sign, key)) {
			return "{\"resCode\":\"1\",\"resMsg\":\"signature missing or wrong\"}";
		}
		if (imei == null) {
			return "{\"resCode\":\"1\",\"resMsg\":\"no imei parameter\"}";
		}
		List<String> lines = Files.readAllLines(Paths.get("stubs/imei.csv"), StandardCharsets.UTF_8);
		String[] names = lines.get(0).split(",");
		for (String line : lines) {
			String[] row = line.split(",");
			if (row[0].equals(imei)) {
				StringBuilder json = new StringBuilder("{\"resCode\":\"0\",\"resMsg\":\"success\"");
				for (int i = 1; i < names.length; i++) {
					json.append(",\"").append(names[i]).append("\":\"").append(row[i]).append('"');
				}
				return json.append('}').toString();
			}
		}
		return "{\"resCode\":\"0\",\"resMsg\":\"no imei information\",\"isAvailable\":\"0\","
				+ "\"isDeptselled\":\"-1\",\"serviced\":\"-1\",\"isselled\":\"-1\"}";
	}

	/** The signature is over the lowercase hex MD5 of the sorted parameters. */
	static boolean verified(String sorted, String sign, PublicKey key) {
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(sorted.getBytes(StandardCharsets.UTF_8));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(key);
			verifier.update(String.format("%032x", new BigInteger(1, md5)).getBytes(StandardCharsets.US_ASCII));
			return verifier.verify(Base64.getDecoder().decode(sign));
		} catch (Exception e) {
			return false;
		}
	}
}
