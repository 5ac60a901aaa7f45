/*
 * Adds, subtracts and multiplies decimal strings or doubles with BigDecimal and returns a plain
 * string without trailing zeros; for example, add("1.50", "2.50") gives "4".
 */
package com.miretia.mobiledev.utils;

import java.math.BigDecimal;

/**
 * 精确的加减乘（城际拼车票价）
 */
public class CalculationUtil {

    private CalculationUtil() {
    }

    /**
     * A string that is not a number throws NumberFormatException.
     */
    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).stripTrailingZeros().toPlainString();
    }

    public static String subtract(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).stripTrailingZeros().toPlainString();
    }

    public static String multiply(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).stripTrailingZeros().toPlainString();
    }

    /**
     * valueOf uses the double's shortest decimal text, so 0.1 times 3 gives "0.3" and not a binary
     * remainder.
     */
    public static String multiply(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).stripTrailingZeros().toPlainString();
    }
}
