package androidx.fragment;

public final class R {
	private R() {}

	public static final class anim {
		public static int fragment_fast_out_extra_slow_in;

		private anim() {}

		static {
			fragment_fast_out_extra_slow_in = 2130771999;
		}
	}

	public static final class animator {
		public static int fragment_close_enter;
		public static int fragment_close_exit;
		public static int fragment_fade_enter;
		public static int fragment_fade_exit;
		public static int fragment_open_enter;
		public static int fragment_open_exit;

		private animator() {}

		static {
			fragment_close_enter = 2130837507;
			fragment_close_exit = 2130837508;
			fragment_fade_enter = 2130837509;
			fragment_fade_exit = 2130837510;
			fragment_open_enter = 2130837511;
			fragment_open_exit = 2130837512;
		}
	}

	public static final class id {
		public static int fragment_container_view_tag;
		public static int special_effects_controller_view_tag;
		public static int visible_removing_fragment_view_tag;

		private id() {}

		static {
			fragment_container_view_tag = 2131230940;
			special_effects_controller_view_tag = 2131231135;
			visible_removing_fragment_view_tag = 2131231215;
		}
	}

	public static final class styleable {
		public static int[] Fragment;
		public static int Fragment_android_id;
		public static int Fragment_android_name;
		public static int Fragment_android_tag;
		public static int[] FragmentContainerView;
		public static int FragmentContainerView_android_name;
		public static int FragmentContainerView_android_tag;

		private styleable() {}

		static {
			Fragment_android_id = 1;
			Fragment_android_name = 0;
			Fragment_android_tag = 2;
			FragmentContainerView_android_name = 0;
			FragmentContainerView_android_tag = 1;
			Fragment = new int[]{16842755, 16842960, 16842961};
			FragmentContainerView = new int[]{16842755, 16842961};
		}
	}
}
