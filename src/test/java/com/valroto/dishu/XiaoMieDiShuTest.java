package com.valroto.dishu;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.egame.terminal.paysdk.EgamePay;

import com.ralsator.pay.PayHelper;
import com.ralsator.pay.PayHelper1;
import com.ralsator.pay.SmsCostDX;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XiaoMieDiShuTest {

	static XiaoMieDiShu launch() {
		Intent main = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valroto.dishu");
		return Robolectric.buildActivity(XiaoMieDiShu.class, main).setup().get();
	}

	@Test
	public void startsTheGame() {
		XiaoMieDiShu game = launch();
		Cocos2dxGLSurfaceView gl = game.findViewById(R.id.game_gl_surfaceview);
		assertSame(game.findViewById(R.id.textField), gl.getTextField());
		assertTrue(PayHelper.payHelper instanceof PayHelper1);
		assertTrue(PayHelper.smsCost instanceof SmsCostDX);
		assertSame(game, EgamePay.initialised);
	}
}
