package androidx.coordinatorlayout;

public final class R {
	private R() {}

	public static final class attr {
		public static int coordinatorLayoutStyle;
		public static int keylines;
		public static int layout_anchor;
		public static int layout_anchorGravity;
		public static int layout_behavior;
		public static int layout_dodgeInsetEdges;
		public static int layout_insetEdge;
		public static int layout_keyline;
		public static int statusBarBackground;

		private attr() {}

		static {
			coordinatorLayoutStyle = 2130903347;
			keylines = 2130903621;
			layout_anchor = 2130903633;
			layout_anchorGravity = 2130903634;
			layout_behavior = 2130903635;
			layout_dodgeInsetEdges = 2130903680;
			layout_insetEdge = 2130903689;
			layout_keyline = 2130903690;
			statusBarBackground = 2130903991;
		}
	}

	public static final class id {
		public static int bottom;
		public static int end;
		public static int left;
		public static int none;
		public static int right;
		public static int start;
		public static int top;

		private id() {}

		static {
			bottom = 2131230808;
			end = 2131230919;
			left = 2131230972;
			none = 2131231049;
			right = 2131231094;
			start = 2131231146;
			top = 2131231193;
		}
	}

	public static final class style {
		public static int Widget_Support_CoordinatorLayout;

		private style() {}

		static {
			Widget_Support_CoordinatorLayout = 2131821672;
		}
	}

	public static final class styleable {
		public static int[] CoordinatorLayout;
		public static int CoordinatorLayout_keylines;
		public static int CoordinatorLayout_statusBarBackground;
		public static int[] CoordinatorLayout_Layout;
		public static int CoordinatorLayout_Layout_android_layout_gravity;
		public static int CoordinatorLayout_Layout_layout_anchor;
		public static int CoordinatorLayout_Layout_layout_anchorGravity;
		public static int CoordinatorLayout_Layout_layout_behavior;
		public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges;
		public static int CoordinatorLayout_Layout_layout_insetEdge;
		public static int CoordinatorLayout_Layout_layout_keyline;

		private styleable() {}

		static {
			CoordinatorLayout_keylines = 0;
			CoordinatorLayout_statusBarBackground = 1;
			CoordinatorLayout_Layout_android_layout_gravity = 0;
			CoordinatorLayout_Layout_layout_anchor = 1;
			CoordinatorLayout_Layout_layout_anchorGravity = 2;
			CoordinatorLayout_Layout_layout_behavior = 3;
			CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
			CoordinatorLayout_Layout_layout_insetEdge = 5;
			CoordinatorLayout_Layout_layout_keyline = 6;
			CoordinatorLayout = new int[]{2130903621, 2130903991};
			CoordinatorLayout_Layout = new int[]{16842931, 2130903633, 2130903634, 2130903635, 2130903680, 2130903689, 2130903690};
		}
	}
}
