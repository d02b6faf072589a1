/*
 * Detects whether any app from a server-supplied list is installed on the device. init stores the
 * activity and starts a background thread, which fetches a slash-separated package list by HTTP
 * POST, looks each name up through the PackageManager, and on the first installed match sends
 * DIALOG_ID to the shared handler. init must set the activity before the check runs, because the
 * lookup uses it.
 */
package kr.co.lorveren.packagenamecheck;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class IsPackageCheck {

	public static final String RECEIVE_PACKAGENAME_URL = "http://cms.example/CHEAT_APP/CHEAT_APP.ASP";
	public static final int DIALOG_ID = 9999;
	
	public static Activity mainClass;
	public static Handler mHandler = new Handler();

	
	public static void init( Activity _class ) {
		
		mainClass = _class;
		
		new Thread(new Runnable() {		
			@Override
			public void run() {
				
				if (isInstalledPackageList()) {
					mHandler.sendEmptyMessage(DIALOG_ID);
				}
			}
		}).start();
	}

	
	public static boolean isInstalledPackageList() {
		
	 	boolean return_value = false;

	 	// A failed request yields an empty string, which splits into one empty name that is never
	 	// found, so the method returns false.
	 	String packageList = packageNameCheckingConnection();
	 
		PackageManager pm = mainClass.getPackageManager();
		 
		String[] token1 = packageList.split("/");
		 
		for(int i = 0; i < token1.length; i++){
		 
			try{
				
				// getPackageInfo throws for a package that is not installed, so reaching the next
				// line means a match, and the loop stops at the first one.
				pm.getPackageInfo(token1[i], PackageManager.GET_META_DATA);
		 		
				return_value = true;
		 		break;
		  
			}catch(Exception e){
				// 설치되지 않은 패키지는 건너뛴다
			} 
		 }
		  
		return return_value;
	}

	private static String packageNameCheckingConnection() {

		String return_value = "";

		HttpURLConnection urlConnection = null;
		
		try{
			
		    URL url = new URL(RECEIVE_PACKAGENAME_URL);
		    
		    
		    urlConnection = (HttpURLConnection)url.openConnection();
		    
		  
		    urlConnection.setUseCaches(false);
		    urlConnection.setDoOutput(true);
		    urlConnection.setRequestMethod("POST");
		    urlConnection.setChunkedStreamingMode(0);
		    
		    String sendData = "lorveren=123";
		    
		    PrintWriter pw = new PrintWriter(new OutputStreamWriter(urlConnection.getOutputStream()));
		    pw.write(sendData);
		    pw.flush();
		    
		    BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
		    
		    String line = "";
		    StringBuilder buff = new StringBuilder();
		    
		    // readLine drops line breaks, so a multi-line response is joined into one string
		    // before it is split.
		    while ((line = bf.readLine()) != null) {
		    	buff.append(line);
			}
		    
		    return_value = buff.toString();
			
		}catch(Exception e){
		    System.out.println("HttpURLConnection Error:" + e);
		}
		finally{
		    urlConnection.disconnect();
		}

		return return_value;
	}
}
