package org.callerix.common.security.context;

import cn.dev33.satoken.spring.SaTokenContextForSpringInJakartaServlet;

/**
 * Sa-Token 上下文，适用于 Jakarta Servlet 下的 Spring MVC
 *
 */
public class VioletSaTokenContextForSpringInJakartaServlet extends SaTokenContextForSpringInJakartaServlet {
}
