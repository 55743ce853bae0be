/*
 * Reads a string from the app's manifest meta-data by key, logs it, and returns the fallback
 * "9fox" only if the package lookup throws.
 */
package com.ralsator.pay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class FTools {

	public static String getMetaData(Context con, String strNodeName) {
		String QDmsg = "9fox";

		try {

			ApplicationInfo aInfo = con
					.getPackageManager().getApplicationInfo(
							con.getPackageName(),
							PackageManager.GET_META_DATA);
			// A missing key makes Bundle.getString return null, which replaces the fallback.
			QDmsg = aInfo.metaData.getString(strNodeName);
			System.out.println(strNodeName + ":" + QDmsg);
		} catch (PackageManager.NameNotFoundException e) {
			System.out.println("foxerror = " + "没有找到" + strNodeName);
			e.printStackTrace();
		}

		return QDmsg;
	}
	
}
