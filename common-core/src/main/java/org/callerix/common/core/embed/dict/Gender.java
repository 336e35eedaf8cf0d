/*
 * Built-in dictionary of genders with two constants, MALE and FEMALE. Each returns its Chinese
 * label through text().
 */
package org.callerix.common.core.embed.dict;

import org.callerix.common.core.annotation.EmbedDict;
import org.callerix.common.core.intefaces.IEmbedDic;

/**
 * @description: 性别
 **/
@EmbedDict("性别")
public enum Gender implements IEmbedDic {
    
    // @formatter:off
    MALE("男"),
    FEMALE("女");
    // @formatter:on
    
    private String text;
    /**
     * Stores the label once per constant when the enum class initialises.
     */
    Gender(String text) {
        this.text = text;
    }
    
    @Override
    public String text() {
        return text;
    }
}
