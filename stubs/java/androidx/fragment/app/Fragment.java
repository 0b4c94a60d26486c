package androidx.fragment.app;

// Stand-in for androidx.fragment's Fragment (Google Maven only), named as a type by unnamed.CommonUtils.

public class Fragment {
}
