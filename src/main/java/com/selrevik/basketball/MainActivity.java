/*
 * Hosts the Unity game and offers public entry points that read and change saved counters, buy
 * goods, show ads, schedule notifications and log Flurry events. onCreate wires things up in
 * order: permission requests, the DoodlePreferences store, the goods table and Store, a
 * main-looper Handler that turns purchase codes into Store.purchase calls, the game-center
 * listeners and a server time request, then a preloaded AppLovin rewarded ad and a loading
 * overlay. Purchases come back through HintGoods, which credits DoodlePreferences and tells Unity.
 * ServerTimeListener sets the one-shot day and month flags that isNextDayBonus and isNewMonth
 * consume.
 */
package com.selrevik.basketball;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.format.Time;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.billing.Goods;
import com.doodlemobile.gamecenter.billing.Store;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.doodlemobile.gamecenter.cache.DGlobalPrefences;
import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity implements ActivityCompat.OnRequestPermissionsResultCallback, AppLovinAdLoadListener {

	/**
	 * Cached API level; -1 means GetSDKLevel has not run yet.
	 */
	int SDK_LEVEL = -1;

	/**
	 * Reads Build.VERSION.SDK_INT by reflection once and caches it. If the lookup throws, the
	 * cache keeps the ECLAIR fallback, so later calls return that value without trying again.
	 */
	public int GetSDKLevel() {
		if (SDK_LEVEL != -1)
			return SDK_LEVEL;
		SDK_LEVEL = Build.VERSION_CODES.ECLAIR;
		try {
			Field field= Build.VERSION.class.getField("SDK_INT");
			// SDK_INT is a static field, so reflection ignores the instance passed to getInt.
			SDK_LEVEL =  field.getInt( new Build.VERSION());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return SDK_LEVEL;
	}

	/**
	 * Action set on the alarm intents that SetNotification sends to MyReceiver.
	 */
	protected static final String MYACTION = "com.selrevik.basketball.ACTION";

	/**
	 * Runs on the main looper, and each message's what is an index into goodsArray that starts
	 * that purchase; it is created in onCreate, so callBilling needs onCreate to have run first.
	 */
	public Handler billHandler;

	/**
	 * Session key passed to FlurryAgent.onStartSession in onStart.
	 */
	private static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
	private static final String GA_ID = "YOUR_GA_TRACKING_ID";

	private static final String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";

	/**
	 * Rewarded interstitial that onCreate creates and preloads, displayAd shows, and
	 * AdDisplayListener preloads again after each close.
	 */
	AppLovinIncentivizedInterstitial myIncent;
	/**
	 * One-shot flags set by ServerTimeListener and cleared the first time isNextDayBonus or
	 * isNewMonth returns them as true.
	 */
	boolean isNewDay;
	boolean isNewMonth;
	/**
	 * Set by AdRewardListener when reward validation fails, and while it is true AdDisplayListener
	 * sends Unity no onAdClosed; as a static it is shared by every instance in the process.
	 */
	static boolean isfail = false;

	public static final int maxWidth = 420;
	public static final int maxHeight = 73;
	public static final int minWidth_dp = 320;
	public static final int minHeight_dp = 50;

	/**
	 * SKU_ID[i] pairs with SKU_NUM[i], the coins credited for that product; for example, sku_999
	 * grants 30000.
	 */
	private static final String[] SKU_ID = {"sku_199", "sku_499", "sku_999", "sku_1999", "sku_4999", "sku_9999"};
	private static final int[] SKU_NUM = {5000, 13000, 30000, 65000, 170000, 350000};

	/**
	 * Gem products, paired by index with HYPER_NUM; for example, hyper_499 grants 130 gems.
	 */
	private static final String[] HYPER_ID = {"hyper_199", "hyper_499", "hyper_999", "hyper_1999", "hyper_4999", "hyper_9999"};
	private static final int[] HYPER_NUM = {50, 130, 300, 650, 1700, 3500};

	/**
	 * Single offer product whose contents are fixed in onPurchaseSuccess. Its increment of 1
	 * matches no SKU_NUM or HYPER_NUM entry, so buying it does not set ads-free.
	 */
	private static final String[] OFFER_ID = {"offer_499"};
	private static final int[] OFFER_NUM = {1};

	/**
	 * Persistent store for counters, flags and the last seen month and day; it is created in
	 * onCreate and read and written here and by ServerTimeListener.
	 */
	DoodlePreferences doodlePreferences;

	/**
	 * True when the API level is below GINGERBREAD; onCreate decides it once.
	 */
	boolean isLowSDK;

	/**
	 * Wall-clock time in ms when the loading period ends, which is the onCreate time plus 5500 ms.
	 */
	private long endLoadingTime;

	/**
	 * Overlay inflated in onCreate; it stays null if inflation fails, and hideFakeLoading then
	 * catches the resulting exception.
	 */
	private RelativeLayout fakeLoading;

	private Store store;

	/**
	 * A Store product whose sku and increment decide what onPurchaseSuccess credits.
	 */
	public class HintGoods extends Goods {

		private String sku;
		private int increment;

		public HintGoods(Activity activity, String sku, int num, boolean isHyper) {
			super(sku);
			this.sku = sku;
			this.increment = num;
		}

		/**
		 * Credits the purchase, tells Unity the sku, and then may mark the player ads-free. The
		 * first loop stops at the first match it finds, checking offer, coin product and gem
		 * product at each index. The ads-free check goes by increment, not sku: sku_499 has 13000
		 * = SKU_NUM[1], and index 1 is not 0, so ads are removed, while sku_199 with 5000 matches
		 * index 0 and leaves the flag as it is. It only ever sets the flag and never clears it.
		 */
		@Override
		public void onPurchaseSuccess(Purchase purchase) {
			int i = 0 ;
			// SKU_ID and HYPER_ID have the same length. The i < OFFER_ID.length test keeps
			// OFFER_ID, which has one entry, in range.
			for (; i < SKU_ID.length; i++) {
				// the offer pack grants packages, coins and cards together
				if (i < OFFER_ID.length && sku == OFFER_ID[i])
				{
					addPackageCount(3);
					addCoinCount(2000);
					addCardCount(50);
					break;
				}
				if (sku == SKU_ID[i] ) {
					addCoinCount(increment);
					break;
				}
				if (sku == HYPER_ID[i]) {
					addGemCount(increment);
					break;
				}
			}

			// Sent for every purchase, even one whose sku matched no list; the object and method
			// strings must match the Unity receiver exactly.
			UnityPlayer.UnitySendMessage("Platform", "onPurcaseSuccess", sku);

			// any purchase above the cheapest tier removes ads
			for (i = 0; i < SKU_NUM.length; i++)
			{
				if (increment == SKU_NUM[i])
				{
					if (i != 0)
						setAdsFree(true);
					break;
				}
			}
			// No gem amount equals a coin amount, so at most one of the two loops finds a match.
			for (i = 0; i < HYPER_NUM.length; i++)
			{
				if (increment == HYPER_NUM[i])
				{
					if (i != 0)
						setAdsFree(true);
					break;
				}
			}
		}
	}

	/**
	 * Key handed to the Store constructor in onCreate.
	 */
	private String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

	/**
	 * Purchasable goods indexed by billHandler message codes; onCreate builds it.
	 */
	private Goods[] goodsArray;

	public static Rect rect;

	public static int minWidth = 0;
	public static int minHeight = 0;

	/**
	 * Sets up the activity in a fixed order. goodsArray, store and billHandler exist before any
	 * purchase can be requested, the server time listener is registered before requestServerTime
	 * is called, and endLoadingTime is taken last.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try
		{
			// If setting the keep-screen-on flag fails, the failure is ignored and startup
			// continues.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		catch (Exception e)
		{
		}

		// Starts as low and is cleared only when GetSDKLevel reports GINGERBREAD (9) or later.
		isLowSDK = true;
		GetSDKLevel();
		if (SDK_LEVEL >= Build.VERSION_CODES.GINGERBREAD)
			isLowSDK = false;

		// Storage is requested first, and the library's stored flag stays false until
		// onRequestPermissionsResult records the answer.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			DGlobalPrefences.setPermission_WRITE_EXTERNAL_STORAGE(false);

			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
					MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
		}
		else if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.READ_PHONE_STATE)
				!= PackageManager.PERMISSION_GRANTED) {
			// Each permission is requested in its own call with its own request code, so the
			// result handler can tell the two answers apart. A request made while another is
			// pending is dropped, so when storage is asked, phone state is asked after its answer.
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.READ_PHONE_STATE},
					MY_PREMISSIONS_REQUEST_READ_PHONE_STATE);
		}

		// Must exist before purchases or the server time answer arrive, because both write to it.
		doodlePreferences = new DoodlePreferences(this);

		// Goods index i is message what i of billHandler: coins 0-5, gems 6-11, the offer 12.
		goodsArray = new Goods[SKU_ID.length + HYPER_ID.length + OFFER_ID.length];
		for (int i = 0; i < SKU_ID.length; i++)
			goodsArray[i] = new HintGoods(this, SKU_ID[i], SKU_NUM[i], false);
		// Gem goods follow the six coin goods at index 6 + i, so callBilling(7) buys hyper_499.
		for (int i = 0; i < HYPER_ID.length; i++)
			goodsArray[SKU_ID.length + i] = new HintGoods(this, HYPER_ID[i], HYPER_NUM[i], true);
		goodsArray[SKU_ID.length + HYPER_ID.length] = new HintGoods(this, OFFER_ID[0], OFFER_NUM[0], false);
		// The consume listener starts consumeAsync when the Store reports that a purchase is ready
		// to consume.
		store = new Store(base64EncodedPublicKey, new InAppBillingConsumeListener(this));
		// Posting to a main-looper handler makes store.purchase run on the UI thread, whichever
		// thread called callBilling; a what outside 0 to 12 throws ArrayIndexOutOfBoundsException
		// on that thread.
		billHandler = new Handler(getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				store.purchase(goodsArray[msg.what]);
			}
		};

		// Each listener holds this activity and passes the library's callbacks on to Unity or to
		// the log.
		Platform.setFullScreenCloseListener(new FullScreenCloseListener(this));
		Platform.setAdmobFullCloseListener(new AdmobFullCloseListener(this));
		Platform.setFullScreenClickListener(new FullScreenClickListener(this));
		Platform.setGetFullScreenResultListener(new FullScreenResultListener(this));
		Platform.setFullScreenTaskBeginListener(new FullScreenTaskBeginListener(this));
		Platform.setGetServerTimeListener(new ServerTimeListener(this));
		// The answer arrives in ServerTimeListener.onServerTimeRecived, which sets isNewDay or
		// isNewMonth.
		Platform.requestServerTime();

		// The activity itself is the load listener, but its adReceived and failedToReceiveAd do
		// nothing.
		myIncent = AppLovinIncentivizedInterstitial.create(this);
		myIncent.preload(this);

		try
		{
			// The overlay is added on top of the Unity view; if inflating it or finding it fails,
			// the exception is printed and the game starts without it.
			View loading = getLayoutInflater().inflate(R.layout.main, null);

			addContentView(loading, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
			fakeLoading = findViewById(R.id.fake_loading);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// Loading ends 5.5 s after setup, and internalGetTimeLeft counts down to this time.
		endLoadingTime = System.currentTimeMillis() + 5500;
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void adReceived(AppLovinAd ad) {
	}

	@Override
	public void failedToReceiveAd(int errorCode) {
	}


    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int MY_PREMISSIONS_REQUEST_READ_PHONE_STATE = 257;
    public static final int MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 258;

    /**
     * Handles the answers to the permission requests made here. Any request code not listed falls
     * through the switch and is ignored.
     */
    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PREMISSIONS_REQUEST_READ_PHONE_STATE:
            {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                return;
            }
            case MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
            {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DGlobalPrefences.setPermission_WRITE_EXTERNAL_STORAGE(true);
                } else {
                    DGlobalPrefences.setPermission_WRITE_EXTERNAL_STORAGE(false);
                }
                // If phone state is already granted, no second request is made.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_PHONE_STATE},
                            MY_PREMISSIONS_REQUEST_READ_PHONE_STATE);
                return;
            }
        }
    }

	@Override
	protected void onStart()
	{
		super.onStart();
		// Paired with onEndSession in onStop, so each started-to-stopped period is one Flurry
		// session.
		FlurryAgent.onStartSession(this, FLURRY_ID);
	}


	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	/**
	 * Releases the game-center library and the Store, then ends the whole process with
	 * System.exit(0), so static fields such as isfail start fresh on the next launch.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy(); 
		Platform.onDestroy();
		store.onDestroy();
		System.exit(0);
	}

	private boolean IsLowSDK (){
		return isLowSDK;
	}

	/**
	 * May be called from any thread because the view change is posted to the UI thread; any
	 * failure there, such as a null overlay, is printed rather than thrown.
	 */
	public void hideFakeLoading()
	{
		try
		{
			runOnUiThread(new Runnable(){

				@Override
				public void run() {
					try
					{
						fakeLoading.setVisibility(View.GONE);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			});

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Milliseconds left until endLoadingTime; for example, 2000 ms after onCreate it returns 3500,
	 * and after 5.5 s it goes negative.
	 */
	public long internalGetTimeLeft() {
		return endLoadingTime - System.currentTimeMillis();
	}

	public boolean IsEnterRealGame(){
		return doodlePreferences.IsEnterRealGame();
	}

	public boolean IsShowedRate(){
		return doodlePreferences.IsRate();
	}

	/**
	 * Returns the flag and clears it, so only the first call after ServerTimeListener sets it gets
	 * true and later calls get false.
	 */
	public boolean isNextDayBonus(){    //下一天
		boolean wasNewDay = isNewDay;
		if (wasNewDay)
		{
			isNewDay = false;
		}
		return wasNewDay;
	}

	/**
	 * Follows the same read-and-clear rule as isNextDayBonus. A month change never also sets
	 * isNewDay, so a caller that wants a bonus on the first day of a month must check both.
	 */
	public boolean isNewMonth(){	//下个月
		boolean wasNewMonth = isNewMonth;
		if (wasNewMonth)
		{
			isNewMonth = false;
		}
		return wasNewMonth;
	}
	
	public void setEnterRealGame(){
		doodlePreferences.setEnterRealGame();
	}

	public void setShowedRate(){
		doodlePreferences.setRate();
	}

	/**
	 * showFullScreen reads this flag through getIsAdFree and shows nothing while it is set.
	 */
	public void setAdsFree(boolean isAdsFree){
		doodlePreferences.setAdsFree(isAdsFree);
	}

	public boolean getIsAdFree(){
		return doodlePreferences.isAdsFree();
	}
	public void showFeatureView()
	{
	}

	public void closeFeatureView()
	{
	}

	/**
	 * Does nothing for ads-free players. Otherwise it posts message 17 with the object true to the
	 * game-center library's handler when ad is true, or the empty message 9 when it is false.
	 */
	public void showFullScreen(boolean ad)
	{
		if (!getIsAdFree())
		{
			if (ad)
			{
				Message msg = Platform.getHandler(this).obtainMessage(17, true);
				Platform.getHandler(this).sendMessage(msg);
			}
			else
			{
				Platform.getHandler(this).sendEmptyMessage(9);
			}
		}
	}

	public void closeFullScreen()
	{
	}

	/**
	 * Shows the rewarded ad only when its preload has finished; otherwise nothing happens and no
	 * callback runs. New listeners are made for each show, while isfail is shared.
	 */
	private void displayAd() {
		if (myIncent.isAdReadyToDisplay())
			myIncent.show(new AdRewardListener(this), new AdDisplayListener(this));
	}
	/**
	 * Opens this package's store page through a market: URI; if no app handles that URI, the
	 * exception is swallowed and nothing opens.
	 */
	public void Rate()
	{
		Uri uri = Uri.parse("market://details?id="+getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try{
			startActivity(goToMarket);
		}catch(ActivityNotFoundException e){
		}
	}
	public void MoreGame()
	{
	}

	/**
	 * Returns true only when there is an active network and it is connected; a null network or any
	 * exception gives false.
	 */
	public boolean isNetworkAccess()
	{
		boolean isNetworkAccess = false;
		try 
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE); 
			NetworkInfo info =connectivityManager.getActiveNetworkInfo(); 
			
			if (info != null)
				isNetworkAccess = info.isConnected();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isNetworkAccess;
	}
	
	/**
	 * Schedules a repeating broadcast to MyReceiver that carries a title, the message, the id and
	 * the class name. Id 1 fires daily at 8:00 local time, id 2 fires every three days starting
	 * three days from now, and any other id schedules nothing. The id is also the PendingIntent
	 * request code with FLAG_UPDATE_CURRENT, so each id keeps its own alarm, and calling again
	 * with the same id updates the extras and replaces that alarm.
	 */
	public void SetNotification(int id, String message)
	{
		// The alarm service and the PendingIntent both use the Unity player's current activity as
		// their context, not this.
		Activity instance = UnityPlayer.currentActivity;
		AlarmManager am = (AlarmManager) instance.getSystemService(ALARM_SERVICE);
		Intent intent = new Intent(instance, MyReceiver.class).setAction(MYACTION);
		intent.putExtra("title", "Fanatical Basketball");
		intent.putExtra("message", message);
		intent.putExtra("id", id);
		intent.putExtra("unityClass", "com.selrevik.basketball.MainActivity");
		long startTime;
		if (id == 1)
		{
			Time t = new Time();
			t.setToNow();
			int currentHour = t.hour;
			int currentMinute = t.minute;
			int currentSecond = t.second;

			int standardHour = 8;
			if (currentHour >= standardHour) // already past 8 o'clock, schedule for tomorrow
			{
				standardHour += 24;
			}
			// For example, at 21:30:00 standardHour becomes 32, so 32*3600 - (21*3600 + 30*60) =
			// 37800 s, which is 10.5 hours and lands on 8:00 the next morning; at 7:00:00 the
			// result is 3600 s.
			long totalSeconds = standardHour * 3600;
			totalSeconds -= (currentHour * 3600 + currentMinute*60 + currentSecond);
			totalSeconds *= 1000;

			startTime = System.currentTimeMillis() + totalSeconds;
			// Repeats every INTERVAL_DAY after that first time, and RTC_WAKEUP wakes the device
			// when the alarm fires.
			am.setRepeating(AlarmManager.RTC_WAKEUP, startTime, AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(instance, id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		}
		else if (id == 2)
		{
			am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3 * AlarmManager.INTERVAL_DAY, 3 * AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(instance, id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		}
		
	}
	
	/**
	 * id is the goodsArray index set up in onCreate; the purchase itself runs later on the main
	 * thread.
	 */
	public void callBilling(int id)
	{
	billHandler.sendEmptyMessage(id);
	}
	
	/**
	 * The counter methods forward to DoodlePreferences, which keeps the saved values, and
	 * HintGoods uses the add methods to credit purchases.
	 */
	public void addCoinCount(int value){
		doodlePreferences.addCoinCount(value);
	}
	
	public int getCoinCount(){
		return doodlePreferences.getCoinCount();
	}

	public void addGemCount(int value){
		doodlePreferences.addGemCount(value);
	}

	public int getGemCount(){
		return doodlePreferences.getGemCount();
	}

	public int getCardCount(){
		return doodlePreferences.getCardCount();
	}
	
	public void addCardCount(int value){
		doodlePreferences.addCardCount(value);
	}
	
	public int getPackageCount(){
		return doodlePreferences.getPackageCount();
	}
	
	public void addPackageCount(int value){
		doodlePreferences.addPackageCount(value);
	}

	/**
	 * Each flurry method builds a fresh parameter map and logs one named Flurry event, and numeric
	 * arguments are sent as decimal strings.
	 */
	public void flurryEventUnlockAllTeam(){
		Map<String, String> param = new HashMap<String, String>();
		param.put("Unlock All Team", "");
		FlurryAgent.logEvent("Unlock All Team", param);
	}
	
	public void flurryEventHighestLevel(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Level", "" + value);
		FlurryAgent.logEvent("Highest Level", param);
	}
	
	public void flurryEventHighestLevelTeam(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Team Index", "" + value);
		FlurryAgent.logEvent("Highest Level Team", param);
	}	
	
	/**
	 * A type of 0 logs Coin, and any other value logs Gem.
	 */
	public void flurryEventCoachUpgrade(int type) {
		Map<String, String> param = new HashMap<String, String>();
		if (type == 0) {
			param.put("Use ", "Coin");
		} else {
			param.put("Use ", "Gem");
		}

		FlurryAgent.logEvent("Coach Upgrade", param);
	}
	
	public void flurryEventUnlockAction(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Action", "" + value);
		FlurryAgent.logEvent("Unlock Action", param);
	}
	
	public void flurryEventUnlockClothe(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Clothe", "" + value);
		FlurryAgent.logEvent("Unlock Clothe", param);
	}
	
	public void flurryEventUnlockBall(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Ball", "" + value);
		FlurryAgent.logEvent("Unlock Ball", param);
	}
	
	public void flurryEventBuyCard(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Card", "" + value);
		FlurryAgent.logEvent("Buy Card", param);
	}
	
	public void flurryEventIAP(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Buy", "" + value);
		FlurryAgent.logEvent("IAP", param);
	}	
	
	public void flurryEventBuyPhysical(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Physical", "" + value);
		FlurryAgent.logEvent("Buy Physical", param);
	}
	
	public void flurryEventQuickPlayStart() {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Quick Play Start", "");
		FlurryAgent.logEvent("Quick Play Start", param);
	}
	
	/**
	 * 0 means a win and any other value a loss; flurryEventLeaguePlayResult uses the same rule.
	 */
	public void flurryEventQuickPlayResult(int type) {
		Map<String, String> param = new HashMap<String, String>();
		if (type == 0) {
			param.put("Win", "");
		} else {
			param.put("Lose", "");
		}

		FlurryAgent.logEvent("Quick Play Result", param);
	}
	
	public void flurryEventLeaguePlayStart(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("League Start", "" + value);
		FlurryAgent.logEvent("League Start", param);
	}
	
	public void flurryEventLeaguePlayResult(int type) {
		Map<String, String> param = new HashMap<String, String>();
		if (type == 0) {
			param.put("Win", "");
		} else {
			param.put("Lose", "");
		}

		FlurryAgent.logEvent("League Result", param);
	}
	
	public void flurryEventUnlockLeague(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("League", "" + value);
		FlurryAgent.logEvent("Unlock League", param);
	}
	
	public void flurryEventPlayLeagueCount(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("League", "" + value);
		FlurryAgent.logEvent("League_Play", param);
	}
	
	public void flurryEventFinishLeagueCount(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("League", "" + value);
		FlurryAgent.logEvent("League_Finish", param);
	}	
	
	public void flurryEventWinLeagueCount(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("League", "" + value);
		FlurryAgent.logEvent("League_Win", param);
	}		
	
	public void flurryEventDailyBonus(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Day", "" + value);
		FlurryAgent.logEvent("Daily Bonus", param);
	}	
	
	public void flurryEventTimeBonus(int value) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("Count", "" + value);
		FlurryAgent.logEvent("Time Bonus", param);
	}	
	
	/**
	 * Type 0 maps to the 10-win milestone, type 1 to 50, and any other value to 100.
	 */
	public void flurryEventAchievementWin(int type) {
		Map<String, String> param = new HashMap<String, String>();
		if (type == 0) {
			param.put("Win", "10");
		}
		else if (type == 1) {
			param.put("Win", "50");
		}
		else {
			param.put("Win", "100");
		}

		FlurryAgent.logEvent("Achievement Win", param);
	}					
	
	/**
	 * Type 0 maps to 20 opened packages, type 1 to 200, and any other value to 1000.
	 */
	public void flurryEventAchievementOpenPackages(int type) {
		Map<String, String> param = new HashMap<String, String>();
		if (type == 0) {
			param.put("Open", "20");
		}
		else if (type == 1) {
			param.put("Open", "200");
		}
		else {
			param.put("Open", "1000");
		}

		FlurryAgent.logEvent("Achievement Open Packages", param);
	}	
	
	/**
	 * Type 0 maps to 1, type 1 to 3, and any other value to 5.
	 */
	public void flurryEventAchievementCoachMax(int type) {
		Map<String, String> param = new HashMap<String, String>();
		if (type == 0) {
			param.put("Max", "1");
		}
		else if (type == 1) {
			param.put("Max", "3");
		}
		else {
			param.put("Max", "5");
		}

		FlurryAgent.logEvent("Achievement Coach Max", param);
	}

	public void flurryBuyPackage_Normal(){
		Map<String, String> param = new HashMap<String, String>();
		param.put("BuyPackage_Normal", "");
		FlurryAgent.logEvent("BuyPackage_Normal", param);
	}

	public void flurryBuyPackage_Advance(){
		Map<String, String> param = new HashMap<String, String>();
		param.put("BuyPackage_Advance", "");
		FlurryAgent.logEvent("BuyPackage_Advance", param);
	}

	public void flurryBuyTicket(){
		Map<String, String> param = new HashMap<String, String>();
		param.put("BuyTicket", "");
		FlurryAgent.logEvent("BuyTicket", param);
	}

	public void flurryCostGemUnlockMode(){
		Map<String, String> param = new HashMap<String, String>();
		param.put("CostGemUnlockMode", "");
		FlurryAgent.logEvent("CostGemUnlockMode", param);
	}

	public void flurryTutorial(int value){
		Map<String, String> param = new HashMap<String, String>();
		param.put("Tutorial", "" + value);
		FlurryAgent.logEvent("Tutorial", param);
	}

	public void flurryFirstBuyNormalPackage(){
		Map<String, String> param = new HashMap<String, String>();
		param.put("FirstBuyNormalPackage", "");
		FlurryAgent.logEvent("FirstBuyNormalPackage", param);
	}

	public void flurryFirstBuyAdvancePackage(){
		Map<String, String> param = new HashMap<String, String>();
		param.put("FirstBuyAdvancePackage", "");
		FlurryAgent.logEvent("FirstBuyAdvancePackage", param);
	}

	/**
	 * Only types 0 and 1 add a parameter; any other type logs the event with an empty map.
	 */
	public void flurryOpenPackageCount(int type) {
		Map<String, String> param = new HashMap<String, String>();
		if (type == 0) {
			param.put("OpenPackage", "5");
		}
		else if (type == 1) {
			param.put("OpenPackage", "10");
		}

		FlurryAgent.logEvent("OpenPackageCount", param);
	}

	/**
	 * The index is the parameter value, stored under a key equal to the event name, as in
	 * Level_Win and Level_Lose.
	 */
	public void flurryLevel_Enter(int index){
		Map<String, String> param = new HashMap<String, String>();
		param.put("Level_Enter", "" + index);
		FlurryAgent.logEvent("Level_Enter", param);
	}

	public void flurryLevel_Win(int index){
		Map<String, String> param = new HashMap<String, String>();
		param.put("Level_Win", "" + index);
		FlurryAgent.logEvent("Level_Win", param);
	}

	public void flurryLevel_Lose(int index){
		Map<String, String> param = new HashMap<String, String>();
		param.put("Level_Lose", "" + index);
		FlurryAgent.logEvent("Level_Lose", param);
	}
}
