package org.callerix.common.mybatis.base;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableLogic;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Entity base holding the audit columns of EmbedTableColumn; CommonMetaObjectHandler fills them and
 * deleted is the logical-delete flag.
 */
@Data
public class BaseEntity implements Serializable {

    /*创建人*/
    @TableField(fill = FieldFill.INSERT)
    private Long createBy;

    /*修改人*/
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Long modifyBy;

    /*创建时间*/
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    /*修改时间*/
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Date modifyTime;

    /*逻辑删除*/
    @TableLogic
    private Integer deleted;
}
