package org.callerix.common.mybatis.base;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

/**
 * Service base whose deleteLogic sets the @TableLogic flag of the given rows through MyBatis-Plus.
 */
public class BaseServiceImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseService<T> {

    @Override
    public boolean deleteLogic(List<Long> ids) {
        // Because the entity carries @TableLogic, removeByIds sets the deleted flag instead of
        // removing rows. The test reads 1 afterwards.
        return removeByIds(ids);
    }
}
