/*
 * libGDX application that owns the sprite batch and state manager and starts on the main menu.
 * Each frame it clears the screen, advances the manager by the frame delta, then draws it. Its
 * static helpers map raw touch positions onto the fixed 960 by 1280 world.
 */
package com.quararen.main.Framework;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.quararen.main.MainMenu.MainMenuState;

public class MatchMyMoney extends ApplicationAdapter
{
	public static float WIDTH = 960, HEIGHT = 1280;
    public static boolean normalMode, showAd, loadNext;
    private AdHandler adHandler;
	
	private SpriteBatch batch;
	private GameStateManager gsm;

	public MatchMyMoney(AdHandler adHandler)
	{
		super();
		this.adHandler = adHandler;
	}

    public MatchMyMoney()
    {
        super();
    }
	
	@Override
	public void create ()
	{
		batch = new SpriteBatch();
		gsm = new GameStateManager(adHandler);

		gsm.push(new MainMenuState(gsm));
        normalMode = true;
        showAd = false;
        loadNext = false;
        
        Gdx.gl.glClearColor(1, 0, 0, 1);
	}
	
	@Override
	public void render ()
	{
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gsm.update(Gdx.graphics.getDeltaTime());
		gsm.render(batch);
	}
	
	@Override
	public void dispose ()
	{
		batch.dispose();
		gsm.dispose();
	}
	
	/**
	 * Linear rescale: for example, 540 on a 1080-wide screen gives 540/1080*960 = 480.
	 */
	public static float scaleInput(float input, float inputHigh, float outputHigh)
	{
		return (input/inputHigh)*outputHigh;
	}
	
	/**
	 * Y is flipped because screen input counts down from the top while the world counts up. Edges
	 * count as inside, so a touch exactly on x1 or y2 returns true.
	 */
	public static boolean mouseBetween(float x1, float y1, float x2, float y2)
	{		
		float mouseX = scaleInput(Gdx.input.getX(), Gdx.graphics.getWidth(), WIDTH);
		float mouseY = HEIGHT-scaleInput(Gdx.input.getY(), Gdx.graphics.getHeight(), HEIGHT);
		
		if(x1 > mouseX || x2 < mouseX || y1 > mouseY || y2 < mouseY)
		{
			return false;
		}
		else
		{
			return true;
		}
		
	}
}
