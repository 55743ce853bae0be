/*
 * Carrier payment back end built on the EgamePay SDK. init prepares the SDK and CheckTool, and sms
 * shows a confirm dialog on the UI thread. Confirming starts EgamePay.pay, and egamePayListener
 * reports the result. The orderId field is the shared state that links the dialog, the listener
 * and the PayHelper callbacks. exitgame runs the SDK exit dialog and uses the static exitFlag to
 * avoid opening two at once.
 */
package com.ralsator.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsSmsCostDX extends AbsSmsCost{
	
	public static boolean exitFlag = false;
	@Override
	public void init() {

		// If the package lookup fails, the exception is ignored and the SDK initialization below
		// still runs.
		try {
			ApplicationInfo aInfo = PayHelper.activity
					.getPackageManager()
					.getApplicationInfo(
							PayHelper.activity.getPackageName(),
							PackageManager.GET_META_DATA);
			aInfo.metaData.getInt("EGAME_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {

		}
		EgamePay.init(PayHelper.activity);
		CheckTool.init(PayHelper.activity);

	}

	@Override
	public void sms(final int nType) {
		// The buttons and egamePayListener read this field when they fire, not when sms is called.
		// If sms is called again before a result arrives, that earlier purchase reports the newer
		// code.
		orderId = nType;
		PayHelper.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                		PayHelper.activity);
                builder.setMessage(
                        getContent(orderId))
                        .setCancelable(false)
                        .setTitle(getTitle(orderId))
                        .setPositiveButton(
                        		"购买",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                    	// getOrdInfo turns the order code into the alias sent as
                                    	// "toolsAlias". The outcome arrives later, through
                                    	// egamePayListener.
                                    	Map<String, String> params=new HashMap<String, String>();
                        				params.put("toolsAlias", getOrdInfo(orderId));
                        				EgamePay.pay(PayHelper.activity,params, egamePayListener);
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                    	// Declining before payment reports failure through the
                                    	// static native call, whereas SDK failures go through
                                    	// payHelper.PayFail.
                                    	PayHelper.nativePayFail(orderId);
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
	}
	
	/**
	 * Success maps to PaySuccess, while SDK failure and user cancel both map to PayFail, each
	 * using the current orderId.
	 */
	EgamePayListener egamePayListener = new EgamePayListener() {
		@Override
		public void paySuccess(Map<String, String> params) {
			PayHelper.payHelper.PaySuccess(orderId);
		}

		@Override
		public void payFailed(Map<String, String> params, int errorInt) {
			System.out.println("payFailed=" + errorInt);
			PayHelper.payHelper.PayFail(orderId);
		}

		@Override
		public void payCancel(Map<String, String> params) {
			System.out.println("payCancel");
            PayHelper.payHelper.PayFail(orderId);
		}
	};

	@Override
	public void onPause() {
		EgameAgent.onPause(PayHelper.activity);
	}

	@Override
	public void onResume() {
		EgameAgent.onResume(PayHelper.activity);
	}
	
	@Override
	public void moregame() {
		EgamePay.moreGame(PayHelper.activity);
	}

	@Override
	public void exitgame() {
		// The flag keeps a repeated request from stacking a second exit dialog. For example, the
		// first call sets it and shows the dialog, the second only clears it, and a third would
		// show the dialog again.
		if(!exitFlag){
			exitFlag=true;
			PayHelper.activity.runOnUiThread(new Runnable() {

	            @Override
	            public void run() {
	            	EgamePay.exit(PayHelper.activity, new EgameExitListener() {
	    				@Override
	    				public void exit() {
	    					System.out.println("xxxxeit1");
	    					// The flag is reset first, before the analytics exit, native exit and
	    					// activity finish run in that order.
	    					exitFlag=false;
	    					PayHelper.dcAgentOnExit();
	    					System.out.println("xxxxeit2");
	    					PayHelper.nativeExit();
	    					System.out.println("xxxxeit3");
	    					PayHelper.activity.finish();
	    					System.out.println("xxxxeit4");
	    					System.out.println("xxxxeit5");
	    				}
	    				
	    				@Override
	    				public void cancel() {
	    					exitFlag=false;
	    				}
	    			});
	            }
			});
		}else{
			// This clears the flag without showing a dialog, so the next call will open one.
			exitFlag=false;
		}
	}

	/**
	 * Subclasses supply the dialog message, the title and the SDK alias for each order code.
	 */
	public abstract String getContent(int orderId);
	
	public abstract String getOrdInfo(int paramInt);
	
	public abstract String getTitle(int orderId);

}
