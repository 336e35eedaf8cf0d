package org.callerix.common.launch.service;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.core.Ordered;

/**
 * 启动器服务接口。
 * 所有实现该接口的类将被 Violet 启动流程执行，
 * 以便在 Spring 启动过程中执行自定义逻辑。
 *
 * <p>实现该接口可以通过 {@link SpringApplicationBuilder} 对应用进行定制化配置，
 * 例如设置环境属性、启动顺序、日志等。</p>
 *
 * <p>启动器支持排序，通过 {@link Ordered} 接口控制多个启动器的执行顺序。
 * 数字越小优先级越高，默认为 {@link Integer#MIN_VALUE}。</p>
 *
 * <p>示例用法：</p>
 * <pre>{@code
 * public class MyCustomLauncher implements LauncherService {
 *     @Override
 *     public void launcher(SpringApplicationBuilder builder, String dirName, String env) {
 *         // 执行自定义启动逻辑
 *     }
 * }
 * }</pre>
 *
 * @see SpringApplicationBuilder
 * @see Ordered
 */
public interface LauncherService extends Ordered, Comparable<LauncherService> {

    /**
     * 执行启动逻辑。
     *
     * @param application 使用的 SpringApplicationBuilder 实例
     * @param dirName 工程名称（通常用于区分不同模块或项目）
     * @param env 环境标识（如 dev、test、prod）
     */
    void launcher(SpringApplicationBuilder application, String dirName, String env);

    /**
     * 设置启动器的执行顺序。
     * 值越小优先级越高。
     *
     * @return 启动器的排序值
     */
    default int getOrder() {
        // Ordered.HIGHEST_PRECEDENCE equals Integer.MIN_VALUE, so no override can sort earlier
        // than the default; an override can only run the same or later.
        return Ordered.HIGHEST_PRECEDENCE;
    }

    /**
     * 比较两个启动器的优先级。
     * 根据 getOrder() 返回的值进行排序，以决定执行顺序。
     *
     * @param o 另一个启动器实例
     * @return 当前启动器排在 o 之前（返回负值）、之后（正值）或相同（零）
     */
    default int compareTo(LauncherService o){
        // Integer.compare avoids the overflow that subtracting orders would cause near
        // Integer.MIN_VALUE. Launchers that do not override getOrder all compare as zero, so their
        // relative order rests on the stable sort keeping discovery order.
        return Integer.compare(this.getOrder(), o.getOrder());
    }
}
