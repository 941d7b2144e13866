/*
 * Static string helpers for empty checks, defaults, number parsing, hex decoding, reading
 * key=value pairs and width-limited text. isNoString is the shared emptiness test: null,
 * whitespace-only text and the word null all count as empty, and Format, setString, getCodeType,
 * strToInt and checkName build on it. Width counts a Chinese character as two units: getStrLength
 * adds getChCount to the plain length, isChCharacter tests one character against the same regEx,
 * and subStrByLength cuts text to a width. checkName uses a different rule, in which anything
 * outside space through 'z' takes two units.
 */
package com.smart.cloud.live.util;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern labelPattern = Pattern.compile("(<.+?>)|(</.+?>)");
    private static String regEx = "[\u4e00-\u9fa5]";//unicode编码，判断是否为汉字

    /**
     * Reads the input as pairs of uppercase hex digits, one byte per pair, and decodes the bytes
     * with the platform default charset. For example, "4A" gives 4*16 + 10 = 74. A lowercase digit
     * is not found by indexOf and yields -1, and an odd last character is dropped because the byte
     * count rounds down.
     */
    public static String hexStr2Str(String hexStr) {
        String str = "0123456789ABCDEF";
        char[] hexs = hexStr.toCharArray();
        byte[] bytes = new byte[hexStr.length() / 2];
        int n;
        for (int i = 0; i < bytes.length; i++) {
            n = str.indexOf(hexs[2 * i]) * 16;
            n += str.indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        return new String(bytes);
    }

    public static boolean isNoString(String str) {
        if (str == null) {
            return true;
        }
        // Trimming changes only this local copy, so callers still hold the padded text, which
        // matters in strToInt.
        str = str.trim();
        if (str.isEmpty()) {
            return true;
        }
        if (" ".equals(str)) {
            return true;
        }
        // The word null counts as empty even with spaces around it, the same as a missing value.
        if ("null".equals(str)) {
            return true;
        }
        return false;
    }

    /**
     * Gives at least one integer digit and exactly two decimals, so "3.456" becomes "3.46" and "5"
     * becomes "5.00". Empty or unparsable input yields "0.00", and the decimal separator follows
     * the default locale.
     */
    public static String Format(String value) {
        if (isNoString(value)) {
            return "0.00";
        }

        DecimalFormat df = new DecimalFormat("#0.00");
        String returnDouble = "0.00";

        try {
            double dvalue = Double.parseDouble(value);
            returnDouble = df.format(dvalue);

        } catch (Exception ignored) {
        }
        return returnDouble;
    }

    public static String setString(String str, String defaultValue) {
        if (isNoString(str)) {
            return defaultValue;
        }
        return str;
    }

    /**
     * Splits on & into key=value entries and returns the value for type, or empty when the key is
     * missing or its value counts as empty. Every input that isNoString flags returns empty here,
     * because none of those inputs contains &.
     */
    public static String getCodeType(String qrCode, String type) {
        if (isNoString(qrCode)) {
            if (qrCode == null || !qrCode.contains("&")) {
                return "";
            }
        }
        String[] split = qrCode.split("&");
        Map<String, String> map = new HashMap<>();
        for (String s : split) {
            if (s.length() > 0 && s.contains("=")) {
                // The -1 limit keeps a trailing empty part, so "k=" maps k to empty instead of
                // failing on split1[1]. For "k=v=w", k maps to "v", and a later duplicate key
                // overwrites an earlier one.
                String[] split1 = s.split("=", -1);
                map.put(split1[0], split1[1]);
            }
        }
        String qrcodeType = setString(map.get(type),"");
        return qrcodeType;
    }

    public static int strToInt(String strNum) {
        if(isNoString(strNum)){
            return -1;
        }
        // A padded input such as " 12 " passes isNoString but fails parseInt, so it returns -1,
        // the same result as invalid or empty input.
        try {
            int num = Integer.parseInt(strNum);
            return  num;
       } catch (Exception e) {
        }
        return -1;
    }

    public static String toUtf8(String str) {
        return new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }


    /**
     * 输入框长度限制，超出时截断并保持光标位置
     *
     * @param myEditText 输入框
     * @param maxLength 最大占位单元数
     * @param isChineseCharacter 该字段由最后的中英文满足条件的汉字个数进行判断 true 为两个占位单元
     *                          false为1个 占位单元
     */
    public static void checkName(EditText myEditText, int maxLength, boolean isChineseCharacter) {
        Editable editable = myEditText.getText();
        String str = editable.toString();
        if (isNoString(str)) {
            return;
        }
        // The cursor is read before setText resets the selection, so it can be restored
        // afterwards.
        int selEndIndex = Selection.getSelectionEnd(editable);
        int usedLength = 0;
        for (int index = 0; index < str.length(); index++) {
            char ch = str.charAt(index);
            if (!isChineseCharacter) {
                usedLength += 1;
            } else if (ch >= 32 && ch <= 122) {
                usedLength += 1;
            } else {
                usedLength += 2;
            }
            if (usedLength > maxLength) {
                myEditText.setText(str.substring(0, index));
                Editable truncated = myEditText.getText();
                // Clamps the saved cursor to the shorter text, because a position past its end is
                // out of range.
                Selection.setSelection(truncated, selEndIndex > truncated.length() ? truncated.length() : selEndIndex);
                break;
            }

        }
    }

    /**
     * 删除所有的标签
     */
    public static String subStrByLabel(String str) {
        Matcher matcher = labelPattern.matcher(str);
        // replaceAll resets the matcher and runs it to the end, so the body runs at most once.
        // Tags and all spaces are removed only when a tag exists: "<b>a b</b>" gives "ab", while
        // "a b" stays unchanged.
        while (matcher.find()) {
            str = matcher.replaceAll("").replace(" ", "");

        }
        return str;
    }

        public static String subStrByLength(String str, int maxLength) {
            if (null == str || str.length() == 0) {
                return "";
            }
            // Keeps whole characters while the running width stays within maxLength, then appends
            // "...", which is not counted. For maxLength 5 and "中文abc" (width 7), the sums are 2,
            // 4, 5, 6, giving "中文a...".
            if (getStrLength(str) > maxLength) {// 超过长度时截取后显示
                StringBuilder stringBuilder = new StringBuilder();
                int stringLength = 0;
                for (int i = 0; stringLength <= maxLength && i < str.length(); i++) {
                    char c = str.charAt(i);
                    String s = String.valueOf(c);
                    if (isChCharacter(s)) {
                        stringLength += 2;
                    } else {
                        stringLength += 1;
                    }
                    if (stringLength > maxLength) {
                        return stringBuilder.toString() + "...";
                    }
                    stringBuilder.append(c);
                }
                return stringBuilder.toString() + "...";
            } else {
                // 未超出则原样返回
                return str;
            }

        }

        /**
         * 根据正则返回str中汉字的个数
         *
         * @param str
         * @return
         */
        private static int getChCount(String str) {

            Pattern pat = Pattern.compile(regEx);

            Matcher matcher = pat.matcher(str);

            int count = 0;
            while (matcher.find()) {

                count++;
            }
            return count;

        }

        public static boolean isChCharacter(String s) {
            if (s == null || s.length() == 0) {
                return false;
            }
            if (s.length() > 1) {
                return false;
            }
            return Pattern.matches(regEx, s);
        }

        /**
         * 获取字符长度（汉字占2个单位长度，其他占1个单位长度）
         *
         * @param str
         * @return
         */
        public static int getStrLength(String str) {
            if (str == null || str.length() == 0) {
                return 0;
            }
            // Each matching character already counts one in length, so adding the count makes it
            // two; "中a" gives 2 + 1 = 3.
            return str.length() + getChCount(str);
    }
}
