/*
 * Checks the main menu right after launch: the ad setup logged on start, the mode button's toggle
 * and lightning's shorter clock, and the fade from play into a round.
 */
package com.quararen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quararen.main.Framework.MatchMyMoney;
import com.quararen.main.GameOver.GameOverState;
import com.quararen.main.MainMenu.MainMenuState;
import com.quararen.main.PlayState.PlayState;

import org.junit.Test;

public class MenuTest extends GameTest {

    @Test
    public void launchShowsTheMenuAndRequestsTheFirstAd() {
        // Ten frames run the main looper so the posted ad load completes.
        frames(10);
        assertTrue(screen() instanceof MainMenuState);
        assertEquals(1, screens().size());
        assertEquals(1, logs("MobileAds", "initialized"));
        assertEquals(1, logs("InterstitialAd", "loading"));
        assertEquals(1, logs("InterstitialAd", "loaded"));
    }

    @Test
    public void modeButtonTogglesLightningModeAndItsShorterRound() {
        assertTrue(MatchMyMoney.normalMode);
        tap(480, 300);
        assertFalse(MatchMyMoney.normalMode);
        tap(480, 300);
        assertTrue(MatchMyMoney.normalMode);
        // The third tap leaves lightning mode on.
        tap(480, 300);

        startRound(480, 580);
        // A lightning round is still running 4.2 s after starting and over by 4.7 s.
        seconds(4.2f);
        assertTrue(screen() instanceof PlayState);
        seconds(0.5f);
        assertTrue(screen() instanceof GameOverState);
    }

    @Test
    public void playButtonFadesIntoARoundThatAsksForAnAd() {
        tap(480, 580);
        // During the fade the round sits above the menu, and 14 frames later only it remains.
        assertEquals(2, screens().size());
        frames(14);
        assertEquals(1, screens().size());
        assertTrue(screen() instanceof PlayState);
        // The first ad is still loaded, so the round's request asks for no other.
        assertEquals(1, logs("InterstitialAd", "loading"));
    }
}
