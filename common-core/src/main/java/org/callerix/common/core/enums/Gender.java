/*
 * Gender dictionary entries, each returning its Chinese display label through text().
 */
package org.callerix.common.core.enums;

import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * 性别
 */
public enum Gender implements IEmbedDic {
    MALE("男"),
    FEMALE("女"),
    ;

    private String text;

    Gender(String text) {
        this.text = text;
    }

    @Override
    public String text() {
        return this.text;
    }
}
