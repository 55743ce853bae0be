package com.ralsator.pay;

public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle = 2130771969;
        public static final int buttonBarStyle = 2130771968;
    }
    public static final class color {
        public static final int black_overlay = 2130968576;
    }
    public static final class drawable {
        public static final int ic_launcher = 2130837504;
        public static final int icon = 2130837505;
    }
    public static final class id {
        public static final int billing = 2131165191;
        public static final int billingNext = 2131165193;
        public static final int clean = 2131165195;
        public static final int dialog = 2131165184;
        public static final int dialognum = 2131165187;
        public static final int num = 2131165188;
        public static final int paycode = 2131165186;
        public static final int query = 2131165192;
        public static final int textView1 = 2131165185;
        public static final int unsub = 2131165194;
    }
    public static final class layout {
        public static final int dialog = 2130903040;
        public static final int dialognum = 2130903041;
        public static final int main = 2130903043;
    }
    public static final class string {
        public static final int app_name = 2131034112;
        public static final int billing = 2131034113;
        public static final int billingNext = 2131034124;
        public static final int billingNextText = 2131034123;
        public static final int billingNextintro = 2131034125;
        public static final int billingText = 2131034116;
        public static final int billingintro = 2131034119;
        public static final int clean = 2131034122;
        public static final int query = 2131034114;
        public static final int queryText = 2131034118;
        public static final int queryintro = 2131034121;
        public static final int unsub = 2131034115;
        public static final int unsubText = 2131034117;
        public static final int unsubintro = 2131034120;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131099649;
        public static final int AppTheme = 2131099650;
        public static final int ButtonBar = 2131099652;
        public static final int ButtonBarButton = 2131099653;
        public static final int FullscreenTheme = 2131099651;
        public static final int Theme_UPPay = 2131099648;
    }
    public static final class styleable {
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
    }
}
