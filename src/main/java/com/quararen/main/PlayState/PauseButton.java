/*
 * Pause toggle drawn at the top-left. isPaused, polled each frame, flips pause on a tap in its
 * mouseBetween region and returns the current state; PlayState skips its update while it is true.
 */
package com.quararen.main.PlayState;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.quararen.main.Framework.MatchMyMoney;

public class PauseButton {
    public boolean pause;
    private int pauseCounter = 0;
    public boolean allowPause;
    private Texture texture;
    private TextureRegion resumeTexture, pauseTexture;

    public PauseButton(){
        pause = false;
        allowPause = true;
        texture = new Texture("pause.png");
        // The left cell of the sheet is drawn while paused, the right cell while running.
        resumeTexture = new TextureRegion(texture, 0, 0, 128, 128);
        pauseTexture = new TextureRegion(texture, 128, 0, 128, 128);
    }

    public boolean isPaused(){
        if((Gdx.input.justTouched()) && (MatchMyMoney.mouseBetween(20, MatchMyMoney.HEIGHT - 95, 100, MatchMyMoney.HEIGHT - 15)) && (allowPause)) {
            System.out.println("called");
            pause = !pause;

            // Each resume is counted; the twelfth, when the count is already 11, clears
            // allowPause, after which taps are ignored and the button is no longer drawn.
            if(!pause) {
                if (pauseCounter > 10) {
                    allowPause = false;
                }

                pauseCounter++;
            }
        }
        return pause;
    }

    public void render(SpriteBatch sb){
        if(allowPause) {
            if (pause) {
                sb.draw(resumeTexture, 20, MatchMyMoney.HEIGHT - 95, 100, 100);
            }
            else {
                sb.draw(pauseTexture, 20, MatchMyMoney.HEIGHT - 95, 100, 100);
            }
        }
    }

    public void dispose(){
        texture.dispose();
    }

}
