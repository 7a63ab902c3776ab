// Stand-in for UpdateAppUtils 2.x's Md5CheckResultListener: whether the downloaded APK is signed
// like the installed app.
package listener;

public interface Md5CheckResultListener {
    void a(boolean isMatch);
}
