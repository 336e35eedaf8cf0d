/*
 * Shared Random and SecureRandom instances, each created once when the class is first initialized.
 */
package org.callerix.common.core.util;

import java.security.SecureRandom;
import java.util.Random;

public class Holder {

    public static final Random RANDOM;

    public static final SecureRandom SECURE_RANDOM;

    static {

        RANDOM = new Random();

        SECURE_RANDOM = new SecureRandom();

    }

}
