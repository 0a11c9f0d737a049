/*
 * Represents one dictionary entry as a label and value pair. Through TextProvider it gives
 * dictLabel to a wheel picker as the text to display. The chosen item's dictValue stays available
 * to code that needs the value.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * 字典项
 */
public class GetDictional implements Serializable, TextProvider {

    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    @Override
    public String provideText() {
        return dictLabel;
    }
}
