/*
 * Maps a name to an upper-case initial for grouping. A leading Latin letter is used as is. A
 * leading Chinese character is turned into pinyin by the pinyin4j library, and the first letter of
 * that is taken. Anything else gives "#".
 */
package com.smart.cloud.live.address.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinYin4jUtils {

    public static String getFirstAlphabet(String name) {
        // Null or empty names skip to the final "#".
        if (!TextUtils.isEmpty(name)) {
            char ch = name.charAt(0);
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            format.setVCharType(HanyuPinyinVCharType.WITH_V);
            try {
                String characterString = Character.toString(ch);
                if (characterString.matches("^[a-zA-Z]*")) {
                    return characterString.toUpperCase();
                } else if (characterString.matches("[a-zA-Z\u4E00-\u9FA5]+")) {
                    // For a character with several readings, only the first one the library
                    // returns is used; a reading "BEI" yields "B". Any exception here is caught
                    // and gives "#".
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(ch, format);
                    return String.valueOf(pinyinArray[0].charAt(0));
                } else {
                    return "#";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "#";
            }
        }
        return "#";
    }
}
