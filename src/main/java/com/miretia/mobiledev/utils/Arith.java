/*
 * Rounds a double half-up to two decimals as a plain string; for example, 2.345 gives "2.35" and 3
 * gives "3.00".
 */
package com.miretia.mobiledev.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算
 */
public class Arith {

    private Arith() {
    }

    /**
     * 四舍五入保留两位小数
     */
    public static String sclae2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
