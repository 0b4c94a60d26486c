package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class StateCommand extends BaseCommand implements Configurable {

    public static final String METHOD_ADD_CLASS = StringFog.decrypt("", "");
    public static final String METHOD_SET_ENABLED = StringFog.decrypt("", "");
    public static final String METHOD_SET_SIZE = StringFog.decrypt("", "");
    public static final String METHOD_SET_TARGET_CLASS = StringFog.decrypt("", "");
    public static final String METHOD_SET_ITEMS = StringFog.decrypt("", "");
    public static final String METHOD_SET_POSITION = StringFog.decrypt("", "");

    public final CommandState state = new CommandState();

    @Override
    public final Object execute(CallContext context, String name, ArrayList arguments,
                                CommandContext commandContext, Node node) {
        try {
            if (name.equals(StringFog.decrypt("", ""))) {
                state.flags = 0;
                state.extraFlags = 0;
                state.flag = false;
                state.index = 0;
                state.targetClass = null;
                state.size = 0;
                state.enabled = true;
                state.values.clear();
                state.items = null;
                state.position = -1;
                return this;
            }

            if (name.equals(METHOD_SET_TARGET_CLASS)) {
                state.targetClass = (Class) ArgUtils.get(arguments, 0, Class.class);
                return this;
            }

            if (name.equals(METHOD_ADD_CLASS)) {
                Class value = (Class) ArgUtils.get(arguments, 0, Class.class);
                state.values.add(value);
                return this;
            }

            if (name.equals(METHOD_SET_SIZE)) {
                state.size = (Integer) ArgUtils.get(arguments, 0, Integer.class);
                return this;
            }

            if (name.equals(METHOD_SET_ENABLED)) {
                state.enabled = (Boolean) ArgUtils.get(arguments, 0, Boolean.class);
                return this;
            }

            if (name.equals(METHOD_SET_ITEMS)) {
                state.items = (List) ArgUtils.get(arguments, 0, List.class);
                return this;
            }

            if (name.equals(METHOD_SET_POSITION)) {
                state.position = (Integer) ArgUtils.get(arguments, 0, Integer.class);
                return this;
            }

            if (name.equals(StringFog.decrypt("", ""))) {
                boolean flag = (Boolean) ArgUtils.get(arguments, 0, Boolean.class);
                int index = arguments.size() > 1 ? (Integer) ArgUtils.get(arguments, 1, Integer.class) : -1;
                state.flag = flag;
                state.index = index;
                return this;
            }

            if (name.equals(StringFog.decrypt("", ""))) {
                int value = (Integer) ArgUtils.get(arguments, 0, Integer.class);
                state.flags = value | state.flags;
                return this;
            }

            if (name.equals(StringFog.decrypt("", ""))) {
                int value = (Integer) ArgUtils.get(arguments, 0, Integer.class);
                state.extraFlags = value | state.extraFlags;
                return this;
            }

            if (name.equals(StringFog.decrypt("", ""))) {
                return state;
            }

            ErrorNotifier notifier = new ErrorNotifier(context, node,
                    StringFog.decrypt("", ""), name);
            notifier.send(context.getName());
            return null;
        } catch (Exception e) {
            String methodName = context.getName();
            StringBuilder builder = new StringBuilder();
            TextAppender.append(
                    "9bfkff2jHJLZqfMy6vsOmcWx/3zooyafxK35dsvmDZPerOJ74O1LlNGx/2TqowafxK35dq+k\n",
                    "sMWWEo+Da/o=\n", name, builder);

            String errorMessage = MessageFormatter.format(
                    "fw==\n",
                    "WOT7iXgRpNA=\n", builder);

            Logger.log(methodName, errorMessage, e, null);
        }

        return null;
    }
}
