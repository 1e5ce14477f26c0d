/*
 * Static helpers that turn numbers into display strings and back. They round with BigDecimal
 * half-up to fixed decimal places, and add or remove thousands grouping through the default
 * locale's DecimalFormat. Most rounding helpers catch exceptions and fall back to a zero value
 * instead of throwing. The class cannot be instantiated, and there is no shared state.
 */
package com.melvetix.utils;

import android.text.TextUtils;

import com.blankj.utilcode.utils.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * 字符格式化的帮助
 *
 */
public class FormatUtil {
    private FormatUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 如果content 为空 返回"-"，否则返回 content
     *
     * @param content
     * @return String
     */
    public static String parseStr(String content) {
        if (TextUtils.isEmpty(content)) {
            return "-";
        }
        return content;
    }

    /**
     * 价格转换
     *
     * @param price
     * @return
     */

    public static String floatToString(float price) {
        // DecimalFormat rounds half-even by default and always shows two decimals, e.g. 3.5f gives
        // "3.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String temp = decimalFormat.format(price);
        return temp;
    }

    public static String doubleToString(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String temp = decimalFormat.format(price);
        return temp;
    }

    public static String doubleToString1(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String temp = decimalFormat.format(price);
        return temp;
    }

    public static double doubleRound1(double price) {
        double dReturn = 0.0;
        try {
            // The 0.01 is added before rounding to one decimal half-up. For example, 1.0 becomes
            // 1.01 and then 1.0. NaN or an infinite value makes BigDecimal throw, which returns
            // 0.0.
            price = price + 0.01;
            //1：四舍五入
            BigDecimal bigDecimal = new BigDecimal(price);
            dReturn = Double.parseDouble(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            return dReturn;
        }
        return dReturn;
    }

    public static float doubleRound(float price) {
        float dReturn = 0.0f;
        try {
            //1：四舍五入
            BigDecimal bigDecimal = new BigDecimal(price);
            dReturn = Float.parseFloat(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            return dReturn;
        }
        return dReturn;
    }

    public static String doubleRoundStr(float price) {
        String dReturn = "0";
        try {
            //1：四舍五入
            BigDecimal bigDecimal = new BigDecimal(price);
            // The result always has two decimals, e.g. 1.5f gives "1.50"; NaN or infinity falls
            // back to "0".
            dReturn = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return dReturn;
        }

        return dReturn;
    }
    /**
     * 保留两位小函数
     * @param price
     * @return
     */
    public static String doubleRoundStr(String price) {
        String dReturn = "0";
        try {
            //1：四舍五入
            BigDecimal bigDecimal = new BigDecimal(price);
            dReturn = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            return dReturn;
        }

        return dReturn;
    }
    public static double doubleRound(double price) {
        double dReturn = 0.0;
        try {
            //1：四舍五入
            BigDecimal bigDecimal = new BigDecimal(price);
            dReturn = Double.parseDouble(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            return dReturn;
        }
        return dReturn;
    }

    public static float doubleRound(String price) {
        float dReturn = 0;
        try {
            // Only parses the value and applies no rounding; null or unparseable text gives 0.
            dReturn = Float.valueOf(price);
        } catch (Exception e) {

        }

        return dReturn;
    }

    public static int doubleRound2(double price) {
        int dReturn = 0;
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(price);
        } catch (Exception e) {
            return dReturn;
        }
        //1：四舍五入
        dReturn = Integer.parseInt(bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        return dReturn;
    }

    /**
     * 金额千分位分割
     *
     * @param num Double
     * @return String
     */
    public static String toThousands(double num) {
        // Grouping and decimal symbols come from the default locale, and the fraction shows at
        // most three digits.
        return NumberFormat.getNumberInstance().format(num);
    }


    /**
     * 金额千分位分割
     *
     * @param num Double
     * @return String
     */
    public static String toThousands2(double num) {
        // Always shows two decimals, e.g. 1234567.891 gives "1,234,567.89", with symbols from the
        // default locale.
        return new DecimalFormat("#,##0.00").format(num);
    }


    /**
     * 移除千分位符号
     *
     * @param sprice String
     * @return String
     */
    public static String removeThousand(String sprice) {
        double d = 0.0D;
        try {
            // intValue truncates, so "1,234.56" gives "1234". A ParseException leaves 0 and gives
            // "0".
            d = new java.text.DecimalFormat().parse(sprice).intValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf((int) d);
    }

    /**
     * 移除千分位符号
     *
     * @param sprice String
     * @return String
     */
    public static String removeThousand2(String sprice) {
        double d = 0.0D;
        try {
            // Keeps the fraction, so "1,234.56" gives "1234.56" and a parse failure gives "0.0".
            d = new java.text.DecimalFormat().parse(sprice).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(d);
    }

    public static double removeThousand3(String sprice) {
        double d = 0.0D;
        try {
            d = new java.text.DecimalFormat().parse(sprice).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 去除小数末尾多余的0和.
     *
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s) {
        // Trimming runs only when a dot comes after the first character, so "100" keeps its zeros.
        // "12.500" gives "12.5", and "12.000" gives "12." and then "12".
        if (!TextUtils.isEmpty(s) && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


    /**
     * 单价及金额（数量）乘法精度
     *
     * @param d1
     * @param d2
     * @return double
     */
    public static double mul(String d1, String d2) {
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        // The product is exact on the decimal text before the conversion to double, e.g. "0.1"
        // times "3" gives 0.3. Text that is not a number throws NumberFormatException.
        return b1.multiply(b2)
                .doubleValue();

    }

    public static String strFormat(String name) {
        if (!StringUtils.isEmpty(name)) {
            // The named entities are replaced before the bare "&". Without this order "&amp;"
            // would become " amp;" instead of a single space.
            name = name.replaceAll("&#160;", " ");
            name = name.replaceAll("&amp;", " ");
            name = name.replaceAll("&middot;", " ");
            name = name.replaceAll("&deg;", " ");
            name = name.replaceAll("&ldquo;", " ");
            name = name.replaceAll("&times;", " ");
            name = name.replaceAll("&pi;", " ");
            name = name.replaceAll("&", " ");
            name = name.replaceAll(">", " ");
            name = name.replaceAll("<", " ");
        }
        return name;
    }

}
