package org.callerix.common.core.enums;

/**
 * 登录用户类型
 */
public enum LoginUserType {
    /**
     * No values are attached, so only name and order identify each type.
     */
    ROOT, //超管
    DEV,  //开发人员
    NORMAL  //普通用户
}
