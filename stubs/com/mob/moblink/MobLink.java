// Stand-in for MobLink (com.mob.moblink): a plain stand-in with no Mob service. A link intent
// (one with a data uri) is handed to a SceneRestorable activity as a Scene of its path and query.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class MobLink {

    private MobLink() {
    }

    public static void updateNewIntent(Intent intent, Activity activity) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || !(activity instanceof SceneRestorable) || !uri.isHierarchical()) {
            return;
        }
        Scene scene = new Scene();
        scene.path = uri.getPath();
        for (String name : uri.getQueryParameterNames()) {
            scene.params.put(name, uri.getQueryParameter(name));
        }
        ((SceneRestorable) activity).onReturnSceneData(scene);
    }
}
