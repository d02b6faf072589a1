/*
 * Creates the game's drawing surface, fills GameInfo statics, and feeds Android's surface, key and
 * touch callbacks into the game. The constructor stores the holder, context and locale, fixes an
 * 800×480 logical surface with scale factors to the screen, derives a phone number and an encoded
 * copy, gets the network, sound, vibration, event and save objects, and builds the MainThread and
 * MyGameViewer. surfaceCreated starts the thread and surfaceDestroyed stops and joins it. Keys and
 * scaled touches go straight to MyGameViewer.
 */
package kr.co.zenderex.tilebreaker;

import MyFramework.SoundManager;
import MyFramework.Utils;
import MyFramework.VibratorManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Locale;

import kr.co.zenderex.IMGNetwork.IMGNetConnectGame;
import kr.co.zenderex.IMGNetwork.IMGSocketNetwork;
import kr.co.zenderex.Network.NetConnectGame;
import kr.co.zenderex.Network.SocketNetwork;

public class MyGameView extends SurfaceView implements SurfaceHolder.Callback {

	static final int NONE = 0;
	static final int DRAG = 1;
	int mode = NONE;

	private MainThread mThread;
	private MyGameViewer myGameViewer;

	public MyGameView(Context context) {
		super(context);
		init(context);
	}

	@SuppressLint("DefaultLocale")
	private void init(Context context) {
		// Registering this view as the holder's callback is what lets surfaceCreated and
		// surfaceDestroyed start and stop the game thread.
		GameInfo.surfaceHolder = getHolder();
		GameInfo.surfaceHolder.addCallback(this);
		GameInfo.context = context;
		Utils.assetManager = context.getResources().getAssets();

		// 해당국가 가져오기
		Locale systemLocale = context.getResources().getConfiguration().locale;
		GameInfo.strCountry = systemLocale.getCountry().trim();
		GameInfo.strLanguage = systemLocale.getLanguage();

		// LCD 사이즈 가져오기
		GameInfo.width = 800;
		GameInfo.height = 480;
		GameInfo.cx = GameInfo.width / 2;
		GameInfo.cy = GameInfo.height / 2;
		// The game draws at 800×480, and setFixedSize makes the surface that size; these factors
		// map screen pixels back to it and need GameInfo.lcdWidth and lcdHeight set before this
		// runs. On a 1600×960 screen both are 2.0, so a touch at (400, 300) reaches the game as
		// (200, 150).
		GameInfo.scaleSizeX = GameInfo.lcdWidth / (float) GameInfo.width;
		GameInfo.scaleSizeY = GameInfo.lcdHeight / (float) GameInfo.height;
		GameInfo.surfaceHolder.setFixedSize(GameInfo.width, GameInfo.height);
		
		GameInfo.mainActivity.get_mail_Address();//메일주소 가져오는 부분

		// 자신의 핸드폰 번호 가져오기
		try
		{
			TelephonyManager telManager = (TelephonyManager)context.getSystemService(
					Context.TELEPHONY_SERVICE);
			String tempPhone = telManager.getLine1Number();
			// Looks at the first two of the last ten characters: above 1, the number becomes "10"
			// plus the last eight characters; otherwise it keeps the last ten, the last nine or
			// the whole string, by length. A null number, fewer than ten characters or non-digits
			// there throw, and the catch stores the fallback.
			if(Integer.parseInt(tempPhone.substring(tempPhone.length()-10)
					.substring(0,2)) > 1)
			{
				GameInfo.phoneNumber = "10"+tempPhone.substring(tempPhone.length() -8)
						.trim();
			}
			else
			{
				if(tempPhone.length() > 10)
				{
					GameInfo.phoneNumber = tempPhone.substring(tempPhone.length() -10,
							tempPhone.length());
				}
				else if(tempPhone.length() > 9)
				{
					GameInfo.phoneNumber = tempPhone.substring(tempPhone.length() -9,
							tempPhone.length());
				}
				else
				{
					GameInfo.phoneNumber = tempPhone;
				}						
			}					
		}
		catch(Exception e)
		{
			GameInfo.phoneNumber = "01000000000";					
		}
		
		
		// 가져온 정보 변형해주는 부분
		int r_code = Utils.getRandomInt(9) +1;
		int ck_code = 1234567890;
		// Subtracts the number from a fixed constant, then writes each digit of the difference as
		// a decimal number, adding 65 minus r_code at even positions and 65 plus r_code at odd
		// ones, after r_code itself. With r_code 3, a difference starting 7 then 2 gives 69 then
		// 70, so the text begins "36970".
		int p = ck_code - Integer.parseInt(GameInfo.phoneNumber);
		int leng = (""+p).length();
		String pp ="";
		
		for(int i =0;i<leng;i++)
		{
			int r_plus;
			if(i%2 == 1)
				r_plus = 65+r_code;
			else
				r_plus = 65-r_code;
			
			pp = pp + (Integer.parseInt((""+p).substring(i,i+1)) + r_plus);			
		}
		
		GameInfo.secretPhoneNumber = r_code+""+pp;

		GameInfo.network = SocketNetwork.getInstance();
		GameInfo.connectGame = new NetConnectGame();
		GameInfo.img_network = IMGSocketNetwork.getInstance();
		GameInfo.img_connectGame = new IMGNetConnectGame();

		GameInfo.soundManager = SoundManager.getInstance(context);
		GameInfo.vibratorManager = VibratorManager.getInstance(GameInfo.context);

		GameInfo.threadEvent = new ThreadHandler();
		GameInfo.saveData = SaveData.getInstance();

		setFocusable(true);
		setFocusableInTouchMode(true);

		// The thread is created here but started only in surfaceCreated.
		mThread = new MainThread(this);

		myGameViewer = new MyGameViewer();

		GameInfo.myGameViewer = myGameViewer;
	}

	public String getMacAddress(Context context) {
		String result = null;
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String macAddress =  wifiInfo.getMacAddress();
		if(macAddress != null){
			result = macAddress;
		}else{
			result = "와이파이가 안되거나 맥어드레스가 없는경우";
		}
		return result;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A Java Thread cannot be started twice, so a terminated one is replaced by a new
		// MainThread; one never started is started as is, and a running one is left alone.
		if (mThread.getState() == Thread.State.TERMINATED) {
			mThread = new MainThread(this);
			mThread.start();
		} else {
			if (!mThread.isAlive()) {
				mThread.start();
			}
		}
		
		StartGame();
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// join blocks until the thread finishes, so it has stopped before this callback returns.
		mThread.StopThread();

		try {
			mThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public void StartGame()
	{
		mThread.StartThread();
	}
	
	public void StopGame()
	{
		mThread.StopThread();
	}

	public void viewerRun() {
		myGameViewer.run();
	}

	public void viewerDraw(Canvas _canvas, Paint _paint) {
		_paint.setAntiAlias(true);
		myGameViewer.draw(_canvas, _paint);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true marks every key as handled, so Android's default action, such as Back
		// closing the activity, does not run.
		myGameViewer.keyPressed(keyCode);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		myGameViewer.keyReleased(keyCode);
		return true;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int act = event.getAction();
		// Masking drops the pointer index bits so multi-touch events match their cases; only the
		// first pointer's coordinates are sent, divided by the scale factors into the 800×480
		// space.
		switch (act & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			mode = DRAG;
			myGameViewer.pointPressed(event.getX() / GameInfo.scaleSizeX,
					event.getY() / GameInfo.scaleSizeY);
			break;

		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_UP:
			mode = NONE;
			myGameViewer.pointReleased(event.getX() / GameInfo.scaleSizeX,
					event.getY() / GameInfo.scaleSizeY);
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			break;

		case MotionEvent.ACTION_MOVE:
			myGameViewer.pointDragged(event.getX() / GameInfo.scaleSizeX,
					event.getY() / GameInfo.scaleSizeY);
			break;
		}
		return true;
	}

}
