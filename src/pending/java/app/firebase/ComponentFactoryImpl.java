/*
 * Firebase ComponentFactory that builds its result with one of two static calls, chosen by kind.
 * Each call gets the stored name, the stored payload and the container.
 */
package app.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryImpl implements ComponentFactory {

    public final int kind;

    public final String name;

    public final Object payload;

    public ComponentFactoryImpl(final String name, final int kind, final Object data) {
        this.kind = kind;
        this.name = name;
        this.payload = data;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kind 0 needs a Component payload and calls ComponentMonitor.a; any other kind needs a
        // LibraryVersionComponent.VersionExtractor payload. A payload of the wrong type fails with
        // ClassCastException when create runs, not at construction.
        switch (kind) {
            case 0:
                return ComponentMonitor.a(name, (Component) payload, container);
            default:
                return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor) payload, container);
        }
    }

}
