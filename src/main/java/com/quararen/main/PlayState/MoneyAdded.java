/*
 * Floating "+$" label: each update raises it 5 units until it reaches the top edge, then returns
 * true so the owning Bill drops it; render draws it with the shared CashDisplay's third row at
 * size 40.
 */
package com.quararen.main.PlayState;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.quararen.main.Framework.MatchMyMoney;

public class MoneyAdded {
    
    private CashDisplay cashDisplay;
    private String value;
    private float x, y;
    
    public MoneyAdded(String value, float x, float y, CashDisplay cashDisplay){
        this.value = value;
        this.x = x;
        this.y = y;
        this.cashDisplay = cashDisplay;
    }
    
    public boolean update(){
        if(y < MatchMyMoney.HEIGHT){
            y = y + 5;
            return false;
        }
        return true;
    }
    
    public void render(SpriteBatch sb){
            cashDisplay.drawAddScore(value, x, y, 40, sb);
    }
    
}
