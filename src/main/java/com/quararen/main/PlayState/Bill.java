/*
 * One banknote of the play screen, drawn at its fixed place. slideUp, called when a touch lands on
 * it, starts a drag in which a faded copy follows the finger. Dragging the copy above half the
 * screen height, or releasing it more than a quarter of its height above its base, adds value to
 * PlayState.playerMoney once per drag and spawns a rising MoneyAdded label; a lower release lets
 * the copy slide back down. update must run each frame to move the copy and the labels before
 * render draws them.
 */
package com.quararen.main.PlayState;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.quararen.main.Framework.MatchMyMoney;

import java.util.LinkedList;

public class Bill {
    
    private int value;
    /**
     * tempY is the copy's bottom edge; grabOffset is the gap between the touch and that edge.
     */
    private float x, y, width, height, alpha, secondCounter, grabOffset, tempY, textHeight;
    private boolean slidingUp, valueAdded, touched, drawAdded;
    private Texture texture, billclipper;
    private CashDisplay cashDisplay;
    private LinkedList<MoneyAdded> risingNumbers;
    
    public Bill(int value, float x, float y, CashDisplay cashDisplay){
        this.value = value;
        this.x = x;
        this.y = y;
        this.cashDisplay = cashDisplay;
        risingNumbers = new LinkedList<MoneyAdded>();
        slidingUp = false;
        valueAdded = false;
        touched = false;
        drawAdded = false;
        
        // Only 1, 5, 10 and 20 have an image; the width and height read below rely on one of them.
        if(value == 1)
            texture = new Texture("1.png");
        else if(value == 5)
            texture = new Texture("5.png");
        else if(value == 10)
            texture = new Texture("10.png");
        else if(value == 20)
            texture = new Texture("20.png");
        
        billclipper = new Texture("billclipper.png");
        
        width = texture.getWidth();
        System.out.println(width);
        height = texture.getHeight();
        // On displays at least 1920 pixels tall the drawn height is fixed at 550 virtual units.
        if(Gdx.graphics.getHeight() >= 1920)
            height = 550;
        grabOffset = height / 2;
    }
    
    public void update(){
        if(slidingUp){
            if(!touched){
            // Released above the quarter mark: pay once, then keep rising 5 units a frame and
            // fading until alpha reaches 0 past half the height.
            if((tempY > (y + height*0.25)) && (alpha != 0)){
                // valueAdded guards against paying out the same slide twice.
                if(!valueAdded){
                    PlayState.playerMoney = PlayState.playerMoney + value;
                    valueAdded = true;
                    risingNumbers.add(new MoneyAdded("+$" + Integer.toString(value), (x + (width / 2)), height, cashDisplay));
                }
                tempY += 5;
                alpha = 1f - MatchMyMoney.scaleInput(tempY, MatchMyMoney.HEIGHT / 2, 1);
                if(tempY > (MatchMyMoney.HEIGHT / 2))
                    alpha = 0;
            }
            else if((tempY < (y + (height/2))) && (alpha != 1)){
                // Released lower: sink 5 units a frame until reaching the base, where alpha is
                // restored to 1 and the next frame ends the slide.
                tempY -= 5;
                alpha = 1f - MatchMyMoney.scaleInput(tempY, MatchMyMoney.HEIGHT / 2, 1);
                if(tempY <= y)
                    alpha = 1;
            }
            else
                slidingUp = false;
            }
            else if (touched){
                // Reading isTouched here means a release is handled by the branch above on the
                // next frame.
                touched = Gdx.input.isTouched();
                // Screen Y points down, so it is flipped and scaled to virtual units. Subtracting
                // grabOffset keeps the finger where it grabbed the bill.
                tempY = MatchMyMoney.HEIGHT - MatchMyMoney.scaleInput(Gdx.input.getY(), Gdx.graphics.getHeight(), MatchMyMoney.HEIGHT) - grabOffset;
                alpha = 1f - MatchMyMoney.scaleInput(tempY, MatchMyMoney.HEIGHT / 2, 1);
                if(tempY > (MatchMyMoney.HEIGHT / 2)){
                    if(!valueAdded){
                    PlayState.playerMoney = PlayState.playerMoney + value;
                    valueAdded = true;
                    risingNumbers.add(new MoneyAdded("+$" + Integer.toString(value), (x + (width / 2)), height, cashDisplay));
                }
                    alpha = 0;
                }
            }
        }
        else{
            tempY = 0;
            alpha = 1;
        }
        
        if(!risingNumbers.isEmpty()){
            // Labels that have reached the top are dropped.
            for(int i = 0; i < risingNumbers.size(); i++){
                if(risingNumbers.get(i).update())
                    risingNumbers.remove(i);
            }
        }
    }
    
    public void render(SpriteBatch sb){
        sb.draw(texture, x, y, width, height);
        
        if(slidingUp){
            Color c = sb.getColor();
            sb.setColor(c.r, c.g, c.b, alpha);
            sb.draw(texture, x, tempY, width, height);
            sb.setColor(c.r, c.g, c.b, 1.0f);
        }
        
        if(!risingNumbers.isEmpty()){
            for(int i = 0; i < risingNumbers.size(); i++){
                risingNumbers.get(i).render(sb);
            }
        }
    }
    
    public void dispose(){
        texture.dispose();
        billclipper.dispose();
    }
    
    /**
     * Resetting valueAdded lets each new drag pay once. Example: a touch at virtual y 300 over a
     * bill at y 0 gives grabOffset 300, so the copy starts exactly over the bill and keeps that
     * gap to the finger.
     */
    public void slideUp(){
        slidingUp = true;
        tempY = 0;
        alpha = 1;
        touched = true;
        valueAdded = false;
        textHeight = 0;
        grabOffset = (MatchMyMoney.HEIGHT - MatchMyMoney.scaleInput(Gdx.input.getY(), Gdx.graphics.getHeight(), MatchMyMoney.HEIGHT) - y);
    }
    
    /**
     * A new rectangle each call; PlayState hit-tests touches against it.
     */
    public Rectangle getBounds(){
        return new Rectangle(x, y, width, height);
    }
    
}
