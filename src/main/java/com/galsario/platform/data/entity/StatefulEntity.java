/*
 * Wraps one mutable page-state code so that it can be passed around and updated in place. The
 * field is public as well as having a getter and setter.
 */
package com.galsario.platform.data.entity;

/**
 * 页面状态：0 空，1 内容，2 离线，3 加载中，4 错误，5 隐藏
 */
public class StatefulEntity {

    public int currentState;

    public StatefulEntity(int currentState) {
        this.currentState = currentState;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
}
