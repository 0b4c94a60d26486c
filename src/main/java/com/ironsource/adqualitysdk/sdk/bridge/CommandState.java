package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class CommandState extends BaseState {

    public final ArrayList values = new ArrayList<>();
    public Class targetClass;
    public int size;
    public boolean enabled;
    public List items;
    public int position;

    static {
        StringFog.decrypt("", "");
    }

    public CommandState() {
        flags = 0;
        extraFlags = 0;
        flag = false;
        index = 0;
        targetClass = null;
        size = 0;
        enabled = true;
        values.clear();
        items = null;
        position = -1;
    }
}
