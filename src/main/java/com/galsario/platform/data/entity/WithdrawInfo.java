/*
 * Holds both amounts as strings, so callers must parse them before doing any arithmetic.
 */
package com.galsario.platform.data.entity;

/**
 * 提现信息：可提现爱宝与基础爱宝
 */
public class WithdrawInfo {

    public String ai;
    public String baseAi;
}
