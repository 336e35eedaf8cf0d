/*
 * Resolves any controller parameter declared exactly as LoginUser by returning the user from
 * SecurityUtil.getLoginUser(), ignoring the request, model and binder.
 */
package org.callerix.common.bootstrap.config;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.callerix.common.core.entity.LoginUser;
import org.callerix.common.security.util.SecurityUtil;

public class TokenArgumentResolver implements HandlerMethodArgumentResolver {

    /**
     * 判断是否支持指定参数类型转换
     * <p>当前只支持LoginUser的参数转换</p>
     */
    @Override
    public boolean supportsParameter(MethodParameter methodParameter) {
        // The type must equal LoginUser.class exactly, so a parameter declared as a subclass or
        // supertype is not resolved here.
        return methodParameter.getParameterType()
            .equals(LoginUser.class);
    }

    /**
     * LoginUser参数转换
     */
    @Override
    public Object resolveArgument(MethodParameter methodParameter, ModelAndViewContainer modelAndViewContainer,
        NativeWebRequest nativeWebRequest, WebDataBinderFactory webDataBinderFactory) {
        return SecurityUtil.getLoginUser();
    }
}
