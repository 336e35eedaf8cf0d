package org.callerix.common.datascope.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.callerix.common.core.embed.dict.CommonDataAuth;

/**
 * 数据权限注解
 *
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface DataScope {

    /**
     * 权限编码，例如：org.callerix.common.datascope.mapper.TestMapper.selectVos
     *
     * <p>根据权限编码，从LoginUser对象获取当前用户的数据权限配置 </p>
     *
     * @return java.lang.String
     */
    String authCode();

    /**
     * 数据权限配置枚举类，表示使用哪个数据权限
     *
     * @return org.callerix.common.core.embed.dict.CommonDataAuth
     */
    CommonDataAuth dataAuth();

    /**
     * 数据字段名，默认按数据权限类型分别使用org_id、dept_id、user_id
     *
     * <p>如果数据表中的字段名不标准，请手动填写正确的字段名</p>
     *
     * @return java.lang.String
     */
    String scopeColumn() default "";
}
