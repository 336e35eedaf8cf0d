/*
 * User account states as built-in dictionary entries; each constant returns its Chinese label from
 * text(), e.g. EXPIRE for an expired password.
 */
package org.callerix.common.core.enums;

import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * 用户状态
 */
public enum UserStatus implements IEmbedDic {
    NORMAL("正常"),
    DISABLE("停用"),
    LOCK("锁定"),
    REVOKE("注销"),
    DORMANT("休眠"),
    EXPIRE("密码到期");

    private String text;

    UserStatus(String text) {
        this.text = text;
    }

    @Override
    public String text() {
        return text;
    }
}
