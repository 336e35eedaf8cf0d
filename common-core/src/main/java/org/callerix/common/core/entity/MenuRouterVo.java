/*
 * Menu node with chained setters; id() and pid() return menuId and menuPid, so ITreeNode code can
 * nest nodes under their parents through children.
 */
package org.callerix.common.core.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.callerix.common.core.intefaces.ITreeNode;

@Setter
@Accessors(chain = true)
@Getter
public class MenuRouterVo implements ITreeNode<MenuRouterVo> {
    private Long menuId;
    private Long menuPid;
    private String code;
    private String path;
    private String title;
    private String icon;
    private Integer sort;
    private String link;
    private String openType;
    /**
     * Starts as an empty list, so a new node can take children without a null check.
     */
    private List<MenuRouterVo> children = new ArrayList<>();
    private Long topicPageId;
    private Long relatedPageId;

    @Override
    public Object id() {
        return this.menuId;
    }

    @Override
    public Object pid() {
        return this.menuPid;
    }
}
