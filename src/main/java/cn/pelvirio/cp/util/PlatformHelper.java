/*
 * Signs a query string and calls a REST endpoint with it. It loads an RSA private key from the
 * classpath, sorts the parameters by key, signs the MD5 of that text, appends the URL-encoded
 * signature as "sign", sends a GET through RestUtil and parses the JSON reply into the given
 * class.
 */
package cn.pelvirio.cp.util;

import java.io.InputStream;
import java.net.URLEncoder;
import java.security.PrivateKey;

import org.apache.log4j.Logger;

public class PlatformHelper {
    private static Logger logger = Logger.getLogger(PlatformHelper.class);   
    /**
     * Looked up at the classpath root, so the key file must be packaged with the application.
     */
    private static String rsa_private_key = "rsa_private_key.pem";
    public static Object call(String restUrl, String paras, Class cls) {
        Object ret = null;
        
        logger.debug("restUrl=" + restUrl);
        logger.debug("paras=" + paras);
        
        try {
            //通过私钥对服务入参进行签名
            InputStream is =  PlatformHelper.class.getResource("/" + rsa_private_key).openStream();
            //按照key排序
            paras = StringUtil.sortOrginReqStr(paras);
            
            // Sorting comes before signing so the signature covers exactly the text sent in the
            // URL.
            PrivateKey skPrivateKey = RSAUtils.fileToPrivateKey(is);
            String signStr = RSAUtils.sign(MD5.ToMD5(paras).getBytes(), skPrivateKey);
            // Encoded because the signature may contain characters that would break the query
            // string.
            signStr = URLEncoder.encode(signStr, "UTF-8");
            paras += "&sign=" + signStr;
            
            
            //拼装入参并调用接口
            String callUrl = restUrl + "?" + paras;
            
            logger.debug("入参：" + callUrl);
            
            
            String resp_content = RestUtil.load(callUrl);
            logger.debug("出参："+resp_content);
            
            ret = JSONUtils.parseObject(resp_content, cls);
            
        } catch (final Exception e) {
            e.printStackTrace();
            logger.error(e);
            
        }
        
        // Stays null when any step throws, since the exception is only logged.
        return ret;
        
    }
}
