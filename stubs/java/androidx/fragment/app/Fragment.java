// Stand-in for androidx.fragment.app.Fragment: only named as a parameter type by unnamed.CommonUtils.
package androidx.fragment.app;

public class Fragment {
}
