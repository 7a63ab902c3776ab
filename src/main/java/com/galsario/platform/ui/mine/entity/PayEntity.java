/*
 * Holds one pay option as two strings, an amount of money and a count; only money has a setter.
 */
package com.galsario.platform.ui.mine.entity;

public class PayEntity {

    public String money;
    public String count;

    public PayEntity(String money, String count) {
        super();
        this.money = money;
        this.count = count;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public String getCount() {
        return count;
    }
}
