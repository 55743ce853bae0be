/*
 * Wraps two analytics SDKs behind one shared instance. create returns the singleton and refreshes
 * its activity from PayHelper, initTjInfo picks and starts an SDK, and the lifecycle methods
 * forward to the SDK that was picked. initTjInfo must run first, because until then the type is 0
 * and every switch does nothing.
 */
package com.ralsator.pay;

import android.app.Activity;

import com.dataeye.DCAgent;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

public class TjHelper {
    public static final int TJTYPE_dataeye = 1;
    public static final int TJTYPE_talkingdata = 2;
    public static TjHelper _tjHelper = null;
    private Activity activity;
    /**
     * 0 means no SDK has been chosen; only 1 and 2 are acted on.
     */
    private int tongjitype = 0;

    /**
     * Each call reuses the instance but re-reads PayHelper.activity, so a newer activity replaces
     * the older one, while a null one leaves the old value in place.
     */
    public static TjHelper create()
    {
        if (_tjHelper == null) {
            _tjHelper = new TjHelper();
        }
        if (_tjHelper.tongjitype == 0)
        {
            System.out.println("还没有设置统计类型");
        }
        if (PayHelper.activity == null)
            System.out.println("PayHelper.activity==null");
        else _tjHelper.activity = PayHelper.activity;
        return _tjHelper;
    }

    public void initTjInfo(int type, String AppKey, String channel)
    {
        tongjitype = type;
        switch (tongjitype)
        {
            case TJTYPE_dataeye:
                DCAgent.setReportMode(1);
                DCAgent.setDebugMode(false);
                break;
            case TJTYPE_talkingdata:
                // TalkingData needs the activity that create stored, so create must be called
                // before this.
                TalkingDataGA.init(activity, AppKey, channel);
                TDGAAccount.setAccount(TalkingDataGA.getDeviceId(activity));
                break;
        }
    }


    public void onPause()
    {
        switch (tongjitype)
        {
            case TJTYPE_dataeye:
                DCAgent.onPause(activity);
                break;
            case TJTYPE_talkingdata:
                TalkingDataGA.onPause(activity);
                break;
        }
    }

    public void onResume()
    {
        switch (tongjitype)
        {
            case TJTYPE_dataeye:
                DCAgent.onResume(activity);
                break;
            case TJTYPE_talkingdata:
                TalkingDataGA.onResume(activity);
                break;
        }
    }

    /**
     * Only DataEye gets an exit call; with TalkingData selected this does nothing.
     */
    public void onDestory()
    {
        switch (tongjitype)
        {
            case TJTYPE_dataeye:
                DCAgent.onKillProcessOrExit();
                break;
        }
    }

    public void addTongji(String key, double money)
    {
    }
}
