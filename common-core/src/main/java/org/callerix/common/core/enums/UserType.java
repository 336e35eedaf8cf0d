/*
 * User kinds, each with a display label from text(): internal employee, member and visitor.
 */
package org.callerix.common.core.enums;

import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * 用户类型
 */
public enum UserType implements IEmbedDic {
    EMPLOYEE("内部员工"),
    MEMBER("会员"),
    VISITOR("访客");

    private String text;

    UserType(String text) {
        this.text = text;
    }

    @Override
    public String text() {
        return text;
    }
}
