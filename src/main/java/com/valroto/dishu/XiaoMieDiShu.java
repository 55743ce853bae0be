/*
 * Hosts the cocos2d-x game view and connects the payment layer. onCreate stores the activity in
 * the static tSMS, starts the SMS library and installs PayHelper1 as the shared PayHelper; the
 * lifecycle callbacks then forward pause, resume and destroy to it. Static methods called from
 * game code use tSMS, so they depend on onCreate having run. A charge request goes through
 * setSMSType to the main-thread handler and then to sendSMS, and its outcome returns to native
 * code through nativePaySuccess or nativePayFail.
 */
package com.valroto.dishu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

import com.ralsator.pay.PayHelper;
import com.ralsator.pay.PayHelper1;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class XiaoMieDiShu extends Cocos2dxActivity {

	private Cocos2dxGLSurfaceView mGLView;

	
	static {
		// Loads the native library when the class initialises, before any native method declared
		// here is called.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);
		setContentView(R.layout.game_demo);
		mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);
		mGLView.setTextField((Cocos2dxEditText) findViewById(R.id.textField));
		// Set before the payment setup below, so the static methods can reach this activity.
		tSMS = this;
		
		SMS.gameStart(this);
		
		PayHelper.payHelper = new PayHelper1(this);
		PayHelper.getSign(getApplicationContext());
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
		PayHelper.payHelper.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		PayHelper.payHelper.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PayHelper.payHelper.onDestory();
	}
	
	
	private static XiaoMieDiShu tSMS;
	public static void moreGame() {
		Uri uri = Uri.parse("http://wapgame.189.cn");
		tSMS.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
	
	public static void SMSExit() {
		System.out.println("exit-game");
		SMS.gameExit(tSMS);
	}
	
	/**
	 * Created during construction on the UI thread, so charge dialogs start on the main thread
	 * even when setSMSType is called from another thread.
	 */
	public Handler mHandler = new Handler() {
		public void handleMessage(final android.os.Message msg) {

			XiaoMieDiShu.this.sendSMS(msg.what);

		};
	};
	
	public static void setSMSType(int what) {
		Message message = new Message();
        message.what = what;
        tSMS.mHandler.sendMessage(message);
	}
	
	private void sendSMS(int index) {
		// The current time in milliseconds serves as the fee name, so requests made in different
		// milliseconds get different names.
		String feeName = new StringBuilder(String.valueOf(System.currentTimeMillis()))
				.toString();
       
		String feeCode = null;
		String tip = null;

		String okInfo = "发送成功!";
		// Indexes 0 to 8 each select a fee code and the confirmation text shown to the user, which
		// states the price.
		switch (index) {
        case 0:
        	feeCode = "0511C0920011022217972311022217900801MC090000000000000000000000000000";
    		tip = "激活游戏，开启后续全部关卡，只需信息费5元(不含通信费),是否确认开启?";
            break;
        case 1:
        	feeCode = "0211C0920011022217972311022217900901MC090000000000000000000000000000";
			tip = "立即复活，直接进入下一关，只需信息费2元(不含通信费),是否确认购买?";
            break;
        case 2:
        	feeCode = "0211C0920011022217972311022217901601MC090000000000000000000000000000";
			tip = "立即复活，生命全满，继续游戏，只需信息费2元(不含通信费),是否确认购买?";
            break;
        case 3:
			feeCode = "0111C0920011022217972311022217901001MC090000000000000000000000000000";
			tip = "立即获得3个闹钟，增加10S游戏时间，只需信息费1元(不含通信费),是否确认购买?";
            break;
        case 4:
			feeCode = "0211C0920011022217972311022217901101MC090000000000000000000000000000";
			tip = "立即获得3个炸弹，炸死出洞的所有老鼠，只需信息费2元(不含通信费),是否确认购买?";
            break;
        case 5:
        	feeCode = "0211C0920011022217972311022217901201MC090000000000000000000000000000";
			tip = "立即获得3个火焰石，把在洞里的老鼠烧出来，只需信息费2元(不含通信费),是否确认购买?";
            break;
        case 6:
        	feeCode = "0111C0920011022217972311022217901301MC090000000000000000000000000000";
			tip = "立即获得3个铁铲，挖开被封住的洞穴，只需信息费1元(不含通信费),是否确认购买?";
            break;
        case 7:
        	feeCode = "0211C0920011022217972311022217901401MC090000000000000000000000000000";
			tip = "立即获得3个冰封法杖，将出洞的所有老鼠冰冻10S，只需信息费2元(不含通信费),是否确认购买?";
            break;
        case 8:
        	feeCode = "0611C0920011022217972311022217901501MC090000000000000000000000000000";
			tip = "立即获得5个炸弹、5个火焰石、5个冰封法杖，只需信息费6元(不含通信费),是否确认购买?"; 
            break;
        default:
        	
            break;
    	}

		if (SMS.checkFee(
				feeName,
				tSMS,
				new SMSListener() {

					@Override
					public void smsOK(String feename) {
						nativePaySuccess(index);
					}

					@Override
					public void smsFail(String feename, int code) {
						nativePayFail(index);
					}

					@Override
					public void smsCancel(String feename, int code) {
						nativePayFail(index);
					}
				}, feeCode, tip, okInfo, true)) {
		}

	}
    
	/**
	 * Separate from the natives with the same names in PayHelper; this class reports outcomes
	 * through its own.
	 */
	public static native void nativePaySuccess(int nType);
	public static native void nativePayFail(int nType);
}
