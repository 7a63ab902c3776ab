package com.galsario.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsario.platform.app.Injection;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.MobileCodeRq;
import com.galsario.platform.request.loginController.UserLoginRq;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as its user would under Robolectric: starts activities from the intents the app
 * itself sends, runs the main looper while the backend stand-in answers on other threads, and reads
 * what the screen shows.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the activity of the given intent and runs it to resumed. */
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Runs work posted during setup before the caller looks at the screen.
        idle();
        return controller.get();
    }

    /**
     * The next intent the given activity started, passing over the system's permission requests
     * (the home screen asks for the location after each refresh, at a time of its own).
     */
    public static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Permission requests are recorded as started activities with this action, and they are
        // skipped.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** The next intent the given activity started, left in place; permission requests are dropped. */
    public static Intent peekIntent(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).peekNextStartedActivity()) != null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // Removes each leading permission request from the queue, so the first real intent
            // stays at the head.
            shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** The next activity the given one started, started in turn. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = nextIntent(from);
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return start(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: answers come from other threads in real
     * time, and the looper's clock is moved on with it so delayed posts run too.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // A 20 s limit in real time.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Each pass moves the looper clock on by 20 ms so delayed posts come due; the sleep
            // below gives other threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked after idling, so at least one pass runs even when the condition already
            // holds. The timeout is checked only after a failed check.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree; only each view's
        // own flag is checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out and the rest are trimmed, so shows needs an exact match
            // with the trimmed text.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /**
     * Logs in as the given mobile through the app's own repository and user store (the SMS code is
     * read from the backend stand-in's log), as LoginVM does after a phone log-in.
     */
    public static User login(String mobile) throws Exception {
        GJRepository repository = Injection.provideDemoRepository();
        // The code request comes first, so the backend has a code logged for this mobile.
        // blockingFirst holds the test thread until each answer arrives.
        repository.post(new MobileCodeRq(mobile)).blockingFirst();
        GJResponse answer = repository.get(new UserLoginRq(mobile, TestBackend.get().lastSmsCode(mobile))).blockingFirst();
        User user = JsonResponse.getResponse(answer.responseBody.string(), answer.isShowToas).getBean(User.class, false);
        // Saved to the app's user store, so later screens see a logged-in user.
        GJUser.getCurrentUser().saveUserInfo(user);
        return user;
    }
}
