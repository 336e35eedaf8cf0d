/*
 * Turns a flat list of ITreeNode items into a forest by matching each node's pid against other
 * nodes' id, then searches such a forest: finding a node by id, listing a node's descendant ids,
 * and finding the chain of nodes that leads to an id. buildTree links the given nodes in place
 * through addChild, and the lookups walk getChildren.
 */
package org.callerix.common.core.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import org.callerix.common.core.intefaces.ITreeNode;

public class TreeUtil {
    /**
     * 构建树
     * @param nodeList 树节点列表
     * @return 树列表
     * @param <T> 泛型
     */
    public static <T extends ITreeNode> List<T> buildTree(List<? extends ITreeNode> nodeList) {
        return buildTree(nodeList, false);
    }

    /**
     * 构建树
     * @param nodeList 树节点列表
     * @param cascade 为true时，父节点不存在且pid不为空、不为0的节点不作为根节点
     * @return 返回树列表
     * @param <T> 泛型
     */
    public static <T extends ITreeNode> List<T> buildTree(List<? extends ITreeNode> nodeList, boolean cascade) {
        List<T> tree = new ArrayList<>();

        if(CollUtil.isNotEmpty(nodeList)) {
            for (ITreeNode node : nodeList) {
                // Each node scans the whole list for its parent, so root selection is quadratic in
                // list size.
                ITreeNode pnode = CollUtil.findOne(nodeList, p -> ObjectUtil.equals(p.id(), node.pid()));
                // A node whose parent is absent becomes a root unless cascade is set; then only
                // pid null or "0" qualifies, e.g. pid 7 with no node 7 is dropped, along with its
                // descendants, since children are attached only below roots.
                if(pnode == null && (node.pid() == null || node.pid().toString().equals("0") || !cascade)) {
                    tree.add((T)node);
                }
            }
        }

        List<T> todoList = CollUtil.newArrayList(tree);
        // Breadth-first queue: each dequeued node adopts every list entry whose pid equals its id,
        // and those children are queued to receive their own.
        while (!todoList.isEmpty()) {
            T todoNode = todoList.get(0);
            todoList.remove(0);
            nodeList.forEach(node -> {
                if (ObjectUtil.equals(todoNode.id(), node.pid())) {
                    todoNode.addChild(node);
                    todoList.add((T) node);
                }
            });
        }

        return tree;
    }

    /**
     * 树列表中根据id查找一个树节点
     * @param nodeList 树列表
     * @param id id
     * @return 树节点
     * @param <T> 泛型
     */
    public static <T extends ITreeNode> T findOneById(List<? extends ITreeNode> nodeList, Object id) {
        T oneNode = null;
        if(CollUtil.isEmpty(nodeList)) {
            return oneNode;
        }

        for (ITreeNode node : nodeList) {
            // Depth-first in list order: a node's subtree is searched before its later siblings,
            // and the first match ends the loop.
            if (node.id().equals(id)) {
                oneNode = (T)node;
            } else if(CollUtil.isNotEmpty(node.getChildren())) {
                oneNode = (T)findOneById(node.getChildren(), id);
            }
            if(oneNode != null) {
                break;
            }
        }

        return oneNode;
    }

    /**
     * 获取子节点id列表
     * @param nodeList 树列表
     * @param id 树节点id
     * @param includeSelf 是否包含本身
     * @return id列表
     * @param <T> 树节点id类型
     */
    public static <T> List<T> getChildIds(List<? extends ITreeNode> nodeList, T id, boolean includeSelf) {
        List<T> childIds = new ArrayList<>();

        ITreeNode node = findOneById(nodeList, id);
        if(node != null) {
            if(includeSelf) {
                // Adds the id argument as passed, ahead of the descendants, which follow in
                // preorder.
                childIds.add(id);
            }

            addChildIds(node.getChildren(), childIds);
        }

        return childIds;
    }

    public static void addChildIds(List<ITreeNode> nodeList, List ids) {
        for (ITreeNode node : nodeList) {
            ids.add(node.id());
            if(CollUtil.isNotEmpty(node.getChildren())) {
                addChildIds(node.getChildren(), ids);
            }
        }
    }

    public static <T extends ITreeNode> List<T> findByPath(List<T> nodeList, Object targetId) {
        List<T> path = new ArrayList<>();

        if (findPath(path, nodeList, targetId)) {
            return path;
        } else {
            return null;
        }
    }

    private static <T extends ITreeNode> boolean findPath(List<T> pathList, List<T> nodeList, Object targetId) {
        if (CollUtil.isEmpty(nodeList)) {
            return false;
        }

        for (T node : nodeList) {
            if (targetId.equals(node.id())) {
                pathList.add(node);
                return true;
            }

            // The target goes in first and each ancestor is appended as the recursion unwinds, so
            // for A > B > C with target C the path is [C, B, A]; findByPath returns null when
            // nothing matches.
            if (findPath(pathList, node.getChildren(), targetId)) {
                pathList.add(node);
                return true;
            }

            if (CollUtil.isNotEmpty(pathList)) {
                pathList.remove(pathList.size() - 1);
            }
        }
        return false;
    }
}
