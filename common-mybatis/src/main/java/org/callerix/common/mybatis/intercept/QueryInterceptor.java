package org.callerix.common.mybatis.intercept;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.springframework.core.Ordered;

/**
 * Implementations adjust boundSql before a query runs; lower order values run first.
 */
public interface QueryInterceptor extends Ordered {
        /**
         * 自行判断,根据当前查询的mappedStatement进行自己对boundSql进行相应的调整sql
         * @param executor 相关执行器
         * @param mappedStatement 查询的语句
         * @param parameter Mapper方法的参数
         * @param rowBounds 分页参数
         * @param resultHandler 结果处理器
         * @param boundSql executor查询的boundSql
         */
        void intercept(Executor executor, MappedStatement mappedStatement,
                        Object parameter, RowBounds rowBounds, ResultHandler resultHandler,
                        BoundSql boundSql);

        /**
         * 实现类根据自己的业务场景确认接口的优先级
         */
        default int getOrder(){
            // Default runs last unless an implementation overrides it.
            return Integer.MAX_VALUE;
        }
    }
