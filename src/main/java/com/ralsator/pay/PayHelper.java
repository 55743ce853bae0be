/*
 * Holds the shared payment state for the game and sends purchase results to native code. A
 * subclass is stored in payHelper; it calls start to record the activity and detect the carrier,
 * then setCost to install the AbsSmsCost that does the charging and lifecycle work. Static entry
 * points such as setSMSType and MoreGame reach that shared instance and cost object, so they must
 * not run before setup. PaySuccess and PayFail report outcomes to native code and record name and
 * price through TjHelper for paid items.
 */
package com.ralsator.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import java.util.Hashtable;

public abstract class PayHelper {
	
	public static PayHelper payHelper;
	
	public static AbsSmsCost smsCost;
	
	public static Activity activity;
	
	// 电信: 3 
	// 移动：1 
	// 联通：2
	public static int TelphoneType = -100;
	
	public static boolean swangFlag = true ;
	
	
	private static int TEL_NULL = -1;//ERROR
	
	Hashtable<String, String> hKeyValue;
	
	private int tongjitype = 0;
	
	public void start(Activity ac){
		activity = ac;
		setTelephonyType(activity);
	}
	
	public void setCost(AbsSmsCost cost){
		smsCost = cost;
	}
	
	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		public void handleMessage(final android.os.Message msg) {

			smsCost.sms(msg.what);

		};
	};
	
	public static void setSMSType(int what) {
		Message message = new Message();
        message.what = what;
        payHelper.mHandler.sendMessage(message);
	}
	
	/**
	 * Detection runs only while the sentinel -100 is present, so later calls just print the cached
	 * value. The subscriber id is tried first, and the SIM operator code only when that id is
	 * null; for example, an id starting with 46001 gives 2.
	 */
	public static void setTelephonyType(Context context) {
		if (TelphoneType == -100) {
			TelephonyManager telManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String imsi = telManager.getSubscriberId();// 获得移动运营商的服务商号码
			String plmn = telManager.getSimOperator();

			if (imsi != null) {
				if (imsi.startsWith("46000") || imsi.startsWith("46002")
						|| imsi.startsWith("46007")) {
					TelphoneType = 1;
				} else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
					TelphoneType = 2;
				} else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {

					TelphoneType = 3;
				}
			} else {
				if (plmn.startsWith("46000") || plmn.startsWith("46002")
						|| plmn.startsWith("46007")) {
					TelphoneType = 1;
				} else if (plmn.startsWith("46001") || plmn.startsWith("46006")) {
					TelphoneType = 2;
				} else if (plmn.startsWith("46003") || plmn.startsWith("46005")) {
					TelphoneType = 3;
				}
			}
			if (TelphoneType == -100) {
				TelphoneType = TEL_NULL;
			}
		}
		System.out.println("telphone = " + TelphoneType);
	}

	
	public static int IsOpenSound(){
		
		// Returns 1 when no cost object is set yet, so sound counts as on by default.
		if((smsCost != null)&&(!smsCost.isSoundOpen())){
			return 0;
		};
		return 1;
	}
	
	public static int getTelephoneyType() {
		
		return TelphoneType;
	}
	
	public static int getVersionType(){
		
		return 11;
	}
	
	public void onPause(){
		if(smsCost != null){
			smsCost.onPause();	
		}
		TjHelper.create().onPause();
	};
	
	public void onResume(){
		if(smsCost != null){
			smsCost.onResume();
		}
		TjHelper.create().onResume();
	};
	
	public void onDestory(){
		if(smsCost != null){
			smsCost.onDestory();
		}
		TjHelper.create().onDestory();
	};
	
	/**
	 * Dereferences both activity and smsCost without checks, so start and setCost must have run
	 * first.
	 */
	public static void MoreGame(){
		activity.runOnUiThread(new Runnable() {
			public void run() {
				smsCost.moregame();
			}
		});
	};
	
	public static void GameExit(){
		if(smsCost != null){
			smsCost.exitgame();
		}
	};
	
	public static void dcAgentOnExit() {
		TjHelper.create().onDestory();
	}
	
	public abstract String getPayName(int nType);
	
	public abstract double getPrices(int nType);
	
	/**
	 * With paytest set, the outcomes are swapped: success reports a failure, and failure reports a
	 * success and records tracking.
	 */
	public void PaySuccess(int nType){
		if(payHelper.isPaytest()){
			nativePayFail(nType);
		}else{
			nativePaySuccess(nType);
			setTjData(nType);
		}
	}
	
	public void PayFail(int nType){
		
		if(payHelper.isPaytest()){
			nativePaySuccess(nType);
			setTjData(nType);
		}else{
			nativePayFail(nType);
		}

	}
	
	
	/**
	 * Both lookups use nType as an index, so it must be valid for the subclass's tables.
	 */
	public void setTjData(int nType){
		double prices = getPrices(nType);
		String name = getPayName(nType);
		TjHelper.create().addTongji(name, prices);
		
	}
	
	public boolean isPaytest() {
		return paytest;
	}

	public void setPaytest(boolean paytest) {
		PayHelper.paytest = paytest;
	}

	public static boolean paytest = false;
	
	public native static void nativePaySuccess(int nType);
	public native static void nativePayFail(int nType);
	
	public native static void nativeExit();
	public native static void nativeCancelExit();
	
	public static native String getSign(Context context);
}
