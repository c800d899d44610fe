/*
 * Android entry activity: it starts the libGDX game with itself as the game's ad callback, then
 * sets up the mobile ads SDK and begins loading one interstitial. Game-side showAd and loadAd
 * calls only post a message to the handler, so the interstitial calls run on the main thread where
 * that handler was created.
 */
package com.quararen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.quararen.main.Framework.AdHandler;
import com.quararen.main.Framework.MatchMyMoney;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AndroidLauncher extends AndroidApplication implements AdHandler
{
    private static final String TAG = "AndroidLauncher";
	private InterstitialAd ad;

	private final int SHOW_AD = 1, LOAD_AD = 0;
	/**
	 * Created while the activity is constructed, so it is bound to the main thread's looper; the
	 * switch picks the action by msg.what.
	 */
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
                case SHOW_AD:
                    // Showing is skipped, not queued, when no ad has finished loading; the miss is
                    // only logged.
                    if(ad.isLoaded())
                    {
                        ad.show();
                    }
                    else
                    {
                        Log.i(TAG, "Failed to Load Ad");
                    }
                    break;
                case LOAD_AD:
                    // Requesting only when neither loaded nor loading keeps repeated loadAd calls
                    // from starting overlapping requests.
                    if(!ad.isLoaded() && !ad.isLoading())
                    {
                        ad.loadAd(new AdRequest.Builder().build());
                    }
                    break;
            }
		}
    };
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new MatchMyMoney(this), config);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ad = new InterstitialAd(this);
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        ad.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void showAd() {
        handler.sendEmptyMessage(SHOW_AD);
	}

    @Override
    public void loadAd()
    {
        handler.sendEmptyMessage(LOAD_AD);
    }
}
