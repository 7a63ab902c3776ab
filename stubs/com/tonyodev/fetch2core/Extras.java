// Stand-in for Fetch2's Extras: string key/value pairs kept with a download.
package com.tonyodev.fetch2core;

import java.util.HashMap;
import java.util.Map;

public class Extras {
    protected final Map<String, String> map = new HashMap<>();

    public String getString(String key, String defaultValue) {
        String value = map.get(key);
        return value != null ? value : defaultValue;
    }

    public Map<String, String> getMap() {
        return new HashMap<>(map);
    }
}
