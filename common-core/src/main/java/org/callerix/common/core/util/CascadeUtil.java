/*
 * Fills in each item's cascadeText with the path of texts from its root down to itself, joined by
 * a connector. cascade first indexes items by key and links every item into its parent's children
 * list. It then walks breadth first from the root items, giving each child its parent's finished
 * path as a prefix. Items are changed in place and their children lists are cleared, so the list
 * stays flat; with "-", a11 under a1 under a ends as "a-a1-a11".
 */
package org.callerix.common.core.util;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson2.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.callerix.common.core.exception.BizException;

public class CascadeUtil {
    public static void main(String[] args) {
        List<CascadeItem> data = new ArrayList<>();
        CascadeItem a = new CascadeItem(1, 0, "a");
        data.add(a);
        CascadeItem a1 = new CascadeItem(2, 1,  "a1");
        data.add(a1);
        CascadeItem a2 = new CascadeItem(3, 1,  "a2");
        data.add(a2);
        CascadeItem a11 = new CascadeItem(4, 2,  "a11");
        data.add(a11);
        CascadeItem b = new CascadeItem(5, 0,  "b");
        data.add(b);

        cascade(data, "-");

        System.out.println(JSON.toJSONString(data));
    }

    /**
     * 数据级联
     *
     * @param data      数据
     * @param connector 连接串
     */
    public static void cascade(List<CascadeItem> data, String connector) {
        if (CollUtil.isEmpty(data)) {
            return;
        }
        Map<Object, CascadeItem> map = new HashMap<>();
        for (CascadeItem item : data) {
            map.put(item.getKey(), item);
        }
        try {
            for (CascadeItem item : data) {
                Object parentVal = item.getParentKey();
                if (!isRootNode(parentVal)) {
                    // Keys match by equals, so Integer 1 and Long 1 differ; an item whose parent
                    // is absent is never reached from a root and keeps an empty cascadeText.
                    CascadeItem parent = map.get(parentVal);
                    if (null != parent) {
                        if (null == parent.getChildren()) {
                            parent.setChildren(new ArrayList<>());
                        }
                        parent.getChildren().add(item);
                    }
                }
            }

            // Roots come from the map, so a root item whose key is repeated later in the list is
            // left out of the walk.
            List<CascadeItem> pool = map.values().stream().filter(row -> isRootNode(row.getParentKey())).collect(Collectors.toList());

            while (pool.size() > 0) {
                CascadeItem current = pool.remove(0);
                Object parentVal = current.getParentKey();
                String cascadeVal;
                if (isRootNode(parentVal)) {
                    cascadeVal = current.getText();
                } else {
                    // cascadeText already holds the parent's full path, copied in when the parent
                    // was taken from the queue, e.g. "a-a1" + "-" + "a11".
                    cascadeVal = current.getCascadeText() + connector + current.getText();
                }
                current.setCascadeText(cascadeVal);
                List<CascadeItem> children = current.getChildren();
                current.setChildren(null);
                if (CollUtil.isNotEmpty(children)) {
                    for (CascadeItem item : children) {
                        item.setCascadeText(cascadeVal);
                    }
                    pool.addAll(children);
                }
            }
        } catch (Exception e) {
            // Any failure while linking or walking is rethrown as a BizException carrying the
            // original message and cause.
            throw new BizException(e.getMessage(), e);
        }
    }

    /**
     * Null, a String that trims to "0", or an Integer or Long equal to 0 mark a root; any other
     * type, such as a Short 0, does not.
     */
    private static boolean isRootNode(Object parentValue) {
        if (null == parentValue) {
            return true;
        }
        if (parentValue instanceof String stringValue) {
            return stringValue.trim().equals("0");
        } else if (parentValue instanceof Integer intValue) {
            return intValue == 0;
        } else if (parentValue instanceof Long longValue) {
            return longValue == 0;
        }
        return false;
    }

    @Getter
    public static class CascadeItem {
        private final Object key;
        private final Object parentKey;
        private final String text;
        @Setter
        private String cascadeText = "";
        @Setter
        private List<CascadeItem> children;

        public CascadeItem(Object key, Object parentKey, String text) {
            this.key = key;
            this.parentKey = parentKey;
            this.text = text;

        }
    }
}
