/*
 * A plain Serializable record of one logout event, with Lombok @Data generating accessors, equals,
 * hashCode and toString. Its fields follow login records: user, LoginType, time, IP, OS, browser,
 * an Integer success flag that may be null, and a result message.
 */
package org.callerix.common.core.entity;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.callerix.common.core.embed.dict.LoginType;

@Data
public class LogoutLog implements Serializable {

    private Long userId;
    /**
     * 登陆用户名
     */
    private String loginName;
    /**
     * 登陆类型
     */
    private LoginType loginType;
    /**
     * 登陆时间
     */
    private Date logTime;

    /**
     * 登录的IP地址
     */
    private String logIp;

    /**
     * 登陆的操作系统
     */
    private String logOs;

    /**
     * 登陆的浏览器
     */
    private String logBrowser;

    /**
     * 成功标记
     */
    private Integer successed;

    /**
     * 提示信息
     */
    private String logResult;
}
