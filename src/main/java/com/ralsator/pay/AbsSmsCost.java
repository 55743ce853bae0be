/*
 * Base for a payment back end: subclasses implement init and sms, and orderId holds the order code
 * that the payment callbacks report.
 */
package com.ralsator.pay;

public abstract class AbsSmsCost {
	protected int orderId = 0;

	public abstract void init();

	public abstract void sms(int nCodeid);
	
	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	
	public void onPause(){};
	
	public void onResume(){};
	
	public void onDestory(){};

	public void moregame(){};
	
	public void exitgame(){};
	
	/**
	 * Subclasses may override this; the base always reports sound as on.
	 */
	public boolean isSoundOpen() {
		return true;
	};
	
}
