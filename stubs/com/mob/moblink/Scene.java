// Stand-in for MobLink's Scene (com.mob.moblink): the path and parameters of a restored link.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {

    public String path;
    public HashMap<String, Object> params = new HashMap<>();

    public HashMap<String, Object> getParams() {
        return params;
    }
}
