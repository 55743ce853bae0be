/*
 * Robolectric tests that launch the game activity from its launcher intent and then drive
 * purchases, more games, exit and lifecycle through the statics of PayHelper and XiaoMieDiShu. The
 * pay SDK stubs answer unpaid unless setPaid(true) is called. The libgame shadows record each
 * native callback in ShadowPayHelper.told, which assertTold compares and clears. Dialogs and SMS
 * charges are posted to the main looper, so the tests idle it before reading results.
 */
package com.valroto.dishu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.game189.sms.SMS;

import com.tendcloud.tenddata.TalkingDataGA;

import com.ralsator.pay.PayHelper;
import com.ralsator.pay.PayHelper1;
import com.ralsator.pay.SmsCostDX;

import java.util.Arrays;

import libgame.ShadowPayHelper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class XiaoMieDiShuTest {

	/**
	 * Checks that the manifest's launch intent names XiaoMieDiShu, then runs create, start and
	 * resume through setup.
	 */
	static ActivityController<XiaoMieDiShu> start() {
		Intent main = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valroto.dishu");
		assertEquals(XiaoMieDiShu.class.getName(), main.getComponent().getClassName());
		return Robolectric.buildActivity(XiaoMieDiShu.class, main).setup();
	}

	static XiaoMieDiShu launch() {
		return start().get();
	}

	@Before
	public void unpaid() {
		// The stubs' paid flags and the told list are static, so without this reset one test's
		// purchase would leak into the next.
		ShadowPayHelper.told.clear();
		EgamePay.setPaid(false);
		SMS.setPaid(false);
	}

	/** Lets the main looper run, then clicks the button of the newest dialog. */
	static AlertDialog click(int button) {
		// Idles the looper so that the dialog a call posted is showing; the second idle runs the
		// click's callbacks.
		shadowOf(getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
		return dialog;
	}

	/**
	 * Compares the calls in order, then clears them so the next check sees only new calls.
	 */
	static void assertTold(String... calls) {
		assertEquals(Arrays.asList(calls), ShadowPayHelper.told);
		ShadowPayHelper.told.clear();
	}

	@Test
	public void startsTheGame() {
		XiaoMieDiShu game = launch();
		Cocos2dxGLSurfaceView gl = game.findViewById(R.id.game_gl_surfaceview);
		assertSame(game.findViewById(R.id.textField), gl.getTextField());
		// Launching installs PayHelper1 and SmsCostDX as the pay helpers and hands the activity to
		// EgamePay.init.
		assertTrue(PayHelper.payHelper instanceof PayHelper1);
		assertTrue(PayHelper.smsCost instanceof SmsCostDX);
		assertSame(game, EgamePay.initialised);
	}

	@Test
	public void buysThroughEgame() {
		launch();
		// Type 3 shows a confirm dialog; accepting sends toolsAlias 90596 to EgamePay, which is
		// unpaid and so ends in nativePayFail(3).
		PayHelper.setSMSType(3);
		AlertDialog dialog = click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("闹钟3个", shadowOf(dialog).getTitle());
		assertEquals("立即得3个闹钟，增加10S游戏时间，只需信息费1.0元(不含通信费),是否确认购买?",
				shadowOf(dialog).getMessage());
		assertEquals("90596", EgamePay.lastParams.get("toolsAlias"));
		assertTold("nativePayFail(3)");

		EgamePay.setPaid(true);
		PayHelper.setSMSType(8);
		assertEquals("灭鼠大礼包", shadowOf(click(DialogInterface.BUTTON_POSITIVE)).getTitle());
		assertEquals("90601", EgamePay.lastParams.get("toolsAlias"));
		assertTold("nativePaySuccess(8)");

		PayHelper.setSMSType(1);
		// Declining the dialog reports nativePayFail(1).
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTold("nativePayFail(1)");

		// With paytest on, the paid purchase is told as nativePayFail(2) and the unpaid one as
		// nativePaySuccess(2), the reverse of the calls above.
		PayHelper.payHelper.setPaytest(true);
		PayHelper.setSMSType(2);
		click(DialogInterface.BUTTON_POSITIVE);
		EgamePay.setPaid(false);
		PayHelper.setSMSType(2);
		click(DialogInterface.BUTTON_POSITIVE);
		assertTold("nativePayFail(2)", "nativePaySuccess(2)");
	}

	@Test
	public void buysByTelecomSms() {
		launch();
		// XiaoMieDiShu.setSMSType takes the telecom SMS path: after the looper runs, SMS.checkFee
		// has seen type 2's fee code and tip.
		XiaoMieDiShu.setSMSType(2);
		shadowOf(getMainLooper()).idle();
		assertEquals("0211C0920011022217972311022217901601MC090000000000000000000000000000", SMS.lastFeeCode);
		assertEquals("立即复活，生命全满，继续游戏，只需信息费2元(不含通信费),是否确认购买?", SMS.lastTip);
		assertTold("nativePayFail(2)");

		SMS.setPaid(true);
		XiaoMieDiShu.setSMSType(6);
		shadowOf(getMainLooper()).idle();
		// Type 6 has its own fee code, and a paid charge reports nativePaySuccess(6).
		assertEquals("0111C0920011022217972311022217901301MC090000000000000000000000000000", SMS.lastFeeCode);
		assertTold("nativePaySuccess(6)");
	}

	@Test
	public void opensMoreGames() {
		XiaoMieDiShu game = launch();
		// moreGame starts an ACTION_VIEW intent for the telecom game site, while
		// PayHelper.MoreGame goes to EgamePay.moreGame.
		XiaoMieDiShu.moreGame();
		Intent page = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://wapgame.189.cn", page.getDataString());

		EgamePay.moreGameAsked = false;
		PayHelper.MoreGame();
		assertTrue(EgamePay.moreGameAsked);
	}

	@Test
	public void leavesTheGame() {
		XiaoMieDiShu game = launch();
		PayHelper.GameExit();
		// Cancelling the exit dialog leaves the activity open and tells the game nothing.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		assertTold();

		PayHelper.GameExit();
		click(DialogInterface.BUTTON_POSITIVE);
		assertTold("nativeExit()");
		assertTrue(game.isFinishing());

		// A fresh activity is needed because the first one is finishing; SMSExit finishes it
		// without a dialog.
		XiaoMieDiShu other = launch();
		XiaoMieDiShu.SMSExit();
		assertTrue(other.isFinishing());
	}

	@Test
	public void handsTheLifecycleOn() {
		ActivityController<XiaoMieDiShu> game = start();
		// told keeps growing across tests, so only its last entry is checked for each lifecycle
		// step.
		game.pause();
		assertEquals("onPause", EgameAgent.lastCall);
		assertEquals("onPause", TalkingDataGA.told.get(TalkingDataGA.told.size() - 1));
		game.resume();
		assertEquals("onResume", EgameAgent.lastCall);
		assertEquals("onResume", TalkingDataGA.told.get(TalkingDataGA.told.size() - 1));
	}
}
