/*
 * Robolectric tests of PayHelper's operator detection and its sound and version answers, of
 * FTools' meta-data reading and of TjHelper's DataEye calls. The operator helper writes an IMSI
 * and a SIM operator into the shadow TelephonyManager, sets the static TelphoneType to -100 and
 * recomputes it, so each check starts afresh. Without that reset the last value stays, as the
 * final check shows. PayHelper's static fields carry over between test cases.
 */
package com.ralsator.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.dataeye.DCAgent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Returns the operator PayHelper computes for this IMSI and SIM operator pair; either may be
	 * null.
	 */
	private int operator(String imsi, String plmn) {
		ShadowTelephonyManager tm = shadowOf(app.getSystemService(TelephonyManager.class));
		tm.setSubscriberId(imsi);
		tm.setSimOperator(plmn);
		PayHelper.TelphoneType = -100;
		PayHelper.setTelephonyType(app);
		return PayHelper.getTelephoneyType();
	}

	@Test
	public void detectsTheOperator() {
		for (String mobile : new String[] { "46000", "46002", "46007" }) {
			// The IMSI prefix decides over the SIM operator: 460001234567890 with operator 46003
			// still gives 1.
			assertEquals(1, operator(mobile + "1234567890", "46003"));
		}
		for (String unicom : new String[] { "46001", "46006" }) {
			assertEquals(2, operator(unicom + "1234567890", "46000"));
		}
		for (String telecom : new String[] { "46003", "46005" }) {
			assertEquals(3, operator(telecom + "1234567890", "46000"));
		}
		// With no IMSI, the SIM operator code decides instead.
		assertEquals(1, operator(null, "46007"));
		assertEquals(2, operator(null, "46006"));
		assertEquals(3, operator(null, "46005"));
		// An operator code outside these prefixes gives -1.
		assertEquals(-1, operator(null, "31026"));
		// An unknown IMSI gives -1 even when the SIM operator would match, so the operator code is
		// not a fallback here.
		assertEquals(-1, operator("310260000000000", "46000"));

		shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("460001234567890");
		PayHelper.setTelephonyType(app);
		// TelphoneType is not reset here, so the -1 from the last case stays although the new IMSI
		// would give 1.
		assertEquals("computed once", -1, PayHelper.getTelephoneyType());
	}

	@Test
	public void answersSoundAndVersion() {
		// With no smsCost set, sound counts as on (1).
		PayHelper.smsCost = null;
		assertEquals(1, PayHelper.IsOpenSound());
		PayHelper.smsCost = new AbsSmsCost() {
			public void init() {
			}

			public void sms(int nCodeid) {
			}

			public boolean isSoundOpen() {
				return false;
			}
		};
		assertEquals(0, PayHelper.IsOpenSound());
		assertEquals(11, PayHelper.getVersionType());
	}

	@Test
	public void readsManifestMetaData() {
		// Puts the channel into the meta-data of Robolectric's package info for this app, where
		// getMetaData reads it back.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("UMENG_CHANNEL", "189");
		assertEquals("189", FTools.getMetaData(app, "UMENG_CHANNEL"));
	}

	@Test
	public void drivesDataEye() {
		// told is static and shared by every test, so it is emptied first.
		DCAgent.told.clear();
		TjHelper tj = TjHelper.create();
		tj.initTjInfo(TjHelper.TJTYPE_dataeye, "key", "channel");
		tj.onPause();
		tj.onResume();
		tj.onDestory();
		// Initialising with the DataEye type sets report mode 1 and debug off before any lifecycle
		// call, and onDestory reaches onKillProcessOrExit.
		assertEquals(Arrays.asList("setReportMode(1)", "setDebugMode(false)", "onPause", "onResume",
				"onKillProcessOrExit"), DCAgent.told);
	}
}
