package org.callerix.common.core.intefaces;

/**
 * 系统内置菜单
 *
 */
public interface IEmbedMenu {
    /**
     * 菜单名称
     */
    String menuName();

    /**
     * 菜单编码
     */
    String menuCode();

    /**
     * 菜单上级编码
     */
    String menuPCode();

    /**
     * 菜单路径
     */
    String menuPath();

    /**
     * 排序
     */
    Integer orderNo();
}
