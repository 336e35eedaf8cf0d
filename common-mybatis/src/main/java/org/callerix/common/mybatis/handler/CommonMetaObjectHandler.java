/*
 * Fills audit fields when MyBatis-Plus inserts or updates an object that is a BaseEntity; any
 * other object is left untouched. Inserts set creation and modification time and user, while
 * updates set only modification time and user. The user ID comes from the current Sa-Token login,
 * with the root user ID as fallback.
 */
package org.callerix.common.mybatis.handler;

import cn.dev33.satoken.stp.StpUtil;
import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.callerix.common.core.constants.ComConst;
import org.callerix.common.core.enums.EmbedTableColumn;
import org.callerix.common.core.intefaces.LoginUserId;
import org.callerix.common.mybatis.base.BaseEntity;

@Component
public class CommonMetaObjectHandler implements MetaObjectHandler {

    @Autowired
    LoginUserId loginUserId;

    @Override
    public void insertFill(MetaObject metaObject) {
        if (metaObject.getOriginalObject() instanceof BaseEntity) {
            Long userId = getUserId();
            // fillStrategy sets a field only while it is still null, so values the caller supplied
            // survive.
            fillStrategy(metaObject, EmbedTableColumn.CREATE_TIME.filedName(), DateUtil.date());
            fillStrategy(metaObject, EmbedTableColumn.MODIFY_TIME.filedName(), DateUtil.date());
            fillStrategy(metaObject, EmbedTableColumn.CREATE_BY.filedName(), userId);
            fillStrategy(metaObject, EmbedTableColumn.MODIFY_BY.filedName(), userId);
        }
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        if (metaObject.getOriginalObject() instanceof BaseEntity) {
            Long userId = getUserId();
            // setFieldValByName overwrites unconditionally, so an update always stamps the current
            // time and user.
            setFieldValByName(EmbedTableColumn.MODIFY_TIME.filedName(), DateUtil.date(), metaObject);
            setFieldValByName(EmbedTableColumn.MODIFY_BY.filedName(), userId, metaObject);
        }
    }

    private Long getUserId() {
        try {
            // The argument is returned when nobody is logged in, and any thrown failure also falls
            // back to the root ID.
            return StpUtil.getLoginId(ComConst.DEF_ROOT_USER_ID);
        } catch (Exception e) {
            return ComConst.DEF_ROOT_USER_ID;
        }
    }
}
