package com.tendcloud.tenddata;

/** Stand-in for TalkingData's game account: keeps the account id it was given. */
public class TDGAAccount {
	public static String account;

	public static void setAccount(String accountId) {
		account = accountId;
	}
}
