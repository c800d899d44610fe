/*
 * Play round loop. It starts waiting, and a touch inside the area checked by mouseBetween(0, 0,
 * WIDTH, 600) starts play. Each unpaused frame updates the four bills, starts a drag on the bill
 * under a touch, then runs the round timer in updateNeededMoney. When the timer reaches
 * waitingTime, a playerMoney equal to neededMoney sets a new, larger target; otherwise the game
 * ends with the reached target. The static playerMoney and neededMoney are shared with Bill, which
 * adds to playerMoney.
 */
package com.quararen.main.PlayState;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.quararen.main.Framework.GameStateManager;
import com.quararen.main.Framework.MatchMyMoney;
import com.quararen.main.Framework.State;
import com.quararen.main.GameOver.GameOverState;

import java.util.Random;

public class PlayState extends State{

    private Random r;
    private Texture background;
    private Texture beforeplay;
    private Sound shutter;
    private PauseButton pauseButton;
    private CashDisplay cashDisplay;
    private Bill[] bills;
    public static int neededMoney;
    public static int playerMoney;
    private int minValue;
    private int moneyAdded;
    /**
     * shutterMoney is the round's target; neededMoney counts up to it on screen during the first
     * second.
     */
    private int shutterMoney;
    
    private float moneyAddedAlpha, counter, prevCounter;
    /**
     * hundredTracker is the next hundred playerMoney must pass to raise minValue.
     */
    private int hundredTracker;
    private boolean wait, playSound, normalmode, billSelected;
    private float waitingTime;
    
    public PlayState(GameStateManager gsm) {
        super(gsm);
        r = new Random();
        background = new Texture("background.png");
        beforeplay = new Texture("beforeplay.png");
        
        shutter = Gdx.audio.newSound(Gdx.files.internal("mp3/shutter.mp3"));

        pauseButton = new PauseButton();
        
        cashDisplay = new CashDisplay();
        
        bills = new Bill[4];
        bills[0] = new Bill(1, 10, 0, cashDisplay);
        bills[1] = new Bill(5, 245, 0, cashDisplay);
        bills[2] = new Bill(10, 480, 0, cashDisplay);
        bills[3] = new Bill(20, 715, 0, cashDisplay);
        
        playerMoney = 0;
        minValue = 1;
        // The first target is 1 to 50 and shows at once, since neededMoney already equals
        // shutterMoney.
        moneyAdded = r.nextInt(50) + minValue;
        neededMoney = moneyAdded;
        shutterMoney = neededMoney;
        moneyAddedAlpha = 1;
        counter = 0;
        hundredTracker = 100;
        wait = true;
        playSound = true;
        normalmode = MatchMyMoney.normalMode;
        // The .49 makes the countdown, Math.round(waitingTime - counter), start at 7 or 4 and show
        // 0 over the last half second or so.
        waitingTime = normalmode ? 7.49f : 4.49f;

        gsm.loadAd();
    }

    @Override
    public void handleInput() {
    
    }

    @Override
    public void update(float dt) {
        if(!wait && !pauseButton.isPaused()){
            for(int i = 0; i < bills.length; i++){
                bills[i].update();
                // The touch is converted to virtual coordinates with y flipped; billSelected stops
                // the same touch from grabbing another bill until release.
                if(bills[i].getBounds().contains(new Vector2(MatchMyMoney.scaleInput(Gdx.input.getX(), Gdx.graphics.getWidth(), MatchMyMoney.WIDTH), MatchMyMoney.HEIGHT - MatchMyMoney.scaleInput(Gdx.input.getY(), Gdx.graphics.getHeight(), MatchMyMoney.HEIGHT))) && (!billSelected) && (Gdx.input.isTouched()))  {
                    bills[i].slideUp();
                    billSelected = true;
                }
                else if(!Gdx.input.isTouched())
                    billSelected = false;
            }
            updateNeededMoney(dt);
        }
        else{
            if(MatchMyMoney.mouseBetween(0, 0, MatchMyMoney.WIDTH, 600) && Gdx.input.justTouched())
                wait = false;
        }
        
    }
    
    public void updateNeededMoney(float dt){
        if(counter >= waitingTime){
            if(neededMoney == playerMoney){
                // Passing another hundred, e.g. 130 against 100, moves the tracker to 200 and
                // raises minValue by 2, stopping at 89.
                if(playerMoney - hundredTracker > 0){
                    hundredTracker += 100;
                if(minValue < 89)
                    minValue+= 2;
                }

                shutterMoney = neededMoney;
                // The next increment ranges from minValue to minValue + 109.
                moneyAdded = r.nextInt(110) + minValue;
                shutterMoney += moneyAdded;
                counter = 0;
                playSound = true;
            }
            else{
                gameOver();
            }
        }
        
        // After two seconds the added-amount label fades by 0.06 per update.
        if(counter >= 2){
            moneyAddedAlpha = moneyAddedAlpha - 0.06f;
            if(moneyAddedAlpha <= 0){
                moneyAddedAlpha = 0;
            }
        }
        
        if(counter <= 1 && (neededMoney != shutterMoney)){
            if(playSound){
                shutter.stop();
                shutter.play();
                playSound = false;
            }
            // Count-up rate: moneyAdded*dt per frame when that exceeds 1, e.g. 90 at dt 1/60 adds
            // 1 (1.5 truncated); otherwise one per frame once the target exceeds 20, and nothing
            // below that.
            if(moneyAdded*dt > 1)
                neededMoney = (int)(neededMoney + moneyAdded*dt);
            else if(neededMoney > 20)
                neededMoney++;
            // Overshoot is clamped to the target and the sound stopped.
            if(neededMoney >= shutterMoney){
                neededMoney = shutterMoney;
                shutter.stop();
                playSound = true;
            }
        }
        else if (neededMoney != shutterMoney){
            // After the first second the target snaps to its final value.
            neededMoney = shutterMoney;
        }
        
        counter += dt;
        
        // Holding a match for one second, once the target has reached its new value, ends the round
        // early by jumping the counter to the time limit.
        if(playerMoney == neededMoney && neededMoney == shutterMoney){
            prevCounter += dt;
            if(prevCounter >= 1){
                counter = waitingTime;
            }
        }
        else
            prevCounter = 0;
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        
        //Draw
        sb.draw(background, 0, 0, MatchMyMoney.WIDTH, MatchMyMoney.HEIGHT);
        
        
        for(int i = 0; i < bills.length; i++){
            bills[i].render(sb);
        }
        
        // The player amount uses the second sheet row when it matches the target, the first row
        // otherwise.
        if(playerMoney == neededMoney)
            cashDisplay.drawScore("$" + Integer.toString(playerMoney), MatchMyMoney.WIDTH / 2, 800, 100, sb);
        else
            cashDisplay.drawWhiteScore("$" + Integer.toString(playerMoney), MatchMyMoney.WIDTH / 2, 800, 100, sb);
        cashDisplay.drawScore("$" + Integer.toString(neededMoney), MatchMyMoney.WIDTH / 2, 1000, 100, sb);
        if(!normalmode){
            // In non-normal mode the "+$" label fades in during the first two seconds, capped at
            // 0.8 alpha; render itself changes moneyAddedAlpha here.
            if((moneyAddedAlpha > 0 || counter < 1)){
                if(counter < 2){
                    moneyAddedAlpha = moneyAddedAlpha + 0.06f;
                    if(moneyAddedAlpha >= 1)
                        moneyAddedAlpha = 1;
                }
                Color c = sb.getColor();
                if(moneyAddedAlpha >= 0.8f)
                    moneyAddedAlpha = 0.8f;
                sb.setColor(c.r, c.g, c.b, moneyAddedAlpha);
                // x sits left of the target text: centre minus half the target's width minus half
                // the label's width plus 20; a target of 57 and an increment of 35 give WIDTH/2 -
                // 150 - 100 + 20.
                cashDisplay.drawAddScore("+$" + Integer.toString(moneyAdded), MatchMyMoney.WIDTH / 2 - (((Integer.toString(neededMoney).length() + 1) * 100) / 2) - (((Integer.toString(moneyAdded).length() + 2) * 50)/2) + 20, 1025, 50, sb);
                sb.setColor(c.r, c.g, c.b, 1.0f);
            }
        }

        cashDisplay.drawAddScore(Integer.toString(Math.round(waitingTime - counter)), MatchMyMoney.WIDTH / 2, 1150, 80, sb);

        // The beforeplay overlay shows only while waiting in normal mode.
        if(wait){
            if(normalmode)
                sb.draw(beforeplay, 0, 0, MatchMyMoney.WIDTH, MatchMyMoney.HEIGHT);
            
        }
        pauseButton.render(sb);
        
        sb.end();
    }

    public void gameOver(){
        // The reached target is passed on to GameOverState.
        gsm.set(new GameOverState(gsm, neededMoney));
    }
    
    @Override
    public void dispose() {
        for(int i = 0; i < bills.length; i++){
            bills[i].dispose();
        }
        cashDisplay.dispose();
        background.dispose();

        pauseButton.dispose();
        beforeplay.dispose();
        shutter.dispose();
    }

}
