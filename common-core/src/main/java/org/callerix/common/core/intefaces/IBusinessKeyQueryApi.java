package org.callerix.common.core.intefaces;

import java.util.List;

/**
 * 业务主键查询API
 */
public interface IBusinessKeyQueryApi {

    /**
     * 查询业务主键列表
     */
    List<?> query(List<String> envIn, String group, String type, String key, String text, boolean showIdText, boolean showDisabled);

}
