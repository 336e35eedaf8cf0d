/*
 * Built-in dictionary of home page kinds: system, topic and other. Each returns its Chinese label
 * from text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 首页页面类型
 **/
@EmbedDict("首页页面类型")
public enum HomePageType implements IEmbedDic {

  // @formatter:off
  SYS_HOME_PAGE("系统首页"),
  TOPIC_HOME_PAGE("栏目首页"),
  /**
   * OTHER covers any home page that is neither a system page nor a topic page.
   */
  OTHER("其他");
  // @formatter:on

  private String text;

  HomePageType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
