package org.callerix.common.launch.config.launch;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Violet 配置项，绑定 violet 前缀下的配置。
 */
@Getter
@Setter
@ConfigurationProperties("violet")
public class VioletProperties {

    /**
     * 无需登录即可访问的路径（Ant 风格）
     */
    private List<String> whiteList = new ArrayList<>();
}
