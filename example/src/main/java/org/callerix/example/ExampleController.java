/*
 * Example endpoints: login stores the loaded LoginUser in the Sa-Token session and returns the
 * token. /me returns the LoginUser argument it receives. Two /open paths echo a query parameter
 * and report a property set during start-up by a LauncherService.
 */
package org.callerix.example;

import cn.dev33.satoken.stp.StpUtil;

import jakarta.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.callerix.common.core.constants.ComApi;
import org.callerix.common.core.constants.ComConst;
import org.callerix.common.core.entity.LoginForm;
import org.callerix.common.core.entity.LoginUser;
import org.callerix.common.core.intefaces.LoginUserService;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Login, the login user, and the white-listed paths.
 */
@RestController
@RequiredArgsConstructor
public class ExampleController {

    private final LoginUserService loginUserService;

    /**
     * Filled from example.launched-by, which ExampleLauncherService puts on the builder as
     * name@env.
     */
    @Value("${example.launched-by}")
    private String launchedBy;

    @PostMapping(ComApi.LOGIN)
    public String login(@Valid @RequestBody LoginForm loginForm) {
        LoginUser user = loginUserService.getLoginUser(loginForm);
        // Login must come first so a session exists to hold the user; readers later fetch it under
        // SESSION_LOGIN_USER.
        StpUtil.login(user.getUserId());
        StpUtil.getSession().set(ComConst.SESSION_LOGIN_USER, user);
        return StpUtil.getTokenValue();
    }

    @GetMapping("/me")
    public LoginUser me(LoginUser user) {
        return user;
    }

    @GetMapping("/open/echo")
    public String echo(String text) {
        return text;
    }

    @GetMapping("/open/launcher")
    public String launcher() {
        return launchedBy;
    }
}
