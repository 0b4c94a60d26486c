/*
 * Supplies one fixed object as a Firebase component. create ignores the container and returns the
 * value given to the constructor, so every request gets the same instance whatever mode was
 * passed.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final int mode;
    public final Object value;

    public ConstantComponentFactory(Object obj, int mode) {
        this.mode = mode;
        this.value = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return this.value;
    }
}
