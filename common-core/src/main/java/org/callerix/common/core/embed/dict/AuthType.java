/*
 * Built-in dictionary of permission kinds. Each constant holds a Chinese label that text()
 * returns, while name() gives the constant itself, e.g. MENU.
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 权限类型
 **/
@EmbedDict("权限类型")
public enum AuthType implements IEmbedDic {

  // @formatter:off
  MENU("菜单权限"),
  BUTTON("公共按钮权限"),
  DATA("数据权限"),
  CUSTOM_BUTTON("自定义权限"),
  VIRTUALLY("虚拟权限");
  // @formatter:on

  private String text;

  /**
   * Sets the label once per constant when the enum class initialises.
   */
  AuthType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
