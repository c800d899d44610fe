package com.quararen;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.quararen.main.Framework.MatchMyMoney;
import com.quararen.main.Framework.State;
import com.quararen.main.PlayState.PlayState;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.List;
import java.util.Stack;

import javax.microedition.khronos.opengles.GL10;

/**
 * Starts the game from AndroidLauncher and does the GL thread's part: OpenGL is a mock, each frame
 * advances the main looper's clock by 16 ms, and touches are MotionEvents on the GL view, given in
 * world units on a 720 x 960 pixel screen. All tests share this one @Config, so one sandbox holds
 * libGDX's natives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public abstract class GameTest {

    static final int SCREEN_WIDTH = 720, SCREEN_HEIGHT = 960;
    static final float[] BILL_X = {10, 245, 480, 715};
    static final int[] BILL_VALUES = {1, 5, 10, 20};

    AndroidLauncher launcher;
    private AndroidGraphics graphics;
    private final GL10 gl10 = mock(GL10.class);
    private long downTime;

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) launcher.getGraphics();
        // stubOnly records no calls, which keeps memory flat over thousands of mocked frames.
        Gdx.gl = Gdx.gl20 = mock(GL20.class, withSettings().stubOnly().defaultAnswer(invocation -> {
            switch (invocation.getMethod().getName()) {
                case "glCreateShader":
                case "glCreateProgram":
                    // A nonzero id, since 0 means the shader or program could not be made.
                    return 1;
                case "glGetShaderiv":
                case "glGetProgramiv":
                    int query = invocation.getArgument(1);
                    // Only the compile and link queries report success; every other status reads
                    // 0.
                    boolean status = query == GL20.GL_COMPILE_STATUS || query == GL20.GL_LINK_STATUS;
                    ((IntBuffer) invocation.getArgument(2)).put(0, status ? 1 : 0);
                    return null;
                case "glGetString":
                    return "";
                default:
                    return RETURNS_DEFAULTS.answer(invocation);
            }
        }));
        graphics.onSurfaceChanged(gl10, SCREEN_WIDTH, SCREEN_HEIGHT);
        frames(1);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            // The clock moves first, so each frame sees a 16 ms step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            graphics.onDrawFrame(gl10);
            // Runs what the frame posted to the main looper, such as a finished ad load.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void seconds(float seconds) {
        // 1.1 s gives round(68.75) = 69 frames, about 1.104 s.
        frames(Math.round(seconds / 0.016f));
    }

    private void touch(int action, float worldX, float worldY) {
        if (action == MotionEvent.ACTION_DOWN)
            downTime = SystemClock.uptimeMillis();
        float x = worldX * SCREEN_WIDTH / MatchMyMoney.WIDTH;
        // Screen y grows downward and world y upward: world y HEIGHT maps to pixel row 0.
        float y = (MatchMyMoney.HEIGHT - worldY) * SCREEN_HEIGHT / MatchMyMoney.HEIGHT;
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frames(1);
    }

    void tap(float worldX, float worldY) {
        touch(MotionEvent.ACTION_DOWN, worldX, worldY);
        touch(MotionEvent.ACTION_UP, worldX, worldY);
    }

    /** Presses at (x, fromY), moves to each later point in turn, and lets go at the last. */
    void drag(float x, float fromY, float... to) {
        touch(MotionEvent.ACTION_DOWN, x, fromY);
        // Points come in x, y pairs; at least one pair is needed or the release below reads out of
        // range.
        for (int i = 0; i < to.length; i += 2)
            touch(MotionEvent.ACTION_MOVE, to[i], to[i + 1]);
        touch(MotionEvent.ACTION_UP, to[to.length - 2], to[to.length - 1]);
    }

    /** Slides bill number i from its middle to the top of the screen. */
    void slideBill(int i) {
        // 100 to the right of a bill's x is its middle; y 1100 is past the top.
        float x = BILL_X[i] + 100;
        drag(x, 250, x, 1100);
    }

    /** Waits for the target to finish counting up, then slides bills until the money matches. */
    void matchTarget() {
        seconds(1.1f);
        // Largest bill first; with a 1 bill last, every gap closes exactly, e.g. 37 pays 20, 10,
        // 5, 1, 1.
        for (int i = BILL_VALUES.length - 1; i >= 0; i--)
            while (PlayState.neededMoney - PlayState.playerMoney >= BILL_VALUES[i]) {
                int money = PlayState.playerMoney;
                slideBill(i);
                assertEquals(money + BILL_VALUES[i], PlayState.playerMoney);
            }
    }

    /** Taps a button that changes the screen and lets the fade, about 13 frames, finish. */
    void tapThroughFade(float worldX, float worldY) {
        tap(worldX, worldY);
        // 14 frames outlast the fade's 13.
        frames(14);
    }

    /** Taps the play button of the screen on top, then the start area of the new round. */
    void startRound(float playX, float playY) {
        tapThroughFade(playX, playY);
        tap(480, 550);
    }

    @SuppressWarnings("unchecked")
    Stack<State> screens() {
        Object gsm = field(launcher.getApplicationListener(), "gsm");
        return (Stack<State>) field(gsm, "states");
    }

    State screen() {
        return screens().peek();
    }

    /**
     * getDeclaredField looks only at the owner's own class, not at its superclasses.
     */
    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int logs(String tag, String start) {
        int count = 0;
        // The log holds everything since the test began, so counts are totals.
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        for (ShadowLog.LogItem item : items)
            if (item.msg.startsWith(start))
                count++;
        return count;
    }
}
