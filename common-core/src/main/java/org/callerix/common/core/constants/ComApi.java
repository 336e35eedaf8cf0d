/*
 * Shared path suffixes for common endpoints. Each is a single segment that starts with a slash,
 * such as "/page" or "/getById".
 */
package org.callerix.common.core.constants;

/**
 * @description: 公共API
 **/
public class ComApi {

  public static final String LOGIN = "/login";
  public static final String LOGOUT = "/logout";
  public static final String SAVE = "/save";
  public static final String IMPORT = "/import";
  public static final String EXPORT = "/export";
  public static final String INSERT = "/insert";
  public static final String UPDATE = "/update";
  public static final String PAGE = "/page";
  public static final String LIST = "/list";
  public static final String TREE = "/tree";
  public static final String GET_BY_ID = "/getById";
  public static final String GET_BY_CODE = "/getByCode";
  /**
   * The three delete constants are abbreviated DEL in Java, but their path values spell out
   * deleteBy, e.g. DEL_BY_IDS is "/deleteByIds".
   */
  public static final String DEL_BY_ID = "/deleteById";
  public static final String DEL_BY_IDS = "/deleteByIds";
  public static final String DEL_BY_CODE = "/deleteByCode";
  public static final String RESET_PASSWORD = "/resetPassword";
}
