/*
 * Pairs an Integer id with a name and supplies that name as the text a wheel view shows for this
 * item.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

public class GetRacesLevel implements Serializable, TextProvider {

    /**
     * Integer, so it stays null until set; unboxing it to int before then throws
     * NullPointerException.
     */
    private Integer gameGradeId;

    public Integer getGameGradeId() {
        return gameGradeId;
    }

    public void setGameGradeId(Integer gameGradeId) {
        this.gameGradeId = gameGradeId;
    }

    public String getGameGradeName() {
        return gameGradeName;
    }

    public void setGameGradeName(String gameGradeName) {
        this.gameGradeName = gameGradeName;
    }

    private String gameGradeName;

    @Override
    public String provideText() {
        return gameGradeName;
    }
}
