/*
 * Base for each screen: the constructor gives it a y-up orthographic camera spanning the 960 by
 * 1280 world, a FitViewport sharing that camera, and the manager it uses to switch screens.
 * GameStateManager drives update, render and dispose.
 */
package com.quararen.main.Framework;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public abstract class State
{
	protected GameStateManager gsm;
	protected OrthographicCamera cam;
	protected Vector3 mouse;
    protected Viewport viewport;
	
	protected State(GameStateManager gsm)
	{
		this.gsm = gsm;
		cam = new OrthographicCamera();
		cam.setToOrtho(false, MatchMyMoney.WIDTH, MatchMyMoney.HEIGHT);
        viewport = new FitViewport(MatchMyMoney.WIDTH, MatchMyMoney.HEIGHT);
        viewport.setCamera(cam);
	}
	
	public abstract void handleInput();
	public abstract void update(float dt);
	public abstract void render(SpriteBatch sb);
	public abstract void dispose();
}
