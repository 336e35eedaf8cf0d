/*
 * Built-in dictionary of relation kinds between data models, one-to-one or one-to-many. Each has a
 * Chinese label from text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 数据模型关联类型
 **/
@EmbedDict("数据模型关联类型")
public enum DataModelRelType implements IEmbedDic {

  // @formatter:off
  ONE("一对一"),
  /**
   * MANY labels a one-to-many relation.
   */
  MANY("一对多");
  // @formatter:on

  private String text;

  DataModelRelType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
