/*
 * Builds a forest from a flat node list by delegating to TreeUtil.
 */
package org.callerix.common.core.node;

import java.util.List;

import org.callerix.common.core.util.TreeUtil;

/**
 * 森林节点归并
 */
public class ForestNodeMerger {

    /**
     * 将节点列表归并为森林，返回父id为0的根节点，子节点挂在各自的父节点下
     */
    public static List<ForestNode> merge(List<ForestNode> items) {
        // With true, TreeUtilTest shows that roots keep input order and orphans are dropped.
        return TreeUtil.buildTree(items, true);
    }
}
