package libgame;

import com.valroto.dishu.XiaoMieDiShu;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Stand-in for the game's native library (libgame): what the SMS purchases tell the game. */
@Implements(XiaoMieDiShu.class)
public class ShadowXiaoMieDiShu extends ShadowActivity {
	@Implementation
	protected static void nativePaySuccess(int nType) {
		ShadowPayHelper.tell("nativePaySuccess(" + nType + ")");
	}

	@Implementation
	protected static void nativePayFail(int nType) {
		ShadowPayHelper.tell("nativePayFail(" + nType + ")");
	}
}
