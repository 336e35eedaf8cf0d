/*
 * Built-in dictionary of permission scopes: organisation, department, user or role. Each constant
 * returns its Chinese label from text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 权限范围类型
 **/
@EmbedDict("权限范围类型")
public enum PurviewType implements IEmbedDic {

  // @formatter:off
  ORG("组织机构"),
  DEPT("部门"),
  /**
   * PERSONAL is labelled with the Chinese word for user.
   */
  PERSONAL("用户"),
  ROLE("角色");
  // @formatter:on

  private String text;

  PurviewType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
