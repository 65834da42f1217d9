// Stand-in for the host program: only what this bundle calls.
package com.ur.injection;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.multibindings.Multibinder;
import com.google.inject.util.Types;

import java.util.Set;

/**
 * Hands a Binder's bindings to Guice; an extension point becomes a set of its implementations.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Builder {

    private final Injector injector;

    public Builder(Binder binder) {
        injector = Guice.createInjector(guice -> {
            binder.bindings.forEach((type, implementation) -> guice.bind((Class) type).to(implementation));
            binder.extensionPoints.forEach((point, implementations) -> {
                Multibinder set = Multibinder.newSetBinder(guice, point);
                implementations.forEach(implementation -> set.addBinding().to(implementation));
            });
        });
    }

    public Object get(Class<?> type) {
        return injector.getInstance(type);
    }

    public <T> Set<T> getExtensions(Class<T> point) {
        return (Set<T>) injector.getInstance(Key.get(Types.setOf(point)));
    }
}
