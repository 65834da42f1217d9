// Stand-in for the host program: only what this bundle calls.
package com.ur.injection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Binder {

    final Map<Class<?>, Class<?>> bindings = new LinkedHashMap<>();
    final Map<Class<?>, List<Class<?>>> extensionPoints = new LinkedHashMap<>();

    public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
        bindings.put(type, implementation);
    }

    public <T> void bindClassIfAbsent(Class<T> type, Class<? extends T> implementation) {
        bindings.putIfAbsent(type, implementation);
    }

    public <T> void bindToExtensionPoint(Class<T> point, Class<? extends T> implementation) {
        extensionPoints.computeIfAbsent(point, p -> new ArrayList<>()).add(implementation);
    }
}
