package com.galsario.platform.data.event;

/**
 * RxBus 事件：显示新手引导
 */
public class ShowGuideEvent {
}
