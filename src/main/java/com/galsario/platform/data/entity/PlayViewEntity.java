/*
 * Playback event carrying a state code and a float progress. The state constants are distinct (1
 * through 5, and 22), so a receiver can switch on currentState.
 */
package com.galsario.platform.data.entity;

public class PlayViewEntity {

    //播放开始 缓冲、播放中 ，播放结束
    public static final int STATE_STOP_LOADING = 22;//停止缓冲了
    public static final int STATE_PLAY = 1;//播放中
    public static final int STATE_START_LOADING = 2;//开始缓冲了
    public static final int STATE_ERROR = 3;//播放错误
    public static final int STATE_PAUSE = 4;//播放结束
    public static final int STATE_PLAY_PROGRESS = 5;//播放进度

    /**
     * Expected to hold one of the STATE_ constants; nothing here checks the value.
     */
    public int currentState;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Starts at 0 and changes only through setProgress or direct assignment, independently of the
     * state.
     */
    public float progress;//进度改变

    /**
     * Only the state is given here, so progress keeps its default of 0.
     */
    public PlayViewEntity(int currentState) {
        this.currentState = currentState;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    @Override
    public String toString() {
        return "PlayViewEntity{" +
                "currentState=" + currentState +
                ", progress=" + progress +
                '}';
    }
}
