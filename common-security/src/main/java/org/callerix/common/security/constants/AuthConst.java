/*
 * Path patterns the login interceptor skips, such as login and error.
 */
package org.callerix.common.security.constants;

public class AuthConst {
    public static final String[] EXCLUDE_PATH = new String[]{"/", "/login", "/**/static/**", "/**/auth/login", "/error", "/favicon.ico"};
}
