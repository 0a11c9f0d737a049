/*
 * Represents one sub-event option. gameEventName is what provideText returns for display in a
 * wheel picker through TextProvider. gameEventId is a boxed Integer, so it can be null when
 * absent. Unboxing a null id into an int throws NullPointerException.
 */
package com.hn.ucc.mvp.model.entity.responsebodyZsb;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * 赛事子项目
 */
public class GetRacesOption implements Serializable, TextProvider {

    private Integer gameEventId;
    private String gameEventName;

    public Integer getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(Integer gameEventId) {
        this.gameEventId = gameEventId;
    }

    public String getGameEventName() {
        return gameEventName;
    }

    public void setGameEventName(String gameEventName) {
        this.gameEventName = gameEventName;
    }

    @Override
    public String provideText() {
        return gameEventName;
    }
}
