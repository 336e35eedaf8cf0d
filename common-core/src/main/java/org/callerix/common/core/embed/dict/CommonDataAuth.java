/*
 * Built-in dictionary of data-visibility scopes, from all data down to one person's data, plus a
 * custom scope. Each constant returns its Chinese label through text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 公共数据权限
 **/
@EmbedDict("公共数据权限")
public enum CommonDataAuth implements IEmbedDic {

  // @formatter:off
  ALL_DATA("所有数据"),
  CURRENT_ORG_DATA("本单位数据"),
  CURRENT_DEPT_DATA("本部门数据"),
  CURRENT_EMP_DATA("个人数据"),
  /**
   * CUSTOM_DATA stands for a custom scope whose rules are not held in this enum.
   */
  CUSTOM_DATA("自定义");
  // @formatter:on

  private String text;

  CommonDataAuth(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
