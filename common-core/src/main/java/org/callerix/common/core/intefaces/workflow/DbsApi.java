package org.callerix.common.core.intefaces.workflow;

import javax.sql.DataSource;

/**
 * 数据库API
 */
public interface DbsApi {
    /**
     * 获取当前的数据源
     */
    DataSource getCurrentDataSource();
}
