/*
 * Sets up the shared PayHelper for one catalogue: the constructor runs start, initialises
 * TjHelper, installs SmsCostDX and clears paytest.
 */
package com.ralsator.pay;

import android.app.Activity;

public class PayHelper1 extends PayHelper{
	
	static String  goodsInfo[]={
		"激活游戏，送新手大礼包",
		"升至满级（宝石转化）",
		"升至满级（粒子光炮）",
		"升至满级（量子护盾）",
		"升至满级（变身攻击）",
		"升至满级（僚机支援）",
		"升至满级（必杀攻击）",
		"补给5个必杀",
		"补给5个护盾",
		"开启天宫战神",
		"超值礼包",
		"购买土豪金礼包",
		"立即复活，获得2生命",
		"购买10000宝石",
		"所有技能全部满级",
		"感恩回馈礼包"
	};
	
	/**
	 * Parallel to goodsInfo, with 16 entries each; for example, nType 11 gives "购买土豪金礼包" at 25.
	 */
	static double rmb[]= {
		4,2,2,2,2,2,2,2,2,4,12,25,2,2,15,0.1
	};
	
	
	public PayHelper1(Activity ac){
		start(ac);
		
		
		TjHelper.create().initTjInfo(TjHelper.TJTYPE_talkingdata, "xxx",
				"DianXin");
		
		
		System.out.println("PayHelper.getTelephoneyType:%d"+PayHelper.getTelephoneyType());
		setCost(new SmsCostDX());
		setPaytest(false);
	}
	@Override
	public String getPayName(int nType) {
		return goodsInfo[nType];
	}

	@Override
	public double getPrices(int nType) {
		return rmb[nType];
	}
}
