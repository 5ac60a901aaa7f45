/*
 * Builds request parameter maps from alternating key/value arguments.
 */
package com.miretia.mobiledev.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数
 */
public class MapUtils {

    private MapUtils() {
    }

    /**
     * 依次传入 key、value，null 值存为 ""
     */
    public static Map<String, String> buildSt(String... keyValues) {
        // LinkedHashMap keeps the keys in call order. A repeated key keeps its first position but
        // takes the later value.
        Map<String, String> map = new LinkedHashMap<>();
        // Pairs are read two at a time, and an unpaired last key is dropped. For example,
        // buildSt("a","1","b",null,"c") gives {a=1, b=""}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return map;
    }
}
