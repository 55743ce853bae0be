package libgame;

import android.content.Context;

import com.ralsator.pay.PayHelper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library (libgame, its C++ side): what PayHelper tells the game
 * is kept in order, and printed, so that a run can read it. The game gives no sign.
 */
@Implements(PayHelper.class)
public class ShadowPayHelper {
	public static final List<String> told = new ArrayList<String>();

	static void tell(String call) {
		System.out.println("game: " + call);
		told.add(call);
	}

	@Implementation
	protected static void nativePaySuccess(int nType) {
		tell("nativePaySuccess(" + nType + ")");
	}

	@Implementation
	protected static void nativePayFail(int nType) {
		tell("nativePayFail(" + nType + ")");
	}

	@Implementation
	protected static void nativeExit() {
		tell("nativeExit()");
	}

	@Implementation
	protected static String getSign(Context context) {
		return null;
	}
}
