// Stand-in for Fetch2's MutableExtras: Extras that can be filled.
package com.tonyodev.fetch2core;

public class MutableExtras extends Extras {
    public void putString(String key, String value) {
        map.put(key, value);
    }
}
