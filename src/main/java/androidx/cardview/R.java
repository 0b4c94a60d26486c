package androidx.cardview;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] CardView = {android.R.attr.minWidth, android.R.attr.minHeight, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703};
    }
}
