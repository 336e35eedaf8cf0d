/*
 * Built-in dictionary of data model sources, a table or a view. Each has a Chinese label from
 * text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 数据模型类型
 **/
@EmbedDict("数据模型类型")
public enum DataModelType implements IEmbedDic {

  // @formatter:off
  TABLE("表"),
  /**
   * VIEW labels a model backed by a database view.
   */
  VIEW("视图");
  // @formatter:on

  private String text;

  DataModelType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
