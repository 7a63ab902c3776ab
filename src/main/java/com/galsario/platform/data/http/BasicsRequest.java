/*
 * Base for HTTP requests, which turns a request object into its query parameters. The public
 * instance fields of a subclass are read by reflection into an ordered name-to-string map. The
 * subclass names the endpoint, and a private two-flag array tells the caller whether to show the
 * server's message on success or on failure.
 */
package com.galsario.platform.data.http;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求基类：子类的 public 字段就是请求参数，getRequestUrl() 给出相对路径
 */
public abstract class BasicsRequest {

    //提示开关：[0] 成功时提示 msg，[1] 失败时提示 msg（非 public，不作为参数）
    private boolean[] showMsg = {false, true};

    public BasicsRequest() {
    }

    //相对于 baseUrl 的接口路径，例如 "music/findMusicDetail"
    public abstract String getRequestUrl();

    /**
     * Returns the array itself, not a copy, so a caller that writes into it changes this request's
     * flags.
     */
    public boolean[] isShowMsg() {
        return showMsg;
    }

    public void setShowMsg(boolean[] showMsg) {
        this.showMsg = showMsg;
    }

    /**
     * 以反射取出本类及父类的 public 实例字段作为参数（匿名子类也适用），值为 null 的字段不发送
     */
    public Map<String, String> getParams() {
        // Worked case: a subclass with public String id = "3" and public Integer page = null
        // yields {id=3}, because null fields are dropped and every other value goes through
        // String.valueOf.
        Map<String, String> params = new LinkedHashMap<>();
        // getFields returns only public fields, including those inherited from superclasses, so
        // private and protected fields are never parameters.
        for (Field f : getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            try {
                // Without this, a public field declared in a non-public subclass, such as an
                // anonymous one, could not be read from this package.
                f.setAccessible(true);
                Object value = f.get(this);
                if (value != null) {
                    params.put(f.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return params;
    }
}
