/*
 * Sends one HTTP GET and returns the whole response body decoded as UTF-8.
 */
package cn.pelvirio.cp.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class RestUtil {
	
	
	/**
	 * 采用restful的get方法发送请求
	 * 
	 * @param url
	 * @return
	 * @throws Exception
	 */
	public static String load(String url) throws Exception{
		URL restURL = new URL(url);
		HttpURLConnection conn = (HttpURLConnection)restURL.openConnection();
	    try {
	    	conn.setRequestMethod("GET");
	        conn.setDoOutput(true);
	        conn.setAllowUserInteraction(false);
	        // Each limit is 30000 ms, so a stalled server fails after 30 seconds.
	        conn.setConnectTimeout(30000);
	        conn.setReadTimeout(30000);
	        conn.getContent();

	        // For an error status HttpURLConnection throws here instead of returning the error
	        // body.
	        BufferedReader bReader = new BufferedReader(new InputStreamReader(conn.getInputStream(),"UTF-8"));
	        String line;
	        String resultStr = "";
	        while ((line = bReader.readLine()) != null) {
	            // Lines are joined without separators, so a body "a\nb" comes back as "ab".
	            resultStr = resultStr + line;
	        }
	        bReader.close();
	        
	        return resultStr;            
	    } finally {
	    	// Runs even when reading fails, so the connection is released either way.
	    	if(conn!=null){
	    		conn.disconnect();
	    	}
	        conn = null;
	    }		
	}
}
