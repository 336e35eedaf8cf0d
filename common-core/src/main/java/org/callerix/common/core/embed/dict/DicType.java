/*
 * Built-in dictionary of dictionary shapes, a flat list or a tree. Each returns its Chinese label
 * from text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 字典类型
 **/
@EmbedDict("字典类型")
public enum DicType implements IEmbedDic {

  // @formatter:off
  LIST("列表"),
  /**
   * TREE labels a hierarchical dictionary.
   */
  TREE("树形");
  // @formatter:on

  private String text;

  DicType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
