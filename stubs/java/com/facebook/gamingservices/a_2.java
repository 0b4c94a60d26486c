// Stand-in for a merged callback class of the Facebook SDK (R8 name a_2); its int picks the body.
// Case 5 is LoginManager's activity result callback; the other cases are never run by the game.
package com.facebook.gamingservices;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

public final class a_2 implements CallbackManagerImpl.Callback {
    private final int kind;
    private final Object first;
    private final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean a(int resultCode, Intent data) {
        switch (kind) {
            case 5:
                return ((LoginManager) first).onActivityResult(resultCode, data, (FacebookCallback) second);
            default:
                return false;
        }
    }
}
