/*
 * Manual driver rather than an assertion test: it launches the app, then for each comma-separated
 * tap text looks for a matching view first on the newest fresh dialog and then on the current
 * screen, clicks it or presses Back, settles, and follows any activity that was started. A stack
 * of screens mirrors Android's back stack, so when a screen finishes, the one before it becomes
 * current again. The stale and toast fields remember what has already been reported, so each print
 * shows only new dialogs and toasts.
 */
package com.torvavel.sports4ptv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The README's start command, not a test: the default test command does not run it. Starts the
 * app at splash under Robolectric, follows the screens it opens and prints what each shows.
 * -Dtap="Sports list,OK,back" taps, in turn, the view showing each text (or described by it) on
 * the open dialog or screen; "back" presses Back.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * The latest dialog at the moment of a screen change; it belongs to the screen left behind, so
     * dialog() ignores it.
     */
    private Dialog stale;
    private Toast toast;

    @Test
    public void start() {
        Deque<Activity> back = new ArrayDeque<>();
        Activity screen = TestSupport.launchHome();
        print(screen);
        // With no tap property the split yields one empty entry, which is skipped, so the run only
        // prints the first screen.
        for (String text : System.getProperty("tap", "").split(",")) {
            text = text.trim();
            if (text.isEmpty()) continue;
            View view = dialog() == null ? null : find(dialog().getWindow().getDecorView(), text);
            if (view == null) view = find(root(screen), text);
            System.out.println("-- tap \"" + text + "\"" + (view == null && !text.equals("back") ? ": not shown" : ""));
            if (text.equals("back")) {
                screen.onBackPressed();
            } else if (view != null) {
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            }
            settle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Only an explicit intent for this app's own package becomes the new screen; other
            // intents, such as view or share, are printed instead.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(screen.getPackageName())) {
                // A finishing screen is not kept, so Back never returns to it.
                if (!screen.isFinishing()) back.push(screen);
                stale = ShadowDialog.getLatestDialog();
                screen = Robolectric.buildActivity(screenClass(next), next).setup().get();
                settle();
            } else if (next != null) {
                System.out.println("started: " + next.toUri(0));
                Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
                if (shared != null) System.out.println("  sharing: " + shared.toUri(0));
            } else if (screen.isFinishing() && !back.isEmpty()) {
                stale = ShadowDialog.getLatestDialog();
                screen = back.pop();
            }
            print(screen);
        }
    }

    private static void settle() {
        // Sixty TestSupport.step rounds run after every tap so the results of posted work appear
        // before printing.
        for (int i = 0; i < 60; i++) TestSupport.step();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog that is not the stale one counts.
        return dialog != null && dialog != stale && dialog.isShowing() ? dialog : null;
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : ""));
        printTexts(root(screen), "  ");
        if (dialog() != null) {
            System.out.println("  [dialog]");
            printTexts(dialog().getWindow().getDecorView(), "    ");
        }
        // Compared by identity with the last toast printed, so each toast is reported only once.
        if (ShadowToast.getLatestToast() != toast) System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        toast = ShadowToast.getLatestToast();
    }

    private static void printTexts(View view, String indent) {
        // Hidden views and their children are skipped, matching what the user sees.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + ((TextView) view).getText().toString().replace("\n", "\n" + indent));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i), indent);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        // A match is a TextView whose whole text equals the tap text, or any view whose content
        // description does.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)
                || text.equals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
