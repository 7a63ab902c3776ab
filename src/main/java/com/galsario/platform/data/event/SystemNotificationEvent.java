package com.galsario.platform.data.event;

/**
 * RxBus 事件：收到系统通知
 */
public class SystemNotificationEvent {
}
