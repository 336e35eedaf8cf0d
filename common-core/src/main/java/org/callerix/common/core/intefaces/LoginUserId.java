/*
 * Exposes the current login user's key as either a Long or a String.
 */
package org.callerix.common.core.intefaces;

/**
 * 从当前请求的上下文中获取登录用户的时候，告诉系统数据库中的表主键字段是Long，还是自定义字符串
 *
 */
public interface LoginUserId {
    Long loginUserId();

    String loginUserIdString();
}
