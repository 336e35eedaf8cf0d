/*
 * Serializable result carrying a status code and message, built through the chained code and msg
 * setters.
 */
package org.callerix.common.launch.entity;

import java.io.Serializable;

import lombok.Getter;

import org.springframework.http.HttpStatus;

/**
 * 统一的 JSON 返回结果，包含状态码与提示信息。
 */
@Getter
public class JsonResult implements Serializable {

    private int code;

    private String msg;

    /**
     * 错误结果，状态码为 500
     *
     * @param msg 提示信息
     * @return JsonResult
     */
    public static JsonResult ERROR(String msg) {
        // Fixes the code at 500, the value of HttpStatus.INTERNAL_SERVER_ERROR, and keeps the
        // given message.
        return new JsonResult().code(HttpStatus.INTERNAL_SERVER_ERROR.value()).msg(msg);
    }

    /**
     * Returns this so calls can be chained, as ERROR does.
     */
    public JsonResult code(int code) {
        this.code = code;
        return this;
    }

    public JsonResult msg(String msg) {
        this.msg = msg;
        return this;
    }
}
