/*
 * An empty public class that declares no fields or methods.
 */
package com.android.pay.alipay;

public class SignUtils {
}
