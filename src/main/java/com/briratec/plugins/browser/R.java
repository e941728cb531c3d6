package com.briratec.plugins.browser;

public final class R {
	private R() {}

	public static final class dimen {
		public static int toolbar_icon_size;

		private dimen() {}

		static {
			toolbar_icon_size = 2131100444;
		}
	}

	public static final class drawable {
		public static int ic_close;

		private drawable() {}

		static {
			ic_close = 2131165351;
		}
	}

	public static final class id {
		public static int closeButton;
		public static int contentBrowser;
		public static int toolbar;
		public static int webview_content;

		private id() {}

		static {
			closeButton = 2131230832;
			contentBrowser = 2131230875;
			toolbar = 2131231192;
			webview_content = 2131231217;
		}
	}

	public static final class layout {
		public static int webview_activity;
		public static int webview_dialog;
		public static int webview_toolbar;

		private layout() {}

		static {
			webview_activity = 2131427453;
			webview_dialog = 2131427454;
			webview_toolbar = 2131427455;
		}
	}
}
