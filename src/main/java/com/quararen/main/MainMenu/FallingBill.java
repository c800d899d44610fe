/*
 * Decorative banknote for the menu background: each instance picks one of four bill images, a
 * horizontal position, a transparency and a rotation at random, then falls at a fixed rate until
 * update reports it has dropped fully below the bottom edge, after which the owner must call
 * dispose to free its texture. The no-argument constructor starts it at the top edge; the int one
 * spreads the first bills over the height.
 */
package com.quararen.main.MainMenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.quararen.main.Framework.MatchMyMoney;

import java.util.Random;

public class FallingBill {
    
    private final float SPEED = 100;
    private Random r;
    
    private Texture texture;
    private float x, y, alpha, rotation;
    
    public FallingBill(){
        r = new Random();
        
        switch(r.nextInt(4)){
            case 0: texture = new Texture("1.png"); break;
            case 1: texture = new Texture("5.png"); break;
            case 2: texture = new Texture("10.png"); break;
            case 3: texture = new Texture("20.png"); break;
        }
        
        // nextInt gives 0 to WIDTH-1, so the left edge lands between -1-width and WIDTH-2-width,
        // which keeps the right edge inside the screen.
        x = r.nextInt((int)MatchMyMoney.WIDTH) - 1 - (texture.getWidth());
        y = MatchMyMoney.HEIGHT;
        alpha = r.nextFloat();
        rotation = r.nextInt(360) + 1;
    }
    
    public FallingBill(int i){
        r = new Random();
        
        switch(r.nextInt(4)){
            case 0: texture = new Texture("1.png"); break;
            case 1: texture = new Texture("5.png"); break;
            case 2: texture = new Texture("10.png"); break;
            case 3: texture = new Texture("20.png"); break;
        }
        
        x = r.nextInt((int)MatchMyMoney.WIDTH) - 1 - (texture.getWidth());
        // Index i places the bill at i tenths of the height, so i=5 starts halfway up.
        y = (i * MatchMyMoney.HEIGHT / 10);
        alpha = r.nextFloat();
        rotation = r.nextInt(360) + 1;
    }
    
    public boolean update(float dt){
        y = y - (SPEED*dt);
        
        if(y < -texture.getHeight())
            return true;
        return false;
    }
    
    public void render(SpriteBatch sb){
        Color c = sb.getColor();
        sb.setColor(c.r, c.g, c.b, alpha);
        // The origin at half the width and height makes the rotation turn about the image centre.
        sb.draw(new TextureRegion(texture), x, y, texture.getWidth() / 2, texture.getHeight() / 2, texture.getWidth(), texture.getHeight(), 1.0f, 1.0f, rotation);
        sb.setColor(c.r, c.g, c.b, 1.0f);
    }
    
    public void dispose(){
        texture.dispose();
    }
    
}
