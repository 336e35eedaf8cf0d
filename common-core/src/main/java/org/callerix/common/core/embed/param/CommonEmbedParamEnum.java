/*
 * Declares the built-in parameters of the "基本参数" group as enum constants, read through
 * IEmbedParam. Each constant carries a title, a ParamType, a default value, an anonymous-access
 * flag, an options string and a description. The accessors only return what the constructor
 * stored.
 */
package org.callerix.common.core.embed.param;

import org.callerix.common.core.annotation.EmbedParam;
import org.callerix.common.core.enums.ParamType;
import org.callerix.common.core.intefaces.IEmbedParam;

@EmbedParam(group = "基本参数")
public enum CommonEmbedParamEnum implements IEmbedParam {
    /**
     * anonAccess is true only for the two login-page entries, APP_LOGIN_BG and
     * APP_LOGIN_COPYRIGHT.
     */
    APP_LOGIN_BG("登录页背景图", ParamType.IMAGE,"background.svg",true,"","登录页的整体背景图"),
    APP_LOGIN_COPYRIGHT("登录页版权信息",ParamType.STRING,"©2020",true,"","登录页底部的版权信息"),
    APP_DEFAULT_PASSWORD("默认密码",ParamType.STRING,"Abcd1234",false,"","新建用户时的默认密码"),
    /**
     * The options argument is null here but "" in the other non-select entries, so code reading
     * options() must handle both.
     */
    FORCE_CHANGE_PASSWORD("强制修改密码",ParamType.BOOLEAN,"true",false,null,"用户首次登陆是否强制修改密码"),
    /**
     * For this SELECT entry, options is a JSON array of text/value pairs. The default "passwordB"
     * matches one of those values, and the first choice has an empty value.
     */
    PASSWORD_VALIDATOR("密码校验规则",ParamType.SELECT,"passwordB",false,"[{\"text\":\"无特殊要求，不能为空\",\"value\":\"\"},{\"text\":\"8位以上的字母、数字组合\",\"value\":\"passwordA\"},{\"text\":\"8位以上的字母、数字、下划线（_）组合\",\"value\":\"passwordB\"},{\"text\":\"8位以上的大小写字母、数字、下划线（_）组合\",\"value\":\"passwordC\"}]","用户修改密码时指定的密码校验规则"),
    ;

    CommonEmbedParamEnum(String title,ParamType type,String defValue,boolean anonAccess,String options,String description) {
        this.title = title;
        this.type = type;
        this.defValue = defValue;
        this.anonAccess = anonAccess;
        this.description = description;
        this.options = options;
    }

    private String title;
    private ParamType type;
    private String defValue;
    private boolean anonAccess;
    private String options;
    private String description;

    @Override
    public String title() {
        return title;
    }

    @Override
    public ParamType type() {
        return type;
    }

    @Override
    public String defValue() {
        return defValue;
    }

    @Override
    public boolean anonAccess() {
        return anonAccess;
    }

    @Override
    public String options() {
        return options;
    }

    @Override
    public String description() {
        return description;
    }
}
