// Stand-in for UpdateAppUtils 2.x's UpdateConfig: a forces the update (no way to dismiss the
// dialog), b checks the downloaded APK's signature, a(int) is the icon shown with the dialog.
package model;

public class UpdateConfig {
    boolean force;
    boolean needCheckMd5;
    int notifyImgRes;

    public void a(boolean force) {
        this.force = force;
    }

    public void b(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public void a(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isNeedCheckMd5() {
        return needCheckMd5;
    }

    public int getNotifyImgRes() {
        return notifyImgRes;
    }
}
