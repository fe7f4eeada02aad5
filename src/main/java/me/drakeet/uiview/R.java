package me.drakeet.uiview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int alpha_pressed = 0x7f04002e;
        public static final int color_pressed = 0x7f0400fe;
        public static final int color_unpressed = 0x7f0400ff;
        public static final int radius = 0x7f0402fb;
        public static final int ripple_alpha = 0x7f040303;
        public static final int ripple_color = 0x7f040304;
        public static final int ripple_duration = 0x7f040305;
        public static final int shape_type = 0x7f0403b6;
    }

    public static final class color {
        private color() {}

        public static final int color_pressed = 0x7f060043;
        public static final int ripple_color = 0x7f0600f3;
        public static final int transparent = 0x7f060113;
    }

    public static final class dimen {
        private dimen() {}

        public static final int ui_radius = 0x7f070166;
    }

    public static final class id {
        private id() {}

        public static final int rectangle = 0x7f09027f;
        public static final int round = 0x7f0902a0;
    }

    public static final class style {
        private style() {}

        public static final int UIButton = 0x7f1001b0;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] UIButton = { 0x7f04002e, 0x7f0400fe, 0x7f0400ff, 0x7f0402fb, 0x7f040303, 0x7f040304, 0x7f040305, 0x7f0403b6 };
        public static final int UIButton_alpha_pressed = 0;
        public static final int UIButton_color_pressed = 1;
        public static final int UIButton_color_unpressed = 2;
        public static final int UIButton_radius = 3;
        public static final int UIButton_ripple_alpha = 4;
        public static final int UIButton_ripple_color = 5;
        public static final int UIButton_ripple_duration = 6;
        public static final int UIButton_shape_type = 7;
    }
}
