package com.galsario.platform.data.event;

/**
 * RxBus 事件：资料采集流程结束
 */
public class GatherFinish {
}
