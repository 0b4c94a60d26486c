package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * Исключение, в описание которого попадают кадры исполняемого сценария и стектрейс android.
 */
public class ReportedException extends BaseException {

    public ReportedException(CallContext context, Node node, String type, Throwable error) {
        this(context, node, type, error, new DefaultErrorBase(
                context.source.sourceRef.className,
                context.callee.calleeRef.methodName));
    }

    private ReportedException(CallContext context, Node node, String type, Throwable error,
                              ErrorBase errorBase) {
        super(type, errorBase, error);

        String sourceClass = context.source.sourceRef.className;
        String sourceMethod = context.callee.calleeRef.methodName;

        ArrayList frames = errorBase.frames;
        if (node != null) {
            CallContext parentContext = node.caller;

            String parentMethod = null;
            String parentRef = null;
            if (parentContext != null) {
                parentMethod = parentContext.callee.calleeRef.methodName;
                parentRef = parentContext.source.sourceRef.className;
            }

            // цепочка узлов, у которых есть диспетчер
            ArrayList<Node> nodes = new ArrayList<Node>();
            for (Node current = node; current != null; current = current.parent) {
                if (current.dispatcher == null) {
                    break;
                }
                nodes.add(current);
            }

            for (Node item : nodes) {
                Dispatcher dispatcher = item.dispatcher;
                String ref = dispatcher.key.group
                        + StringFog.decrypt("", "") + dispatcher.key.name;

                String title = MessageFormatter.format(
                        "Nf91bg==\n",
                        "G4wHAlYyCyU=\n",
                        new StringBuilder()
                                .append(StringFog.decrypt(
                                        "",
                                        ""))
                                .append(dispatcher.key.group)
                                .append(StringFog.decrypt("", ""))
                                .append(dispatcher.key.name));

                String info = null;
                if (parentRef != null && parentMethod != null) {
                    if (parentRef.equals(dispatcher.key.group)
                            && !parentMethod.equals(dispatcher.key.name)) {
                        info = parentMethod;
                    }
                }

                int offset = dispatcher.getSize();
                frames.add(new StackFrameInfo(
                        item.getLength() + offset - 1,
                        ref, dispatcher.methodName, title,
                        info
                ));
            }
        } else {
            String methodInfo = MessageFormatter.format(
                    "C2puDmCOhLRJey8KfYSJ\n",
                    "JgkBYA7r58A=\n", new StringBuilder()
                            .append(sourceClass));
            frames.add(new StackFrameInfo(0, sourceClass, sourceMethod, methodInfo, null));
        }

        // получение стектрейса android
        StackTraceElement[] traces = new Exception().getStackTrace();
        ArrayList<StackTraceElement> elements = new ArrayList<StackTraceElement>();
        String delimiter = Dispatcher.class.getName();

        for (int i = traces.length - 1; i >= 0; i--) {
            StackTraceElement item = traces[i];
            String className = item.getClassName();
            if (className.equals(delimiter)) {
                break;
            }
            elements.add(0, item);
        }

        // формирование стектрейса android
        for (StackTraceElement item : elements) {
            String className = item.getClassName();
            String methodName = item.getMethodName();
            String files = item.getFileName();
            int positionIndex = item.getLineNumber();

            frames.add(new StackFrameInfo(positionIndex, className, methodName, files, null));
        }
    }

    @Override
    public String getType() {
        return StringFog.decrypt("", "");
    }
}
