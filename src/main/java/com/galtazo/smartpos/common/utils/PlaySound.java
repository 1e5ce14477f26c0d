package com.galtazo.smartpos.common.utils;

/**
 * Turns amounts into the text VoiceUtils speaks: one character per sound clip, using the capital
 * digits 零 to 玖, the units 拾 佰 仟 万 元 角 分 整, and "." for the decimal point.
 */
public class PlaySound {

    private static final char[] CAPITAL_DIGITS = {'零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖'};
    /**
     * Units of the four places inside a group of four digits, lowest first.
     */
    private static final String[] SECTION_UNITS = {"", "拾", "佰", "仟"};

    /**
     * Reads text digit by digit, as typed on the keypad: "1" gives "壹", "00" gives "零零" and
     * "12.5" gives "壹贰.伍". Characters other than digits and "." have no clip and are left out.
     */
    public static String capitalValueOf(String text) {
        StringBuilder result = new StringBuilder();
        if (text == null) {
            return result.toString();
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                result.append(CAPITAL_DIGITS[c - '0']);
            } else if (c == '.') {
                result.append('.');
            }
        }
        return result.toString();
    }

    /**
     * Reads a sum of money the way it is spoken, rounded to the fen: 12.5 gives "壹拾贰元伍角",
     * 100 gives "壹佰元整", 3.05 gives "叁元零伍分", 0.5 gives "伍角" and 0 gives "零元整".
     */
    public static String capitalValueOfCashOut(double amount) {
        // Rounding to whole fen first absorbs double error: 3.05 * 100 is 304.99999999999994,
        // which rounds to 305. The sign is dropped, so -12.5 reads like 12.5.
        long totalFen = Math.abs(Math.round(amount * 100));
        long yuan = totalFen / 100;
        // For 305 fen: yuan 3, jiao 0, fen 5.
        int jiao = (int) (totalFen / 10 % 10);
        int fen = (int) (totalFen % 10);

        StringBuilder result = new StringBuilder();
        // Below one yuan, 元 is left out unless the amount is zero, which reads as 零元整.
        if (yuan > 0 || (jiao == 0 && fen == 0)) {
            result.append(integerValueOf(yuan)).append('元');
        }
        if (jiao == 0 && fen == 0) {
            result.append('整');
            return result.toString();
        }
        if (jiao > 0) {
            result.append(CAPITAL_DIGITS[jiao]).append('角');
        } else if (yuan > 0) {
            // No jiao between yuan and fen is read as 零.
            result.append('零');
        }
        if (fen > 0) {
            result.append(CAPITAL_DIGITS[fen]).append('分');
        }
        return result.toString();
    }

    /**
     * Whole number in groups of four digits joined by 万; e.g. 10005 gives "壹万零伍" and
     * 1050 gives "壹仟零伍拾".
     */
    private static String integerValueOf(long number) {
        // At the top level this branch is reached only for zero yuan; recursive calls always pass
        // high > 0.
        if (number == 0) {
            return String.valueOf(CAPITAL_DIGITS[0]);
        }
        StringBuilder result = new StringBuilder();
        long high = number / 10000;
        int low = (int) (number % 10000);
        if (high > 0) {
            // The recursion covers larger sums by repeating 万; for example, 100000000 reads as
            // "壹万万".
            result.append(integerValueOf(high)).append('万');
            // A gap in the thousands place of the lower group is read as 零.
            if (low > 0 && low < 1000) {
                result.append('零');
            }
        }
        if (low > 0) {
            result.append(sectionValueOf(low));
        }
        return result.toString();
    }

    /**
     * One group of up to four digits (1 to 9999); zeros between digits are read as a single 零
     * and trailing zeros are silent.
     */
    private static String sectionValueOf(int section) {
        StringBuilder result = new StringBuilder();
        boolean zeroPending = false;
        int divisor = 1000;
        for (int place = 3; place >= 0; place--, divisor /= 10) {
            // divisor runs 1000, 100, 10, 1 alongside place 3 down to 0.
            int digit = section / divisor % 10;
            if (digit == 0) {
                // zeroPending is set only after a digit has been written, so leading zeros stay
                // silent; a trailing zero is never written because no digit follows it.
                zeroPending = result.length() > 0;
            } else {
                if (zeroPending) {
                    result.append('零');
                    zeroPending = false;
                }
                result.append(CAPITAL_DIGITS[digit]).append(SECTION_UNITS[place]);
            }
        }
        return result.toString();
    }
}
