/*
 * Defines the built-in system-administration menu as a tree of enum constants, read through
 * IEmbedMenu and marked with @EmbedMenu. Each constant's code is its own name() and its parent
 * code is the name of another constant, so the tree is rebuilt by matching menuPCode to menuCode,
 * with orderNo ranking siblings.
 */
package org.callerix.common.core.embed.menu;

import org.callerix.common.core.annotation.EmbedMenu;
import org.callerix.common.core.intefaces.IEmbedMenu;

/**
 * 基础功能菜单
 */
@EmbedMenu
public enum BaseEmbedMenuEnum implements IEmbedMenu {
    /**
     * System is the only entry whose parent code, "0", is not another constant's name; the entries
     * with an empty path (System, Base, BaseAppConfig, BaseMonitor) each have children and no
     * page.
     */
    System("0","系统管理","",999),
    /**
     * Parents are given as System.name() rather than a literal, which compiles only because each
     * parent is declared above its children; for example BaseEmbedDict → BaseDict → BaseAppConfig
     * → System.
     */
    Base(System.name(),"基础管理","",0),
    BaseUser(Base.name(),"用户管理","/base/baseUser/index",1),
    BaseOrg(Base.name(),"组织机构管理","/base/baseOrg/index",2),
    BaseDept(Base.name(),"部门管理","/base/baseDept/index",3),
    BaseMenu(Base.name(),"菜单管理","/base/baseMenu/index",4),
    BaseRole(Base.name(),"角色权限管理","/base/baseRole/index",5),
    BasePosition(Base.name(),"岗位管理","/base/basePosition/index",6),

    BaseAppConfig(System.name(),"应用配置","",8),
    BaseDict(BaseAppConfig.name(),"字典管理","/base/baseDict/index",1),
    BaseEmbedDict(BaseDict.name(),"内置字典","/base/baseDict/embedDict/index",0),
    BaseUserDict(BaseDict.name(),"业务字典","/base/baseDict/userDict/index",1),
    BaseParam(BaseAppConfig.name(),"系统参数配置","/base/baseParam/index",4),

    BaseMonitor(System.name(),"应用监控","",9),
    BaseLoginLog(BaseMonitor.name(),"登录日志","/base/baseLoginLog/index",2),
    BaseOptLog(BaseMonitor.name(),"操作日志","/base/baseOptLog/index",3),
    BaseCacheMonitor(BaseMonitor.name(),"缓存监控","/base/baseCacheMonitor/index",5),
    ;

    private String pCode;
    private String menuName;
    private String path;
    BaseEmbedMenuEnum(String pCode,String menuName,String path,Integer orderNo){
        this.pCode = pCode;
        this.menuName = menuName;
        this.path = path;
        this.orderNo=orderNo;
    }
    /**
     * This initializer runs before the constructor body, so each constant still ends up with the
     * orderNo passed to it.
     */
    private Integer orderNo=0;
    @Override
    public String menuName() {
        return menuName;
    }

    @Override
    public String menuCode() {
        return name();
    }

    @Override
    public String menuPCode() {
        return pCode;
    }

    @Override
    public String menuPath() {
        return path;
    }

    @Override
    public Integer orderNo() {
        return orderNo;
    }
}
