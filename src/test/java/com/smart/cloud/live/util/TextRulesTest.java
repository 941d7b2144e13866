/*
 * Checks FormatUtils' phone and character rules, CharacterUtils' emoji search and FileUtils'
 * folder clearing.
 */
package com.smart.cloud.live.util;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TextRulesTest {

    @Test
    public void phoneAndPasswordRules() {
        assertTrue(FormatUtils.isMobileNO("13800138000"));
        // Eleven digits with 2 as the second digit fail, as do ten digits.
        assertFalse(FormatUtils.isMobileNO("12800138000"));
        assertFalse(FormatUtils.isMobileNO("1380013800"));
        assertTrue(FormatUtils.containChar("abc_123"));
        assertFalse(FormatUtils.containChar("abc123"));
        // Underscore and ! pass the password rule, but a space does not.
        assertTrue(FormatUtils.patternPwdChar("Abc_123!"));
        assertFalse(FormatUtils.patternPwdChar("Abc 123"));
    }

    @Test
    public void emojiIsFoundButChineseTextPasses() {
        // The emoji is a surrogate pair at the end, and Chinese punctuation must not count as
        // emoji.
        assertTrue(CharacterUtils.containsEmoji("门坏了\uD83D\uDE00"));
        assertFalse(CharacterUtils.containsEmoji("门坏了，请修理"));
    }

    @Test
    public void clearingAFolderKeepsItUnlessAskedToDeleteIt() throws Exception {
        File dir = Files.createTempDirectory("temp").toFile();
        new File(dir, "sub").mkdirs();
        Files.writeString(new File(dir, "sub/a.jpg").toPath(), "x");
        // With false, the folder is emptied, nested sub folder included, and kept; with true, the
        // folder goes too.
        FileUtils.deleteListFiles(false, dir);
        assertTrue(dir.exists());
        assertEquals(0, dir.listFiles().length);
        FileUtils.deleteListFiles(true, dir);
        assertFalse(dir.exists());
    }
}
