/*
 * Checks group membership against the device's code digit, with one branch for when a digit exists
 * and one for when it does not.
 */
package com.syvetor.hongbao.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CodeUtil;

/** A/B group membership by the device's code digit. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupTestManagerTest {

    @Test
    public void matchesTheDeviceDigitInTheConfiguredList() {
        UserGroupTestManager manager = UserGroupTestManager.Companion.getInstance();
        int digit = CodeUtil.deviceCodeDigit();
        assertFalse(manager.isInTestGroup(null));
        // With no valid digit, no list matches, not even one holding every digit from 1 to 8.
        if (digit == CodeUtil.INVALID_CODE) {
            // no device id (privacy not agreed): in no group
            assertFalse(manager.isInTestGroup("12345678"));
        } else {
            // For digit 3, "93" contains it and matches; the other list is "7", or "8" when the
            // digit is 7, so it never contains the digit.
            assertTrue(manager.isInTestGroup("9" + digit));
            assertFalse(manager.isInTestGroup(digit == 7 ? "8" : "7"));
        }
    }
}
