/*
 * Mapper for biz_order that adds one hand-written, data-scoped select to the BaseMapper methods.
 */
package org.callerix.example.order;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.callerix.common.core.embed.dict.CommonDataAuth;
import org.callerix.common.datascope.annotations.DataScope;

@Mapper
public interface BizOrderMapper extends BaseMapper<BizOrder> {

    @DataScope(authCode = "order", dataAuth = CommonDataAuth.CURRENT_DEPT_DATA)
    @Select("select * from biz_order where deleted = 0 order by id")
    List<BizOrder> selectScoped();
}
