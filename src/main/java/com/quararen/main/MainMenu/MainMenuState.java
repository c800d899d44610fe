/*
 * Menu screen that draws the background, a stream of falling bills and a full-screen overlay
 * picked by MatchMyMoney.normalMode. A touch in the first checked region replaces this state with
 * a new PlayState; one in the second flips normalMode, which PlayState reads when it is built. Ten
 * bills are seeded over the height at start and one more spawns at the top each time counter
 * passes 1.5 seconds.
 */
package com.quararen.main.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.quararen.main.Framework.GameStateManager;
import com.quararen.main.Framework.MatchMyMoney;
import com.quararen.main.Framework.State;
import com.quararen.main.PlayState.PlayState;

import java.util.LinkedList;

public class MainMenuState extends State{
    
    private Texture background, normal, lightning;
    private LinkedList<FallingBill> bills;
    private float counter;
    
    public MainMenuState(GameStateManager gsm) {
        super(gsm);
        background = new Texture("background.png");
        normal = new Texture("mainScreenNormal.png");
        lightning = new Texture("mainScreenLightning.png");
        bills = new LinkedList<FallingBill>();
        
        for(int i = 0; i  < 10; i++)
            bills.add(new FallingBill(i));
        
        counter = 0;
    }

    @Override
    public void handleInput() {
    
    }

    @Override
    public void update(float dt) {
        if(Gdx.input.justTouched()){
            // The else-if means one touch triggers at most one of the two actions.
            if(MatchMyMoney.mouseBetween(205, 466, 750, 688))
                gsm.set(new PlayState(gsm));
            else if (MatchMyMoney.mouseBetween(204, 196, 752, 418)){
                MatchMyMoney.normalMode = !MatchMyMoney.normalMode;
            }
        }
        for(int i = 0; i < bills.size(); i++){
            // A bill that has left the screen is disposed before removal so its texture is freed.
            if(bills.get(i).update(dt)){
                bills.get(i).dispose();
                bills.remove(i);
            }
        }
        
        if(counter > 1.5f){
            bills.add(new FallingBill());
            counter = 0;
        }
        counter += dt;
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        sb.draw(background, 0, 0, MatchMyMoney.WIDTH, MatchMyMoney.HEIGHT);
        for(int i = 0; i < bills.size(); i++){
            bills.get(i).render(sb);
        }
        // The overlay is drawn after the bills, so it sits on top of them.
        if(!MatchMyMoney.normalMode)
            sb.draw(lightning, 0, 0, MatchMyMoney.WIDTH, MatchMyMoney.HEIGHT);
        else
            sb.draw(normal, 0, 0, MatchMyMoney.WIDTH, MatchMyMoney.HEIGHT);
        sb.end();
    }

    @Override
    public void dispose() {
        background.dispose();
        lightning.dispose();
        normal.dispose();
        for(int i = 0; i < bills.size(); i++)
            bills.get(i).dispose();
        bills.clear();
    }
    
}
