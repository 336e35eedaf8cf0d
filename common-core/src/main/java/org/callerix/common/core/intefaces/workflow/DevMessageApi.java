package org.callerix.common.core.intefaces.workflow;

import java.util.List;

/**
 * 开发者发送消息到工作流Api
 */
public interface DevMessageApi {
    /**
     * 开发者主动发送消息
     *
     * @param userIdList 发送给这些用户
     * @param message    发送的内容信息，支持模板
     */
    void sendMessage(List<String> userIdList, String message);
}
