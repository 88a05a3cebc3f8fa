/*
 * Helpers that every screen test uses to drive Robolectric. They click views and then run the main
 * looper, build the next activity from whatever intent the current one last started, and poll
 * background work until a condition holds. They also read the text of toasts and search view trees
 * by text or content description. The resource server is one static instance, started the first
 * time it is needed and then reused across tests in the same JVM.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import resapi.ResApiServer;

/** Drives the app's screens: waits for background work, follows started screens, finds views. */
public final class Screens {
    /**
     * Null until the first call to server(); after that it is never replaced.
     */
    private static ResApiServer server;

    private Screens() {
    }

    /** The local resource server, started once and named to the app through stk.res.base.url. */
    public static void server() throws Exception {
        // The first call starts the server from the JSON data file, and later calls do nothing, so
        // tests can call this at every start.
        if (server == null) {
            server = ResApiServer.start(new File("stubs/resapi/resdata.json"), 0);
            // The app is expected to read this property for its resource base URL, so it must be
            // set before any screen that fetches data starts.
            System.setProperty("stk.res.base.url", server.getBaseUrl());
        }
    }

    /**
     * Polls done up to 1000 times; each round sleeps 10 ms of real time for background threads and
     * then moves the main looper forward 10 ms, so the wait lasts at most about 10 seconds of both
     * real and looper time.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // Moves the paused main looper's clock forward, which runs callbacks that background
            // work has posted and any delayed tasks that are due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Checks once more after the loop, so a condition that became true during the last round
        // still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Idling after the click runs whatever the click posted to the main thread, so changes on
     * screen can be checked right away.
     */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        // setup drives the activity through create, start and resume until it is visible, so its
        // views and fragments exist when it returns.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The screen the given one started last, now running. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Each call takes one intent off the queue of started intents, so two calls in a row check
        // two separate launches.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The home screen on the given tab (0 templates, 1 tools, 2 mind maps). */
    public static HomeActivity home(int tab) {
        HomeActivity home = start(HomeActivity.class);
        // 0 picks templates and 1 picks tools; any other value, not just 2, picks the mind-map
        // tab.
        click(tab == 0 ? home.mDataBinding.tvTabHome : tab == 1 ? home.mDataBinding.tvTabTool : home.mDataBinding.tvTabMind);
        return home;
    }

    public static void clickItem(RecyclerView list, int position) {
        // The list only creates view holders after a measure and a layout pass, so without these
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The intent the screen offered to share through the system chooser. */
    public static Intent shared(Activity from) {
        // Throws away started intents that are not choosers, such as screens opened earlier, until
        // the chooser is found.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // The chooser carries the actual share intent as its EXTRA_INTENT.
        return intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The text of the latest toast (utilcode's toasts carry it in their own view). */
    public static String toast() {
        // Waits for any toast at all and then takes the first visible non-empty text in its view.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return texts(ShadowToast.getLatestToast().getView()).get(0);
    }

    /** Waits for a toast with this text (work in the background may toast later). */
    public static void waitToast(String text) {
        // toast() is read again on every round, so an older toast with other text keeps the wait
        // going until the expected one is shown.
        waitFor(() -> text.equals(toast()));
    }

    public static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        // Depth-first, in child order; hidden or empty TextViews are skipped, so what is returned
        // is what a user could read.
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE && ((TextView) root).length() > 0) {
            found.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** Views under root whose content description is the text. */
    public static List<View> described(View root, String text) {
        List<View> found = new ArrayList<>();
        // A view with no content description is compared as if its description were empty.
        if (text.contentEquals(root.getContentDescription() == null ? "" : root.getContentDescription())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(described(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }
}
