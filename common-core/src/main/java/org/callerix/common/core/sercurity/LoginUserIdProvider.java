/*
 * Spring component implementing LoginUserId that always reports the same login user, zero, as the
 * Long 0 and as the String "0".
 */
package org.callerix.common.core.sercurity;

import org.springframework.stereotype.Component;
import org.callerix.common.core.intefaces.LoginUserId;

@Component
public class LoginUserIdProvider implements LoginUserId {
    @Override
    public Long loginUserId() {
        return 0L;
    }

    @Override
    public String loginUserIdString() {
        return "0";
    }
}
