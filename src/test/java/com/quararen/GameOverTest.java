/*
 * Plays rounds to the game-over screen with the GameTest helpers. It checks each mode's best score
 * in the "Money" preferences, the overlay that marks a new best, and the screen's buttons. It also
 * checks how often play again shows an interstitial ad, counted from log lines taken before and
 * after each tap.
 */
package com.quararen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.quararen.main.GameOver.GameOverState;
import com.quararen.main.MainMenu.MainMenuState;
import com.quararen.main.PlayState.PlayState;

import org.junit.Test;

public class GameOverTest extends GameTest {

    /** Matches target after target until one is above the given amount. */
    private void raiseTargetAbove(int amount) {
        while (PlayState.neededMoney <= amount) {
            assertTrue(screen() instanceof PlayState);
            matchTarget();
            seconds(1.1f);
        }
    }

    /** Lets the target finish counting up and the clock run out, and returns the score shown. */
    private int loseRound() {
        // 8.6 s outlasts a normal round's clock, which PlayTest sees end 7.5 s after a match.
        seconds(8.6f);
        assertTrue(screen() instanceof GameOverState);
        return (Integer) field(screen(), "score");
    }

    private String overlay() {
        Texture overlay = (Texture) field(screen(), "overlay");
        return ((FileTextureData) overlay.getTextureData()).getFileHandle().name();
    }

    private Preferences prefs() {
        return Gdx.app.getPreferences("Money");
    }

    private int adsShown() {
        return logs("InterstitialAd", "shown");
    }

    /** Taps "play again", starts the round and says whether the tap showed an ad. */
    private boolean playAgainShowsAd() {
        int shown = adsShown();
        startRound(480, 330);
        // (480, 330) is play again, and only a rise in the shown count means this tap showed an
        // ad.
        return adsShown() > shown;
    }

    /** The play count outlives a test: plays until an ad shows, which starts the count again. */
    private void playUntilAnAdShows() {
        for (int games = 0; !playAgainShowsAd(); games++) {
            // Fails if five taps in a row show no ad, since ads come every third tap.
            assertTrue(games < 4);
            loseRound();
        }
    }

    /** Taps "menu" on the game-over screen, then the menu's mode button. */
    private void backToMenuInLightningMode() {
        tapThroughFade(480, 180);
        tap(480, 300);
    }

    @Test
    public void gameOverKeepsTheBestScoreAndItsButtonsWork() {
        startRound(480, 580);
        int first = loseRound();
        assertEquals(first, prefs().getInteger("score"));
        assertEquals("gameoverbackground.png", overlay());

        // On this screen, a tap where the menu's play button was does nothing.
        tap(480, 600);
        assertTrue(screen() instanceof GameOverState);
        startRound(480, 330);
        assertTrue(screen() instanceof PlayState);
        // Matching past the first score makes the next loss a new best.
        raiseTargetAbove(first);
        int best = loseRound();
        assertEquals(best, prefs().getInteger("score"));
        assertEquals("gameoverbackgroundnewhs.png", overlay());

        tapThroughFade(480, 180);
        assertTrue(screen() instanceof MainMenuState);
    }

    @Test
    public void eachModeKeepsItsOwnBestAndALowerScoreLeavesIt() {
        startRound(480, 580);
        raiseTargetAbove(50);
        int best = loseRound();
        startRound(480, 330);
        // An unmatched round scores below the raised one, so the stored best stays.
        assertTrue(loseRound() < best);
        assertEquals(best, prefs().getInteger("score"));
        assertEquals("gameoverbackground.png", overlay());

        backToMenuInLightningMode();
        startRound(480, 580);
        int light = loseRound();
        assertEquals(light, prefs().getInteger("lightscore"));
        assertEquals(best, prefs().getInteger("score"));
    }

    @Test
    public void interstitialShowsEveryFewGameOversButNotOnANewBest() {
        startRound(480, 580);
        raiseTargetAbove(50);
        int best = loseRound();
        playUntilAnAdShows();
        // One request is the launch's, as MenuTest shows, and the other follows the ad just shown.
        assertEquals("the round after a shown ad asks for the next", 2, logs("InterstitialAd", "loading"));

        for (boolean due : new boolean[] {false, false, true, false, false}) {
            loseRound();
            assertEquals(due, playAgainShowsAd());
        }
        raiseTargetAbove(best);
        loseRound();
        assertEquals("gameoverbackgroundnewhs.png", overlay());
        // This tap is the third since the last ad, so only the new best holds the ad back.
        assertFalse("no ad on a new best", playAgainShowsAd());
        loseRound();
        assertTrue(playAgainShowsAd());

        int shown = adsShown();
        // One ad is loaded, so the second call logs one failure instead of showing. The frame runs
        // the main looper before the counts are read.
        launcher.showAd();
        launcher.showAd();
        frames(1);
        assertEquals(shown + 1, adsShown());
        assertEquals(1, logs("AndroidLauncher", "Failed to Load Ad"));
    }

    @Test
    public void aScoreOfAThousandIsDueAnAdAtAnyPlayCount() {
        startRound(480, 580);
        raiseTargetAbove(50);
        loseRound();
        playUntilAnAdShows();
        loseRound();
        backToMenuInLightningMode();
        startRound(480, 580);
        // Over 999 in lightning mode, with no new-best overlay and soon after an ad, the next tap
        // still shows one.
        raiseTargetAbove(999);
        loseRound();
        assertEquals("gameoverbackground.png", overlay());
        assertTrue(playAgainShowsAd());
    }
}
