/*
 * Tree node: a node id and a parent id for linking, and a children list that addChild appends to.
 */
package org.callerix.common.core.intefaces;

import java.util.List;

/**
 * 树节点
 *
 */
public interface ITreeNode<T> {
    /**
     * 节点id
     */
    Object id();

    /**
     * 父节点id
     */
    Object pid();

    /**
     * 子节点列表
     */
    List<T> getChildren();

    /**
     * 添加子节点
     */
    default void addChild(T child) {
        // getChildren must return a mutable, non-null list for this to work.
        getChildren().add(child);
    }
}
