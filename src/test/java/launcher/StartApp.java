/*
 * Runs the app once as a single Robolectric test and stops at the first step whose input is
 * missing: with no email it ends after the launch screen, with no matching community button it
 * ends after the login reply, and a started screen without an accept button ends the loop. Every
 * click is followed by settle(), so queued main-thread work and backend replies land before the
 * next show(). Screens that the login activity starts are taken from its shadow one by one, and
 * their result is handed back to it. The backend is stopped in the finally block on every path,
 * early returns included.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenex.mylinknewrest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The start command (README): starts the backend stand-in, launches the manifest's launcher
 * activity under Robolectric, saves a screenshot of each screen to target/ and prints its texts.
 * With -Dstart.email, -Dstart.password, -Dstart.community and -Dstart.terms=accept|decline it
 * also types, taps and goes on as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Counts the screenshots taken so far. show() increments it before use, so one run writes
     * screen-1.png, screen-2.png and so on, and a later run overwrites them.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(8089);
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Takes the first match; get(0) throws IndexOutOfBoundsException when this package
            // declares no launcher activity.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            // setup() runs create, start, resume and visible, so the decor view is laid out and
            // has a size before show() draws it.
            Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get();
            // Kept apart because activity is reassigned in the loop, while the started intents and
            // the results belong to this first activity.
            Activity login = activity;
            show(activity);
            String email = System.getProperty("start.email");
            if (email == null) {
                return;
            }
            ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
            ((EditText) activity.findViewById(R.id.etPassword)).setText(System.getProperty("start.password", ""));
            activity.findViewById(R.id.btnLogin).performClick();
            settle();
            show(activity);
            String community = System.getProperty("start.community");
            // Searches the whole window for a Button whose label equals the property exactly,
            // including case.
            Button choice = community == null ? null : find(activity.getWindow().getDecorView(), community);
            if (choice == null) {
                return;
            }
            choice.performClick();
            settle();
            Intent next;
            // getNextStartedActivity removes each intent it returns, so the loop ends once every
            // screen the login activity asked for has been played.
            while ((next = shadowOf(login).getNextStartedActivity()) != null) {
                // Built from the intent itself, so its extras reach the new activity.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                settle();
                show(activity);
                if (activity.findViewById(R.id.btnAccept) == null) {
                    return;
                }
                // Any value other than exactly accept, a missing property included, declines.
                boolean accept = "accept".equals(System.getProperty("start.terms"));
                activity.findViewById(accept ? R.id.btnAccept : R.id.btnDecline).performClick();
                settle();
                System.out.println("Terms " + (accept ? "accepted" : "declined") + ", result " + shadowOf(activity).getResultCode());
                // Delivers the terms screen's result code to the login activity's onActivityResult
                // with no data intent, as the framework would when the screen finished.
                shadowOf(login).receiveResult(next, shadowOf(activity).getResultCode(), null);
                settle();
                show(login);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Runs pending main-looper tasks 100 times with 20 ms pauses, about 2 seconds in all, so that
     * network replies have time to arrive and their posted callbacks run. A reply slower than that
     * is not seen before the next step.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first in child order and returns the first match; null when no Button in the tree has
     * that exact label.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the width or height is 0, so the activity must be laid out
        // first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target/ does not exist,
        // FileOutputStream throws FileNotFoundException.
        String file = "target/screen-" + (++screen) + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        printTexts(root);
    }

    /**
     * isShown is false when the view or any ancestor is not visible, so whole hidden subtrees are
     * skipped. Buttons and EditTexts are TextViews, so their labels and typed text print too;
     * empty texts are left out.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
