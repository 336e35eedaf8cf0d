/*
 * Fixed values used across the system: the async executor name, the websocket path, the session
 * key for the logged-in user, the built-in root user and organisation identifiers, default result
 * messages, user-agent markers and the tree root id.
 */
package org.callerix.common.core.constants;

/**
 * @description: 系统常量
 **/
public class ComConst {

  public static final String COM_ASYNC_EXECUTOR_NAME = "ComAsyncExecutor";
  public static final String WEB_SOCKET_ENDPOINT = "/websocket";

  // 登陆用户session
  public static final String SESSION_LOGIN_USER = "LOGIN_USER";

  // 默认ROOT用户标识
  public static final Long DEF_ROOT_USER_ID = 0L;
  // ROOT权限标识码
  public static final String ROOT_AUTH_CODE = "ROOT:ALL";
  // ROOT用户名称
  public static final String DEF_ROOT_FULL_NAME = "超级管理员";
  // org机构标识
  public static final Long DEF_ROOT_ORG_ID = 1L;
  // ROOT用户默认头像
  public static final String DEF_ROOT_AVATAR = "/root.png";

  /**
   * Default success and failure messages in Chinese.
   */
  public static final String DEF_OK_MSG = "操作成功";
  public static final String DEF_ERROR_MSG = "操作失败";

  /**
   * 核心请求常量
   */
  public static final String HEADER_AGENT_MSIE = "MSIE";
  /**
   * Stored in upper case, while real headers write "Trident" and "Edge" in mixed case, so matching
   * needs a case-insensitive comparison.
   */
  public static final String HEADER_AGENT_TRIDENT = "TRIDENT";
  public static final String HEADER_AGENT_EDGE = "EDGE";

  /**
   * 默认树形数根据数字标识
   */
  public static final Long DEF_TREE_ROOT_ID = 0L;


}
