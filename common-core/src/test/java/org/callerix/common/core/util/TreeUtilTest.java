/*
 * Exercises the tree helpers on small id/parent-id lists. It covers TreeUtil building, searching
 * and walking, ForestNodeMerger nesting, TreeBuilder mapping fields into JSON nodes, and
 * CascadeUtil joining ancestor texts.
 */
package org.callerix.common.core.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import com.alibaba.fastjson2.JSONObject;

import org.callerix.common.core.entity.MenuRouterVo;
import org.callerix.common.core.node.ForestNode;
import org.callerix.common.core.node.ForestNodeMerger;
import org.junit.jupiter.api.Test;

class TreeUtilTest {

    /**
     * A menu with only its id and parent id set; 0 serves as the root parent id.
     */
    private static MenuRouterVo menu(long id, long pid) {
        return new MenuRouterVo().setMenuId(id).setMenuPid(pid);
    }

    @Test
    void buildsFindsAndWalksTree() {
        // 1 > 2 > 3, 1 > 4, root 5; 6 hangs under a missing parent
        List<MenuRouterVo> tree = TreeUtil.buildTree(List.of(menu(3, 2), menu(1, 0), menu(2, 1), menu(4, 1), menu(5, 0), menu(6, 9)), true);

        // Roots keep input order even though 3 is listed before its parent; 6, whose parent 9 is
        // absent, is dropped when the second argument is true.
        assertThat(tree).extracting(MenuRouterVo::getMenuId).containsExactly(1L, 5L);
        assertThat(tree.get(0).getChildren()).extracting(MenuRouterVo::getMenuId).containsExactly(2L, 4L);
        MenuRouterVo three = TreeUtil.findOneById(tree, 3L);
        assertThat(three.getMenuPid()).isEqualTo(2L);
        // The dropped orphan cannot be found in the built tree.
        assertThat(TreeUtil.<MenuRouterVo>findOneById(tree, 6L)).isNull();
        // Ids come depth-first from node 1: 1, then 2, its child 3, then 4; false leaves out 1
        // itself.
        assertThat(TreeUtil.getChildIds(tree, 1L, true)).containsExactly(1L, 2L, 3L, 4L);
        assertThat(TreeUtil.getChildIds(tree, 1L, false)).containsExactly(2L, 3L, 4L);
        // The path runs from the node up to the root; an id that is not in the tree gives null.
        assertThat(TreeUtil.findByPath(tree, 3L)).extracting(MenuRouterVo::getMenuId).containsExactly(3L, 2L, 1L);
        assertThat(TreeUtil.findByPath(tree, 42L)).isNull();
        // without cascade an orphan becomes a root
        assertThat(TreeUtil.buildTree(List.of(menu(1, 0), menu(6, 9)))).hasSize(2);
    }

    @Test
    void forestNodeMergerNestsUnderRoots() {
        List<ForestNode> roots = ForestNodeMerger.merge(List.of(new ForestNode(2L, 0L, "2"), new ForestNode(4L, 2L, "4"),
            new ForestNode(1L, 0L, "1"), new ForestNode(10L, 4L, "10")));

        // Roots 2 and 1 come out in input order; 10 sits under 4, which sits under 2.
        assertThat(roots).extracting(ForestNode::getId).containsExactly(2L, 1L);
        assertThat(roots.get(0).getChildren().get(0).getChildren()).extracting(ForestNode::getContent).containsExactly("10");
    }

    @Test
    void treeBuilderMapsFieldsAndNestsChildren() {
        // keyMap and parentKeyMap name the item fields used for linking; titleMap names the item
        // field whose value appears under title in each node.
        List<?> tree = TreeBuilder.builder().useData(List.of(new CascadeUtil.CascadeItem(3, 0, "b"), new CascadeUtil.CascadeItem(2, 1, "a1"),
                new CascadeUtil.CascadeItem(1, 0, "a")))
            .keyMap("key").parentKeyMap("parentKey").titleMap("text").tree();

        // roots keep the order of the data
        assertThat(tree).extracting(node -> ((JSONObject) node).get("key")).containsExactly(3, 1);
        JSONObject root = (JSONObject) tree.get(1);
        assertThat(root).containsEntry("key", 1).containsEntry("title", "a");
        // Children are nested under the children key; root 1 has the single child a1.
        assertThat((List<Map<String, Object>>) root.get("children")).singleElement().extracting(m -> m.get("title")).isEqualTo("a1");
        // the fields may be declared on a superclass of the item
        assertThat(TreeBuilder.builder().useData(List.of(new CascadeUtil.CascadeItem(1, 0, "a") {})).keyMap("key").parentKeyMap("parentKey").tree())
            .singleElement().extracting(node -> ((JSONObject) node).get("key")).isEqualTo(1);
    }

    @Test
    void cascadeJoinsAncestorTexts() {
        CascadeUtil.CascadeItem a11 = new CascadeUtil.CascadeItem(4, 2, "a11");
        List<CascadeUtil.CascadeItem> data = List.of(a11, new CascadeUtil.CascadeItem(1, 0, "a"), new CascadeUtil.CascadeItem(2, 1, "a1"));

        // Item 4 is listed before its ancestors, so the joining does not depend on parent-first
        // order.
        CascadeUtil.cascade(data, "-");

        // Texts join from the root down: a, a1 and a11, separated by -.
        assertThat(a11.getCascadeText()).isEqualTo("a-a1-a11");
        // No children lists are left on the items afterwards.
        assertThat(data).allMatch(item -> item.getChildren() == null);
    }
}
