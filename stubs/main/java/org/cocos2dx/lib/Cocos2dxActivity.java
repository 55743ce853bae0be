package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the Cocos2d-x engine's activity: a plain Activity that keeps the package name. */
public class Cocos2dxActivity extends Activity {
	private String packageName;

	protected void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
