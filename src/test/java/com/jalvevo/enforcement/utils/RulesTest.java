/*
 * Plain JUnit checks, with no Android runtime, of the shared encoder and of the ID-card and
 * mobile-number validators; each case pins one input to its expected result.
 */
package com.jalvevo.enforcement.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The rules of the shared utilities that the jobs rest on. */
public class RulesTest {

    @Test
    public void encoderRoundTripsWithTheProgramsKeyUnderAnyOfItsNames() {
        // The encoded text must differ from the input. Encoder classes from three packages, each
        // given a different key string, must then all decode it back to the original.
        String stored = Encoder.encode("ENCODER_KEY_PLACEHOLDER", "620100");

        assertNotEquals("620100", stored);
        assertEquals("620100", Encoder.decode("YOUR_ENCODER_KEY", stored));
        assertEquals("620100", com.gallerix.exam.utils.Encoder.decode("2016petecc2017$%2018@#2019", stored));
        assertEquals("620100", com.gallerix.enforcement.coldchain.utils.Encoder.decode("<ENCODER_KEY>", stored));
        // text that is not the program's encoding comes back as it is
        assertEquals("620100", Encoder.decode("YOUR_ENCODER_KEY", "620100"));
    }

    @Test
    public void idCardNumbersAreCheckedByLengthBirthdayAndCheckCharacter() {
        // An empty result means valid. An 18-character number ending in check character X passes,
        // and so does a 15-digit number. Changing only the last character gives the invalid-number
        // message, a thirteenth month gives the birthday message, and ten digits give the length
        // message.
        assertEquals("", StringUtils.IDCardValidate("11010519491231002X"));
        assertEquals("", StringUtils.IDCardValidate("110105491231002"));
        assertEquals("身份证无效，不是合法的身份证号码", StringUtils.IDCardValidate("110105194912310021"));
        assertEquals("身份证生日无效", StringUtils.IDCardValidate("110105194913310028"));
        assertEquals("身份证号码应为15位或18位", StringUtils.IDCardValidate("1101051949"));
    }

    @Test
    public void mobileNumbersAreElevenDigitsFromOneThree() {
        // A second digit of 2 is refused, and so are ten digits.
        assertTrue(StringUtils.isMobileNumber("13912345678"));
        assertFalse(StringUtils.isMobileNumber("12912345678"));
        assertFalse(StringUtils.isMobileNumber("1391234567"));
    }
}
