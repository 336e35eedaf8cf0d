/*
 * Built-in dictionary of role categories, from administrator down to visitor. Each constant
 * returns its Chinese label from text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 角色类型
 **/
@EmbedDict("角色类型")
public enum RoleType implements IEmbedDic {

  // @formatter:off
  ADMIN("管理员"),
  /**
   * DEVOPS labels operations staff.
   */
  DEVOPS("运维人员"),
  USER("普通用户"),
  VISITOR("访客");
  // @formatter:on

  private String text;

  RoleType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
