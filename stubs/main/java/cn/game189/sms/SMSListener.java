package cn.game189.sms;

/** Stand-in for the telecom SMS SDK's charge callback. */
public interface SMSListener {
	void smsOK(String feeName);

	void smsFail(String feeName, int code);

	void smsCancel(String feeName, int code);
}
