/*
 * Pairs an integer code, which tells receivers what a message is for, with an object of any type
 * posted through RxBus. Both fields are public and can be changed.
 */
package com.galsario.platform.data.entity;

/**
 * RxBus 消息：code 区分用途，obj 为携带的数据
 */
public class RxBusContainer<T> {

    public int code;
    public T obj;

    public RxBusContainer(int code, T obj) {
        this.code = code;
        this.obj = obj;
    }

    public int getCode() {
        return code;
    }

    public T getObj() {
        return obj;
    }
}
