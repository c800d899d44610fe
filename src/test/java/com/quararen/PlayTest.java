/*
 * Drives single rounds: starting the clock, matching targets, sliding bills and pausing. It reads
 * the target and money from PlayState's static fields.
 */
package com.quararen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quararen.main.GameOver.GameOverState;
import com.quararen.main.PlayState.PlayState;

import org.junit.Test;

public class PlayTest extends GameTest {

    @Test
    public void matchingRaisesTheTargetAndAMismatchEndsTheGame() {
        tapThroughFade(480, 580);
        tap(480, 700);
        seconds(8);
        assertTrue("a tap above the start area starts no clock", screen() instanceof PlayState);
        tap(480, 550);

        for (int round = 0; round < 2; round++) {
            matchTarget();
            int target = PlayState.neededMoney;
            assertEquals(target, PlayState.playerMoney);
            // Within 2.2 s of a match the target has risen.
            seconds(2.2f);
            assertTrue(PlayState.neededMoney > target);
        }
        // No bill is slid now, so the score is the target left unmatched.
        int score = PlayState.neededMoney;
        seconds(7.5f);
        assertTrue(screen() instanceof GameOverState);
        assertEquals(score, field(screen(), "score"));
    }

    @Test
    public void billsPayOncePerSlideAndOnlyTheGrabbedOne() {
        startRound(480, 580);
        drag(355, 250, 355, 1000, 355, 1200, 355, 900);
        assertEquals("paid once however far it slides", 5, PlayState.playerMoney);
        // Pressed on the 1 bill, the drag crosses into the 5 bill's column and still pays only 1.
        drag(110, 250, 355, 250, 355, 1100);
        assertEquals("only the bill first touched moves", 6, PlayState.playerMoney);
        // An 80-unit slide falls back. The 200-unit slide then sends the 10 bill up, and 60 frames
        // let it finish.
        drag(580, 250, 580, 330);
        frames(60);
        assertEquals("a short slide sinks back unpaid", 6, PlayState.playerMoney);
        drag(580, 250, 580, 450);
        frames(60);
        assertEquals("let go high enough, it rises and pays", 16, PlayState.playerMoney);
    }

    @Test
    public void pauseStopsTheClockAndTheBills() {
        startRound(480, 580);
        tap(60, 1225);
        // Ten paused seconds outlast the round's clock, and the slide pays nothing.
        seconds(10);
        slideBill(0);
        assertTrue(screen() instanceof PlayState);
        assertEquals(0, PlayState.playerMoney);

        tap(60, 1225);
        seconds(7.5f);
        assertTrue(screen() instanceof GameOverState);
    }

    @Test
    public void pauseButtonIsGoneAfterTooManyResumes() {
        startRound(480, 580);
        // Twelve pause and resume pairs come first. The 25th tap then finds no button, so the
        // clock keeps running.
        for (int i = 0; i < 12; i++) {
            tap(60, 1225);
            tap(60, 1225);
        }
        tap(60, 1225);
        seconds(7.5f);
        assertTrue(screen() instanceof GameOverState);
    }
}
