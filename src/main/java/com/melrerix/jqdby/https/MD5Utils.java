package com.melrerix.jqdby.https;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request's parameters: adds "Sign", the upper-case MD5 of the other parameters as
 * key=value pairs sorted by key and joined with '&'. The given map is changed in place and
 * returned, so callers may use either.
 */
public class MD5Utils {

    public static Map<String, Object> getObjectMap(Map<String, Object> map) {
        return sign(map);
    }

    public static Map<String, Object> postObjectMap(Map<String, Object> map) {
        return sign(map);
    }

    /**
     * The image itself ("File") is left out of the signature.
     */
    public static Map<String, Object> postImageMap(Map<String, Object> map) {
        Object file = map.remove("File");
        sign(map);
        if (file != null) {
            map.put("File", file);
        }
        return map;
    }

    private static Map<String, Object> sign(Map<String, Object> map) {
        map.remove("Sign");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(map).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        map.put("Sign", md5(sb.toString()));
        return map;
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
