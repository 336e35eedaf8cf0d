/*
 * Built-in dictionary of the ways a menu opens its target. Each constant returns its Chinese label
 * from text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 菜单打开方式
 **/
@EmbedDict("菜单打开方式")
public enum MenuOpenType implements IEmbedDic {

  // @formatter:off
  TAB("新tab页"),
  WINDOW("新浏览器窗口"),
  /**
   * JUMP labels navigating in place, as opposed to a new tab or a new browser window.
   */
  JUMP("页面跳转");
  // @formatter:on

  private String text;

  MenuOpenType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
