// Stand-in for MVVMHabit's Messenger: delivers messages sent under a token to the recipients registered for it.
package me.goldze.mvvmhabit.bus;

import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private static final class Entry {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final BindingConsumer<Object> consumer;

        Entry(Object recipient, Object token, Class<?> type, BindingConsumer<Object> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.consumer = consumer;
        }
    }

    private final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        entries.add(new Entry(recipient, token, tClass, (BindingConsumer<Object>) consumer));
    }

    public void unregister(Object recipient, Object token) {
        for (Entry e : entries) {
            if (e.recipient == recipient && equal(e.token, token)) {
                entries.remove(e);
            }
        }
    }

    /**
     * Calls every consumer registered under the token whose type accepts the message.
     */
    public <T> void send(T message, Object token) {
        for (Entry e : entries) {
            if (equal(e.token, token) && (message == null || e.type.isInstance(message))) {
                e.consumer.call(message);
            }
        }
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
