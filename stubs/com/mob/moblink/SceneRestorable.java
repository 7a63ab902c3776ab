// Stand-in for MobLink's SceneRestorable (com.mob.moblink): an activity that a link scene is restored to.
package com.mob.moblink;

public interface SceneRestorable {

    void onReturnSceneData(Scene scene);
}
