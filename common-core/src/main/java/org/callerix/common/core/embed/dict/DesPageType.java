/*
 * Built-in dictionary of page model kinds, a full page or a modal dialog. Each returns its Chinese
 * label from text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 页面模型类型
 **/
@EmbedDict("页面模型类型")
public enum DesPageType implements IEmbedDic {

  // @formatter:off
  PAGE("页面"),
  /**
   * MODAL labels a page shown as a dialog.
   */
  MODAL("对话框");
  // @formatter:on

  private String text;

  DesPageType(String text) {
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }
}
