/*
 * Boots a web app with test controllers and an async worker, then drives it through MockMvc. The
 * tests cover the login check, role and permission checks, JSON answers for exceptions, LoginUser
 * injection and the common async pool. Each session is created directly through a login system,
 * and its token is sent in the satoken header.
 */
package org.callerix.common.bootstrap;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.dev33.satoken.SaManager;
import cn.dev33.satoken.stp.StpLogic;
import cn.dev33.satoken.stp.StpUtil;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.callerix.common.core.constants.ComConst;
import org.callerix.common.core.entity.LoginUser;
import org.callerix.common.core.exception.BizException;
import org.callerix.common.security.context.VioletSaTokenContextForSpringInJakartaServlet;
import org.callerix.common.security.util.StpUserUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.scheduling.annotation.Async;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@AutoConfigureMockMvc
@SpringBootTest(classes = {BootstrapTest.App.class, BootstrapTest.Worker.class},
    properties = {"spring.main.allow-bean-definition-overriding=true", "violet.white-list=/open/**"})
class BootstrapTest {

    @SpringBootApplication
    @RestController
    static class App {
        /**
         * One handler sits behind three paths, so the only difference between them is whether the
         * login check lets the request through.
         */
        @GetMapping({"/hello", "/login", "/open/hello"})
        String hello() {
            return "hello";
        }

        @GetMapping("/perm")
        String perm() {
            // The role check runs before the permission check; the tests pass role id 7 in
            // roleIdList and put permissions under BUTTON in authMap.
            StpUtil.checkRole("7");
            StpUtil.checkPermission("order:view");
            return "ok";
        }

        @GetMapping("/biz")
        String biz() {
            // The {} placeholder is filled with 7, giving the message 订单7不存在 that the test expects
            // with code 500.
            throw new BizException("订单{}不存在", 7);
        }

        /**
         * The parameter has no annotation; the resolver registered by VioletBootstrapConfiguration
         * supplies it from the logged-in session.
         */
        @GetMapping("/me")
        String me(LoginUser user) {
            return user.getUserName();
        }
    }

    // Listed in the test classes so that it becomes a proxied bean; calls made through the
    // injected field run on the named pool.
    static class Worker {
        @Async(ComConst.COM_ASYNC_EXECUTOR_NAME)
        public CompletableFuture<String> threadName() {
            return CompletableFuture.completedFuture(Thread.currentThread().getName());
        }
    }

    @Autowired
    private MockMvc mvc;

    @Autowired
    private Worker worker;

    // Builds a LoginUser, opens a session for the id in the given login system and stores the user
    // under SESSION_LOGIN_USER. It returns the token that the request sends in its satoken header.
    private static String login(StpLogic stpLogic, long id, List<Long> roles, String... permissions) {
        LoginUser user = new LoginUser();
        user.setUserId(id);
        user.setUserName("user" + id);
        user.setRoleIdList(roles);
        user.getAuthMap().put("BUTTON", List.of(permissions));
        String token = stpLogic.createLoginSession(id);
        stpLogic.getSessionByLoginId(id).set(ComConst.SESSION_LOGIN_USER, user);
        return token;
    }

    @Test
    void loginCheckPassesExcludedPathsAndEitherLoginSystem() throws Exception {
        assertThat(SaManager.getSaTokenContext()).isInstanceOf(VioletSaTokenContextForSpringInJakartaServlet.class);
        // Without a token, the check answers with JSON code 401 instead of reaching the handler.
        mvc.perform(get("/hello")).andExpect(jsonPath("$.code").value(401)).andExpect(jsonPath("$.msg").value("用户未登录"));
        mvc.perform(get("/login")).andExpect(content().string("hello"));
        mvc.perform(get("/open/hello")).andExpect(content().string("hello"));
        // Tokens from StpUtil's default logic and from StpUserUtil's logic are both accepted.
        mvc.perform(get("/hello").header("satoken", login(StpUtil.getStpLogic(), 1, List.of())))
            .andExpect(content().string("hello"));
        mvc.perform(get("/hello").header("satoken", login(StpUserUtil.stpLogic, 2, List.of())))
            .andExpect(content().string("hello"));
    }

    @Test
    void roleAndPermissionChecksAnswerFromTheLoginUser() throws Exception {
        mvc.perform(get("/perm").header("satoken", login(StpUtil.getStpLogic(), 3, List.of(7L), "order:view")))
            .andExpect(content().string("ok"));
        // Role 7 is present but only order:edit is granted, so the permission check fails with
        // 403.
        mvc.perform(get("/perm").header("satoken", login(StpUtil.getStpLogic(), 4, List.of(7L), "order:edit")))
            .andExpect(jsonPath("$.code").value(403)).andExpect(jsonPath("$.msg").value("无此权限：order:view"));
        // The servlet path is set to /perm, the address that the expected message carries; role 8
        // lacks 7, so the role check fails first.
        mvc.perform(get("/perm").servletPath("/perm").header("satoken", login(StpUtil.getStpLogic(), 5, List.of(8L), "order:view")))
            .andExpect(jsonPath("$.code").value(403)).andExpect(jsonPath("$.msg").value("无此角色：7，接口地址：/perm"));
    }

    @Test
    void bizExceptionAnswersJson() throws Exception {
        mvc.perform(get("/biz").header("satoken", login(StpUtil.getStpLogic(), 6, List.of())))
            .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("订单7不存在"));
    }

    @Test
    void loginUserIsAControllerParameter() throws Exception {
        mvc.perform(get("/me").header("satoken", login(StpUserUtil.stpLogic, 8, List.of())))
            .andExpect(content().string("user8"));
    }

    @Test
    void asyncTaskRunsOnTheCommonPool() throws Exception {
        // get() blocks until the pool thread finishes; that thread's name starts with the executor
        // bean name.
        assertThat(worker.threadName().get()).startsWith(ComConst.COM_ASYNC_EXECUTOR_NAME);
    }
}
