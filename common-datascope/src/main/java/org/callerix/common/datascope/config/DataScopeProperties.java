package org.callerix.common.datascope.config;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 数据权限配置类
 *
 */
@Data
@ConfigurationProperties(prefix = "violet.data-scope")
public class DataScopeProperties {

    /**
     * 是否开启数据权限，默认：开启
     **/
    private Boolean enabled = true;

    /**
     * 数据权限拦截配置，填写mapper文件接口名
     *
     * <p>例如：BuzGoodsMapper。 该功能为数据权限不起作用的快捷跳过功能，使其不拦截该mapper文件</p>
     **/
    private List<String> mapperExclude = new ArrayList<>();
}
