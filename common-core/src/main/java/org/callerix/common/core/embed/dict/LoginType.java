/*
 * Built-in dictionary of login event kinds: login, logout and other. Each returns its Chinese
 * label from text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 登录类型
 **/
@EmbedDict("登录类型")
public enum LoginType implements IEmbedDic {

  // @formatter:off
  LOGIN("登录"),
  LOGOUT("退出"),
  /**
   * OTHER labels events that are neither logins nor logouts.
   */
  OTHER("其他");
  // @formatter:on

  private String text;

  LoginType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
