/*
 * Checks that a string is non-empty and is exactly eleven digits, the first of which is 1.
 */
package com.melvetix.utils;

/**
 * 账户验证工具
 */
public class AccountValidatorUtil{
    /**
     * 验证是否为手机号
     * @param str
     * @return
     */
    public static boolean isMobile(String str) {
        return (str != null && !"".equals(str) && str.matches("^1[0-9]{10}$"));
    }
}
