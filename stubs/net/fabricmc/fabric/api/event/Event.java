// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;
public class Event<T> { java.util.List<T> listeners = new java.util.ArrayList<>(); T invoker; public void register(T listener) { listeners.add(listener); } public T invoker() { return invoker; }
    /**
     * Calls the listeners in order and returns null, where Fabric API builds each invoker from a
     * factory.
     */
    public Event(Class<T> type) { invoker = (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> { for (T listener : listeners) method.invoke(listener, args); return null; }); } }
