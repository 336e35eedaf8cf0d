/*
 * Turns a flat list of arbitrary objects into JSONObject trees. keyMap, parentKeyMap and titleMap
 * name the source fields, and the label setters name the output keys. tree() reads those fields by
 * reflection in one pass and stores the original object under "data". It links each item into its
 * parent's children list, creating an empty placeholder when the parent has not been seen yet. The
 * returned roots are the entries whose parent key is not itself a key in the map.
 */
package org.callerix.common.core.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ReflectUtil;

import com.alibaba.fastjson2.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.callerix.common.core.exception.BizException;

public class TreeBuilder {

    public static TreeBuilder builder() {
        return new TreeBuilder();
    }

    private static final String KEY_LABEL = "key";
    private static final String PARENT_KEY_LABEL = "parentKey";
    private static final String TITLE_LABEL = "title";
    private static final String CHILDREN_LABEL = "children";

    private String keyLabel = KEY_LABEL;
    private String parentKeyLabel = PARENT_KEY_LABEL;
    private String titleLabel = TITLE_LABEL;
    private String childrenLabel = CHILDREN_LABEL;

    private String keyMap;
    private String parentKeyMap;
    private String titleMap;
    private List<?> data;

    private RootNodeParentKeyType rootNodeParentKeyType = RootNodeParentKeyType.ZERO;

    private boolean isNotRewriteAttrNames;

    public List<?> tree() {
        // Labels are overwritten with the source field names on every call, so label setters are
        // ignored in this mode, except childrenLabel.
        if (isNotRewriteAttrNames) {
            keyLabel = keyMap;
            parentKeyLabel = parentKeyMap;
            titleLabel = titleMap;
        }

        if (CollUtil.isEmpty(data)) {
            return Collections.emptyList();
        }

        Map<Object, JSONObject> map = new LinkedHashMap<>();
        try {
            for (Object obj : data) {
                // Fields declared on the runtime class and on its superclasses are read.
                Field[] fields = ReflectUtil.getFields(obj.getClass());
                JSONObject item = new JSONObject();
                for (Field field : fields) {
                    // A null keyMap matches no field, so no item gets a key and tree() returns an
                    // empty list.
                    if (field.getName().equals(keyMap)) {
                        field.setAccessible(true);
                        item.put(keyLabel, field.get(obj));
                    }
                    if (field.getName().equals(parentKeyMap)) {
                        field.setAccessible(true);
                        item.put(parentKeyLabel, field.get(obj));
                    }
                    if (field.getName().equals(titleMap)) {
                        field.setAccessible(true);
                        item.put(titleLabel, field.get(obj));
                    }
                }
                // The original object is always stored under the fixed name "data", overwriting
                // any label also named "data".
                item.put("data", obj);

                if (item.containsKey(keyLabel)) {
                    Object key = item.get(keyLabel);
                    // The entry may be a placeholder made when a child came first; its children
                    // list moves onto the real item. A repeated key replaces the earlier item,
                    // which stays in its parent's children.
                    if (map.containsKey(key)) {
                        JSONObject exists = map.get(key);
                        item.put(childrenLabel, exists.get(childrenLabel));
                    }

                    map.put(key, item);
                    Object parentKey = item.get(parentKeyLabel);
                    // In ZERO mode the parent key is parsed as a long, so a non-numeric value such
                    // as "x" throws and surfaces as a BizException.
                    if (!isRootNode(parentKey)) {
                        if (!map.containsKey(parentKey)) {
                            // If this parent never appears, the placeholder has no parent key and
                            // comes back as a root holding only children, e.g. {children:[item 5]}
                            // when parent 9 is missing.
                            map.put(parentKey, new JSONObject());
                        }
                        JSONObject parent = map.get(parentKey);

                        if (!parent.containsKey(childrenLabel)) {
                            parent.put(childrenLabel, new ArrayList<JSONObject>());
                        }

                        List<JSONObject> children = (List<JSONObject>) parent.get(childrenLabel);
                        children.add(item);
                    }
                }
            }
            // Example: A(key 1, parent 0) and B(key 2, parent 1) give {1: A with children [B], 2:
            // B}; only A's parent is not a key, so the result is [A].
            return map.values().stream().filter(
                            jsonObject -> !map.containsKey(jsonObject.get(parentKeyLabel))
                    )
                    .collect(Collectors.toList());
        } catch (Exception e) {
            throw new BizException(e.getMessage(), e);
        }
    }

    public TreeBuilder useData(List<?> data) {
        this.data = data;
        return this;
    }

    public TreeBuilder keyMap(String keyMap) {
        this.keyMap = keyMap;
        return this;
    }

    public TreeBuilder parentKeyMap(String parentKeyMap) {
        this.parentKeyMap = parentKeyMap;
        return this;
    }

    public TreeBuilder titleMap(String titleMap) {
        this.titleMap = titleMap;
        return this;
    }

    public TreeBuilder keyLabel(String keyLabel) {
        this.keyLabel = keyLabel;
        return this;
    }

    public TreeBuilder parentKeyLabel(String parentKeyLabel) {
        this.parentKeyLabel = parentKeyLabel;
        return this;
    }

    public TreeBuilder titleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
        return this;
    }

    public TreeBuilder childrenLabel(String childrenLabel) {
        this.childrenLabel = childrenLabel;
        return this;
    }

    public TreeBuilder rootNodeParentKeyType(RootNodeParentKeyType type) {
        this.rootNodeParentKeyType = type;
        return this;
    }

    public TreeBuilder notRewriteAttrName() {
        isNotRewriteAttrNames = true;
        return this;
    }

    private boolean isRootNode(Object parentValue) {
        if (null == parentValue) {
            return true;
        }

        if (this.rootNodeParentKeyType == RootNodeParentKeyType.ZERO) {
            return Long.parseLong(parentValue.toString()) == 0L;
        }

        return false;
    }

    /**
     * NULL makes only a null parent key a root marker; a parent key of 0 then gets a placeholder
     * that is returned as the root.
     */
    public enum RootNodeParentKeyType {
        NULL,
        ZERO;
    }
}
