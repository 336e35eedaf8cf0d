/*
 * Unchecked business exception; the varargs constructor fills {} placeholders with StrUtil.format,
 * so ("user {} missing", 7) gives "user 7 missing".
 */
package org.callerix.common.core.exception;

import cn.hutool.core.util.StrUtil;

/**
 * Description: 业务异常类
 */
public class BizException extends RuntimeException {

  public BizException(String message) {
    super(message);
  }

  public BizException(String message, Object... arguments) {
    super(StrUtil.format(message, arguments));
  }

  public BizException(String message, Throwable cause) {
    super(message, cause);
  }
}
