/*
 * Extends the MyBatis-Plus generic service with a logical delete over a non-empty ID list.
 */
package org.callerix.common.mybatis.base;

import com.baomidou.mybatisplus.extension.service.IService;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;

public interface BaseService<T> extends IService<T> {
    boolean deleteLogic(@NotEmpty List<Long> ids);
}
