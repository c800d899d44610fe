/*
 * Game-over screen that records a best score, shows it beside the final one, and spawns random
 * money labels along the bottom edge. The constructor picks the spawn interval from the score,
 * compares the score with the stored best for the current mode, and decides whether the next touch
 * requests an interstitial. Update handles that touch and the two buttons, and render layers the
 * background, the labels, the overlay and both numbers.
 */
package com.quararen.main.GameOver;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.quararen.main.Framework.GameStateManager;
import com.quararen.main.Framework.MatchMyMoney;
import com.quararen.main.Framework.State;
import com.quararen.main.MainMenu.MainMenuState;
import com.quararen.main.PlayState.CashDisplay;
import com.quararen.main.PlayState.MoneyAdded;
import com.quararen.main.PlayState.PlayState;

import java.util.LinkedList;
import java.util.Random;

public class GameOverState extends State
{   
	private int score;
	private Texture background, overlay;
    private CashDisplay cashDisplay;
	private LinkedList<MoneyAdded> floatingMoney;
	private float counter, moneySpawnRate;
	private Random r;
	private Preferences prefs;

	private static int plays = 0;
	private boolean showAd;
	
	public GameOverState(GameStateManager gsm, int score) 
	{
		super(gsm);
		this.score = score;

		background = new Texture("background.png");
        cashDisplay = new CashDisplay();
		
		floatingMoney = new LinkedList<MoneyAdded>();
		r = new Random();
		
		// Higher scores spawn labels more often: over 10000, a spawn check runs every 0.05 s,
		// while a score of 500 or less waits 0.5 s.
		if(score > 10000)
			moneySpawnRate = 0.05f;
		else if(score > 5000)
			moneySpawnRate = 0.2f;
		else if(score > 1000)
			moneySpawnRate = 0.3f;
		else if(score > 500)
			moneySpawnRate = 0.4f;
		else
			moneySpawnRate = 0.5f;

		prefs = Gdx.app.getPreferences("Money");
		boolean newHighScore = false;
		
		// Normal and light modes keep separate bests under the keys score and lightscore. A first
		// result is stored without counting as a new best, while a new best swaps in the other
		// overlay and the 0.2 s spawn rate.
		if(MatchMyMoney.normalMode)
		{
			if(!prefs.contains("score"))
			{
				prefs.putInteger("score", score);
				prefs.flush();
				overlay = new Texture("gameoverbackground.png");
			}
			else if(prefs.getInteger("score") < score)
			{
				prefs.putInteger("score", score);
				overlay = new Texture("gameoverbackgroundnewhs.png");
				newHighScore = true;
				moneySpawnRate = 0.2f;
				prefs.flush();
			}
			else
			{
				overlay = new Texture("gameoverbackground.png");
			}
		}
		else
		{
			if(!prefs.contains("lightscore"))
			{
				prefs.putInteger("lightscore", score);
				prefs.flush();
				overlay = new Texture("gameoverbackground.png");
			}
			else if(prefs.getInteger("lightscore") < score)
			{
				prefs.putInteger("lightscore", score);
				newHighScore = true;
				overlay = new Texture("gameoverbackgroundnewhs.png");
				moneySpawnRate = 0.2f;
				prefs.flush();
			}
			else
			{
				overlay = new Texture("gameoverbackground.png");
			}			
		}
		counter = 0;

		showAd = false;
		// plays is static, so it counts across screens. Starting from 0, the fourth game-over with
		// a score under 1000 shows an ad; plays then becomes 1, and every third one after that
		// shows an ad. A new best never triggers an ad.
		if(!newHighScore && (plays > 2 || score >= 1000))
		{
			showAd = true;
			plays = 0;
		}
        plays++;
	}

	public void handleInput() 
	{
		
	}

	public void update(float dt) 
	{
		if(Gdx.input.justTouched())
		{
			// The ad is requested once per screen, on the first touch, before the buttons are
			// checked.
			if(showAd)
            {
                gsm.showAd();
                showAd = false;
            }

			
			// Both buttons span x 240 to 725. A touch at exactly y 250 hits the play button
			// because it is tested first, and set starts the cross-fade.
			if(MatchMyMoney.mouseBetween(240, 250, 725, 418))
				gsm.set(new PlayState(gsm));
			else if(MatchMyMoney.mouseBetween(240, 111, 725, 250))
				gsm.set(new MainMenuState(gsm));
			
			
		}
		
		for(int i=0; i<floatingMoney.size(); i++)
		{
			if(floatingMoney.get(i).update())
				floatingMoney.remove(i);
		}
		// Once the interval passes, half the checks spawn nothing, and that early return also
		// skips adding this frame's dt. Otherwise one of four denominations is placed at x 120,
		// 360, 600 or 840.
		if(counter > moneySpawnRate)
		{
			if(r.nextBoolean())
			{
				counter = 0;
				return;
			}
			switch(r.nextInt(4))
			{
				case 0:
					floatingMoney.add(new MoneyAdded("+$1", MatchMyMoney.WIDTH/8, 0, cashDisplay));
					break;
				case 1:
					floatingMoney.add(new MoneyAdded("+$5", MatchMyMoney.WIDTH/4 + MatchMyMoney.WIDTH/8, 0, cashDisplay));
					break;
				case 2:
					floatingMoney.add(new MoneyAdded("+$10", MatchMyMoney.WIDTH/2 + MatchMyMoney.WIDTH/8, 0, cashDisplay));
					break;
				case 3:
					floatingMoney.add(new MoneyAdded("+$20", MatchMyMoney.WIDTH - MatchMyMoney.WIDTH/8, 0, cashDisplay));
					break;
			}
			counter = 0;
		}
		counter+=dt;
	}

	public void render(SpriteBatch sb) 
	{
		sb.begin();
		sb.draw(background, 0, 0, MatchMyMoney.WIDTH, MatchMyMoney.HEIGHT);
        for (int i=0; i<floatingMoney.size(); i++)
        {
			floatingMoney.get(i).render(sb);
        }
		sb.draw(overlay, 0, 0, MatchMyMoney.WIDTH, MatchMyMoney.HEIGHT);
        
        // The final score is drawn at y 948 and the stored best for the current mode at y 616,
        // both centred at x 480.
        cashDisplay.drawAddScore("$"+Integer.toString(score), MatchMyMoney.WIDTH/2, 948, 100, sb);
        if(MatchMyMoney.normalMode)
        	cashDisplay.drawAddScore("$"+Integer.toString(prefs.getInteger("score")), MatchMyMoney.WIDTH/2, 616, 100, sb);
        else
        	cashDisplay.drawAddScore("$"+Integer.toString(prefs.getInteger("lightscore")), MatchMyMoney.WIDTH/2, 616, 100, sb);
        
        sb.end();
	}

	public void dispose() 
	{
		background.dispose();
		overlay.dispose();
        cashDisplay.dispose();
	}

}
