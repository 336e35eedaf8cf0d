/*
 * Built-in dictionary of column kinds for data models. Each constant pairs a Chinese label, from
 * text(), with a Java type name, from type().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 数据模型列类型
 **/
@EmbedDict("数据模型列类型")
public enum DataModelColumnType implements IEmbedDic {

  // @formatter:off
  ID("主键", "Long"),
  VARCHAR("字符", "String"),
  BIGINT("整数", "Long"),
  DOUBLE("浮点数", "Double"),
  DATE("日期", "Date"),
  DATETIME("时间", "Date"),
  TEXT("大文本", "String"),
  LOGIC_DELETE("逻辑删除", "Integer");
  // @formatter:on

  private final String text;
  /**
   * Plain Java type name. The mapping is many-to-one: ID and BIGINT both give "Long", and DATE and
   * DATETIME both give "Date".
   */
  private final String type;

  DataModelColumnType(String text, String type) {
    this.text = text;
    this.type = type;
  }

  @Override
  public String text() {
    return text;
  }

  /**
   * Returns the type name as text, not a Class object.
   */
  public String type() {
    return type;
  }
}
