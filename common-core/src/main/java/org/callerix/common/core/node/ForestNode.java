/*
 * Tree node holding a Long id, a Long parent id and arbitrary content. id() and pid() expose the
 * ids as Object for the tree code, and Lombok generates the getters.
 */
package org.callerix.common.core.node;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.callerix.common.core.intefaces.ITreeNode;

/**
 * 森林节点
 */
@Getter
public class ForestNode implements ITreeNode<ForestNode> {

    private final Long id;

    private final Long parentId;

    /**
     * 节点内容
     */
    private final Object content;

    /**
     * Starts empty and mutable so that addChild can append to it.
     */
    private final List<ForestNode> children = new ArrayList<>();

    public ForestNode(Long id, Long parentId, Object content) {
        this.id = id;
        this.parentId = parentId;
        this.content = content;
    }

    @Override
    public Object id() {
        return id;
    }

    @Override
    public Object pid() {
        return parentId;
    }
}
