/*
 * Carries the login request fields. Bean Validation rejects loginName and loginPassword when they
 * are null, empty or only whitespace.
 */
package org.callerix.common.core.entity;

import jakarta.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 登陆的表单类
 */
@Getter
@Setter
public class LoginForm {
    /**
     * 登陆用户名
     */
    @NotBlank(message = "登录用户名不能为空")
    private String loginName;

    /**
     * 登陆密码
     */
    @NotBlank(message = "登录密码不能为空")
    private String loginPassword;

    /**
     * 是否记住登陆状态
     */
    private boolean rememberMe;

    /**
     * isMobile is an int flag defaulting to 0, unlike the boolean rememberMe.
     */
    private int isMobile=0;
}
