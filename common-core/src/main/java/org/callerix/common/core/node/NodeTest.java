/*
 * Demonstrates ForestNodeMerger.merge on a hand-built list. Ten ForestNode values, each made from
 * two Long numbers and a text label, are collected in order and merged. Each element of the
 * returned list is then printed as one JSON line through JsonUtil.toJson.
 */
package org.callerix.common.core.node;

import java.util.ArrayList;
import java.util.List;

import org.callerix.common.core.util.JsonUtil;

public class NodeTest {
    public static void main(String[] args) {
        List<ForestNode> list = new ArrayList<>();
        list.add(new ForestNode(1L, 0L, "1"));
        list.add(new ForestNode(2L, 0L, "2"));
        list.add(new ForestNode(3L, 1L, "3"));
        list.add(new ForestNode(4L, 2L, "4"));
        list.add(new ForestNode(5L, 3L, "5"));
        list.add(new ForestNode(6L, 4L, "6"));
        list.add(new ForestNode(7L, 3L, "7"));
        list.add(new ForestNode(8L, 5L, "8"));
        list.add(new ForestNode(9L, 6L, "9"));
        list.add(new ForestNode(10L, 9L, "10"));
        List<ForestNode> roots = ForestNodeMerger.merge(list);
        roots.forEach(node -> System.out.println(JsonUtil.toJson(node)));
    }
}
