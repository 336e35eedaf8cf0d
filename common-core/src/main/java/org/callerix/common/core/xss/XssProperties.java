package org.callerix.common.core.xss;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * @描述 Xss安全配置项
 */
@ConfigurationProperties("violet.xss")
@Data
public class XssProperties {
    /**
     * 是否启用
     */
    private Boolean enabled = true;

    /**
     * 跳过指定的URL
     */
    private List<String> skipUrl = new ArrayList<>();
}
