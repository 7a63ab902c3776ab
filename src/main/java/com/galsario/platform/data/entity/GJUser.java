/*
 * Keeps the logged-in user in the SPUtils store named "GJUser" under the key "user". To save, a
 * User is Java-serialized, its bytes read as ISO-8859-1 text and URL-encoded; reading reverses
 * these steps. The static userInfo caches the last user read or saved, and getCurrentUser re-reads
 * storage on each call. partUpdata changes one public User field by reflection and writes the
 * whole user back, while logout empties both cache and store.
 */
package com.galsario.platform.data.entity;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;

import me.goldze.mvvmhabit.utils.SPUtils;

public class GJUser {

    public static GJUser mInstance;
    /**
     * Shared by every instance; the constructor, refresh, saveUserInfo and logout each overwrite
     * it.
     */
    public static User userInfo;
    //存储的用户信息的名字
    public static final String SAVE_NAME = "GJUser";


    /**
     * Constructing an instance reloads the static cache from storage.
     */
    public GJUser() {
        userInfo = readUser();
    }

    /**
     * Creates the single instance under the class lock, then calls refresh so userInfo matches
     * storage at return time.
     */
    public static GJUser getCurrentUser() {
        if (mInstance == null) {
            synchronized (GJUser.class) {
                if (mInstance == null) {
                    mInstance = new GJUser();
                }
            }
        }
        mInstance.refresh();
        return mInstance;
    }

    public static User getUser() {
        // Returns null when nothing is saved or the stored text cannot be read back.
        getCurrentUser().refresh();
        return getCurrentUser().getUserInfo();
    }


    private User deSerialization(String string) throws IOException,
            ClassNotFoundException {
        String redStr = string;
        // Undoes serialize: URL-decodes with UTF-8, then maps each char back to one byte with
        // ISO-8859-1 before reading the object.
        redStr = URLDecoder.decode(redStr, "UTF-8");
        ByteArrayInputStream bais = new ByteArrayInputStream(
                redStr.getBytes("ISO-8859-1"));

        ObjectInputStream ois = new ObjectInputStream(bais);
        // A stored object of another class makes this cast throw ClassCastException, which
        // readUser does not catch.
        User user = (User) ois.readObject();
        ois.close();
        bais.close();
        return user;
    }

    private String serialize(User user) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        ObjectOutputStream oos = new ObjectOutputStream(baos);

        oos.writeObject(user);

        // ISO-8859-1 turns each byte into one char in 0–255, so arbitrary bytes survive as text.
        // URL encoding then yields a plain string for the store.
        String serStr = baos.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");

        oos.close();
        baos.close();

        return serStr;
    }

    //修改_P的值，pName 数据名称，p 数据值，只有这两个相匹配时才能更新，否则不更新
    //避免跨类型修改值时出现异常
    public static void partUpdata(String pName, Object p) {
        try {

            // A blank name or a null value returns at once without touching storage.
            if (TextUtils.isEmpty(pName) || p == null) {
                return;
            }

            // Starts from the stored copy, not the cached userInfo, so the change is applied to
            // what is saved.
            User user = getCurrentUser().readUser();

            //如果没有找到用户信息，直接放弃
            if (user == null) {
                return;
            }

            //用来记录用户信息是否更新成功
            boolean upSus = false;

            //遍历传递进来的数据名称，是否在可修改范围内
            Field fList[] = user.getClass().getFields();
            // getFields returns only public fields, serialVersionUID included. The first matching
            // name gets the value.
            for (Field f : fList) {

                //如果这一条属性的名称与传递进来的相同
                if (pName.equals(f.getName())) {
                    //开启属性的访问权限
                    f.setAccessible(true);
                    // A value of the wrong type, e.g. an Integer for the String nickname, makes
                    // set throw IllegalArgumentException. That jumps to the outer catch, so
                    // nothing is saved.
                    try {
                        //修改属性的值
                        f.set(user, p);
                        f.setAccessible(false);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Set even when set threw IllegalAccessException, in which case the user is
                    // saved with the field unchanged.
                    upSus = true;
                }

            }
            if (upSus) {
                // saveUserInfo also replaces the static cache with this user.
                getCurrentUser().saveUserInfo(user);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public User getUserInfo() {
        return userInfo;
    }

    //退出登录
    public void logout() {
        userInfo = null;
        // Clears every key in the GJUser store, not only "user".
        SPUtils.getInstance(SAVE_NAME).clear();
    }

    //从本地读取用户信息
    public User readUser() {
        // An empty default stands for no saved user, and null is returned in that case.
        String user = SPUtils.getInstance(SAVE_NAME).getString("user", "");
        User userInfo = null;
        if (user != null && !user.equals("")) {
            try {
                // An IOException is printed and leaves userInfo null, and ClassNotFoundException
                // returns null directly, so either failure yields null.
                userInfo = deSerialization(user);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
        return userInfo;
    }

    /**
     * Replaces the static cache with the stored value, which may be null.
     */
    public User refresh() {
        userInfo = readUser();
        return userInfo;
    }

    //保存用户资料，在这之前一定要保证你的用户信息不为空、否则不会存储
    public boolean saveUserInfo(User userInfo) {
        if (userInfo == null) {
            return false;
        }
        try {
            User user = readUser();
            // Serialization failures fall to the catch below and return false, leaving both
            // storage and cache unchanged.
            String user1 = serialize(userInfo);
            SPUtils.getInstance(SAVE_NAME).put("user", user1);
            // The cache changes only after the write has been issued, so it never holds an unsaved
            // user.
            GJUser.userInfo = userInfo;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
