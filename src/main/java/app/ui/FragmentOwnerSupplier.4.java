package app.ui;

public final class FragmentOwnerSupplier extends m9.l_2 implements l9.a_2 {

        public final ShareAppScreen screen;

        public FragmentOwnerSupplier(ShareAppScreen shareAppScreen) {
            super(0);
            this.screen = shareAppScreen;
        }

        @Override
        public final Object d() {
            return this.screen;
        }
    }
