/*
 * Keeps a stack of game states, updating and drawing the top one, and cross-fades when set
 * replaces a screen. The new state is pushed on top while the entry at index 0 is drawn over it
 * with falling alpha and is disposed once the fade ends. Ad requests pass straight through to the
 * injected AdHandler.
 */
package com.quararen.main.Framework;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Stack;

public class GameStateManager
{
	private Stack<State> states;
    private float fadeAlpha;
    private boolean deleted;
    private AdHandler adHandler;
	
	public GameStateManager(AdHandler adHandler)
	{
        this.adHandler = adHandler;
		states = new Stack<State>();
        fadeAlpha = 0;
        deleted = true;
	}
	
	public void push(State state)
	{
		states.push(state);
	}
	
	public void pop()
	{
		states.pop();
	}
	
	public void set(State state)
	{
        fadeAlpha = 1;
        deleted = false;
		states.push(state);
	}

    /**
     * The top state is not updated while a fade runs. Alpha drops 0.08 per call, so from 1 it
     * reaches zero on the 13th call: after 12 calls it is 0.04, and the 13th takes it to -0.04,
     * which is clamped to 0.
     */
    public void update(float dt)
    {
        if(fadeAlpha == 0)
            states.peek().update(dt);
        if(fadeAlpha > 0)
        {
            fadeAlpha -= 0.04 * 2;

            if(fadeAlpha <= 0)
            {
                fadeAlpha = 0;
                if(!deleted)
                {
                    states.get(0).dispose();
                    states.remove(0);
                    deleted = true;
                }
            }
        }
    }
    
    public void render(SpriteBatch sb)
	{
		states.peek().render(sb);
        if(!deleted)
        {
            Color c = sb.getColor();
            sb.setColor(c.r, c.g, c.b, fadeAlpha);
            states.get(0).render(sb);
            sb.setColor(c.r, c.g, c.b, 1);
        }
    }

    public void dispose()
    {
        while(!states.isEmpty())
            states.pop().dispose();
    }

    public void showAd()
    {
        adHandler.showAd();
    }

    public void loadAd()
    {
        adHandler.loadAd();
    }
}
