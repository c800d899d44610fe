package com.quararen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quararen.main.MainMenu.MainMenuState;

import org.junit.Test;

public class MenuTest extends GameTest {

    @Test
    public void launchShowsTheMenuAndRequestsTheFirstAd() {
        frames(10);
        assertTrue(screen() instanceof MainMenuState);
        assertEquals(1, screens().size());
        assertEquals(1, logs("MobileAds", "initialized"));
        assertEquals(1, logs("InterstitialAd", "loading"));
        assertEquals(1, logs("InterstitialAd", "loaded"));
    }
}
