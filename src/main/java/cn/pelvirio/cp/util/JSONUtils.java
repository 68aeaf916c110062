/*
 * Thin wrappers over fastjson: one writes any object as a JSON string, the other reads a JSON
 * string into an instance of a given class.
 */
package cn.pelvirio.cp.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

public class JSONUtils {
    
    /**
     * 转换成 json字符串
     * @param obj
     * @return
     */
    public static String parseJson(Object obj) {
        
        return JSON.toJSONString(obj);
    }
    
    
    /**
     * Returns Object, so the caller casts to the class it passed; malformed JSON makes fastjson
     * throw.
     */
    public static Object parseObject(String jsonString, @SuppressWarnings("rawtypes") Class clazz ) {
        
        Object ret = null;
        if (TypeReference.class.isInstance(clazz)) {
            ret = JSON.parseObject(jsonString, clazz);
        } else {
            ret = JSON.parseObject(jsonString, clazz);
            
        }
        
        return ret;
    }
    
}
