package com.melnodex.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnodex.utils.VerifyUtil;

import org.junit.Test;

/**
 * The checks of the login, register, reset- and change-password forms: an 11-digit mobile number
 * starting with 1, and a password of 6-16 digits or letters ("密码长度必须为6-16位数字或字母").
 */
public class VerifyUtilTest {

    @Test
    public void mobileIsElevenDigitsStartingWithOne() {
        assertTrue(VerifyUtil.isMobile("13800000001"));
        assertTrue(VerifyUtil.isMobile("19912345678"));
        for (String wrong : new String[]{"", "1380000000", "138000000012", "23800000001", "1380000000a",
                " 13800000001", "138 0000 001", "+8613800000001"}) {
            assertFalse(wrong, VerifyUtil.isMobile(wrong));
        }
    }

    @Test
    public void passwordIsSixToSixteenDigitsOrLetters() {
        for (String right : new String[]{"123456", "abcDEF", "abcdEFGH12345678"}) {
            assertTrue(right, VerifyUtil.isPassword(right));
        }
        for (String wrong : new String[]{"", "12345", "abcdEFGH123456789", "123 456", "12345!", "密码123456"}) {
            assertFalse(wrong, VerifyUtil.isPassword(wrong));
        }
    }
}
